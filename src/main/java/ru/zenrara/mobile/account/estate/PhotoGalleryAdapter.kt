/*
 * Adapter over a single date's images. The item count is the image count, and each cell is bound
 * by PikImageHolder with its position so the holder can choose the image and open the viewer
 * there.
 */
package ru.zenrara.mobile.account.estate

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.zenrara.mobile.R
import ru.zenrara.mobile.retrofit.models.post.GalleryDatesArray

class PhotoGalleryAdapter(val list: GalleryDatesArray, val context: Activity) :
        RecyclerView.Adapter<PikImageHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PikImageHolder {
        // Inflates with the activity context rather than the parent's.
        return PikImageHolder(LayoutInflater.from(context).inflate(R.layout.fragment_list_images, parent, false))
    }

    override fun getItemCount(): Int {
        return list.images.size
    }

    override fun onBindViewHolder(holder: PikImageHolder, position: Int) {
        holder.bind(context, list, position)
    }

}
