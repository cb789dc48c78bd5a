/*
 * Binds one date row: the date as title, an HTML description, and a nested four-column grid of
 * that date's photos served by PhotoGalleryAdapter. The grid adapter is rebuilt on every bind.
 */
package ru.zenrara.mobile.account.estate

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.zenrara.mobile.R
import ru.zenrara.mobile.retrofit.models.post.GalleryDatesArray

class GalleryHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val name = view.findViewById<TextView>(R.id.name)
    private val description = view.findViewById<TextView>(R.id.description)
    private val recycler = view.findViewById<RecyclerView>(R.id.recycler)

    private var adapter : PhotoGalleryAdapter? = null


    fun bindItem(ctx: Activity, gallery: GalleryDatesArray) {
        name.text = gallery.date



        try {

            // Removes every "br/" substring before HTML parsing, so "a<br/>b" becomes "a<>b".
            var a = gallery.description.replace("br/","")
            description.text = HtmlCompat.fromHtml(a?:"", HtmlCompat.FROM_HTML_MODE_COMPACT)
            description.visibility = View.VISIBLE


        } catch (e: Exception) {
            description.visibility = View.GONE
        }



        // This null check runs last and sets the final visibility.
        if (gallery.description == null) {
            description?.visibility = View.GONE
        } else {
            description?.visibility = View.VISIBLE
        }













        try {

            if (gallery.images.isNotEmpty()) {

                var numberOfColumns:Int = gallery.images.size
                // Columns are fixed at 4, matching the quarter-screen width PikImageHolder gives
                // each cell.
                numberOfColumns = 4;

                recycler?.layoutManager = GridLayoutManager(ctx, numberOfColumns)
                adapter = PhotoGalleryAdapter(gallery, ctx)
                recycler?.adapter = adapter

            } else {
                adapter = null
                recycler?.adapter = null
            }


        } catch (e:Exception){

        }





    }



}
