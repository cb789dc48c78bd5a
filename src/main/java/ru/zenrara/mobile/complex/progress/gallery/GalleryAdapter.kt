/*
 * Lists a month's photo shoots beneath one header row. Position 0 uses the header layout and binds
 * month and text, and any position p ≥ 1 binds list[p - 1]. For three shoots there are four rows,
 * and position 2 shows list[1]. An empty list still shows the header.
 */
package ru.zenrara.mobile.complex.progress.gallery

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.zenrara.mobile.R
import ru.zenrara.mobile.retrofit.models.PikPhotoShoot

class GalleryAdapter(
        val month:String,
        val text: String,
        val list: List<PikPhotoShoot>,
        val context: Activity, private val TYPE_HEADER:Int = 0, private val TYPE_ITEM:Int = 1) : RecyclerView.Adapter<GalleryHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryHolder {
        val view = LayoutInflater.from(parent.context).inflate(if (viewType == TYPE_HEADER) R.layout.fragment_list_gallery_header else R.layout.fragment_list_gallery, parent, false)
        return GalleryHolder(view)
    }

    // one extra row for the header
    override fun getItemCount(): Int = list.size +1

    override fun onBindViewHolder(holder: GalleryHolder, position: Int) {
        if (getItemViewType(position) == TYPE_HEADER) {
            holder.bindHeader(month, text)

        } else if (getItemViewType(position) == TYPE_ITEM) {
            holder.bindItem(context, list[position - 1])
        }

    }

    /**
     * This choice decides both the layout inflated in onCreateViewHolder and the branch taken in
     * onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) TYPE_HEADER else TYPE_ITEM

    }

}
