/*
 * Binds one row of a gallery list, either a photo shoot or a month header, onto the same holder.
 * bindItem shows the shoot's date and HTML description and fills the nested grid with a fresh
 * PhotoShootAdapter on every bind, so a recycled row does not keep another shoot's images.
 * bindHeader only sets the month and text, since header rows lack the grid. Both paths read
 * ComplexCardActivity.isPremium to switch the text to white, and bindItem also darkens the
 * container.
 */
package ru.zenrara.mobile.complex.progress.gallery

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.zenrara.mobile.R
import ru.zenrara.mobile.complex.ComplexCardActivity
import ru.zenrara.mobile.retrofit.models.PikPhotoShoot

/**
 * Each row shows one photo shoot, or a month header, on the same view. The header's layout has no
 * container and no photo list.
 */
class GalleryHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val container: LinearLayout? = view.findViewById(R.id.container)
    private val name: TextView = view.findViewById(R.id.name)
    private val description: TextView = view.findViewById(R.id.description)
    private val recycler: RecyclerView? = view.findViewById(R.id.recycler)
    private lateinit var adapter: PhotoShootAdapter

    fun bindItem(ctx: Activity, pik: PikPhotoShoot) {
        name.text = pik.date
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // A null description becomes an empty string before HTML parsing, so fromHtml is never
            // given null.
            description?.text = HtmlCompat.fromHtml(pik.description ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
        } else {
            @Suppress("DEPRECATION")
            description?.text = Html.fromHtml(pik.description ?: "")
        }
        // Only null hides the description; an empty but non-null description stays visible.
        if (pik.description == null) description?.visibility = View.GONE else description?.visibility = View.VISIBLE
        // Four columns, matching the quarter-width cells that PikImageHolder sizes.
        recycler?.layoutManager = GridLayoutManager(ctx, 4)
        adapter = PhotoShootAdapter(pik, ctx)
        recycler?.adapter = adapter
        if (ComplexCardActivity.isPremium) {
            name.setTextColor(Color.parseColor("#FFFFFF"))
            description.setTextColor(Color.parseColor("#FFFFFF"))
            container?.setBackgroundColor(Color.parseColor("#262423"))
        }
    }

    fun bindHeader(month: String, text: String) {
        name.text = month
        description.text = text
        description.visibility = if (text == "") View.GONE else View.VISIBLE
        if (ComplexCardActivity.isPremium) {
            name.setTextColor(Color.parseColor("#FFFFFF"))
            description.setTextColor(Color.parseColor("#FFFFFF"))
        }
    }
}
