/*
 * Binds one month card with its label, status text, photo count and avatar, and opens
 * GalleryActivity for that month on tap.
 */
package ru.zenrara.mobile.complex.progress

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import ru.zenrara.mobile.R
import ru.zenrara.mobile.complex.progress.gallery.GalleryActivity
import ru.zenrara.mobile.retrofit.models.PikPhotoMonth

class MonthHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val month = view.findViewById<TextView>(R.id.month)
    private val date = view.findViewById<TextView>(R.id.date)
    private val photo = view.findViewById<RoundedImageView>(R.id.photo)
    private val count = view.findViewById<TextView>(R.id.count)
    private val layout = view.findViewById<ConstraintLayout>(R.id.layout)

    fun bind(ctx: Context, holder: PikPhotoMonth, blockName: String) {
        month.text = holder.monthToStr()
        date.text = holder.status()
        // The count gets a fixed suffix, so 12 becomes "12 фото".
        count.text = "${holder.photoCount()} фото"
        // thumbnail(.2f) first shows the image at a fifth of its size while the full image loads.
        // clearOnDetach clears the request when the image view leaves the window.
        Glide.with(ctx).load(holder.avatar())
            .thumbnail(.2f)
            .into(photo)
            .clearOnDetach()

        // The listener captures this month and blockName, and each rebind replaces it, so a
        // recycled card opens its current month.
        layout.setOnClickListener {
            GalleryActivity.start(ctx, holder, blockName)
        }
    }
}
