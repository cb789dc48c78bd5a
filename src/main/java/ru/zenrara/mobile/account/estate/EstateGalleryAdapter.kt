/*
 * Feeds the flattened date list to the outer RecyclerView, one row per date. Each row inflates
 * list_gallery_grid, and binding is passed to GalleryHolder together with the activity.
 */
package ru.zenrara.mobile.account.estate

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.zenrara.mobile.R
import ru.zenrara.mobile.retrofit.models.post.GalleryDatesArray

class EstateGalleryAdapter(
        val list: List<GalleryDatesArray>,
        val context: Activity) : RecyclerView.Adapter<GalleryHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryHolder {
        return GalleryHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_gallery_grid, parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: GalleryHolder, position: Int) {
        // The activity is passed so the holder can build its nested photo grid.
        holder.bindItem(context, list[position])
    }


}
