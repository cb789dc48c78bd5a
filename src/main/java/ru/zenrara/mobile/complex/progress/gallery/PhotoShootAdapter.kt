/*
 * Adapts one photo shoot's image list to a grid, inflating one PikImageHolder per image.
 */
package ru.zenrara.mobile.complex.progress.gallery

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.zenrara.mobile.R
import ru.zenrara.mobile.retrofit.models.PikPhotoShoot

class PhotoShootAdapter(val list: PikPhotoShoot, val context: Activity) : RecyclerView.Adapter<PikImageHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PikImageHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_list_images, parent, false)
        return PikImageHolder(view)
    }

    override fun getItemCount(): Int = list.images.size

    /**
     * The holder gets the whole shoot plus its position, so a tap can open the full-screen viewer
     * over every image.
     */
    override fun onBindViewHolder(holder: PikImageHolder, position: Int) = holder.bind(context, list, position)
}
