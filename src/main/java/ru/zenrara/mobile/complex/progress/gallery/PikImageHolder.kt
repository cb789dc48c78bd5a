/*
 * Lays out and loads one thumbnail in a shoot's four-column grid, and opens a swipeable
 * full-screen viewer over all of the shoot's URLs when tapped.
 */
package ru.zenrara.mobile.complex.progress.gallery

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.stfalcon.imageviewer.StfalconImageViewer
import ru.zenrara.mobile.R
import ru.zenrara.mobile.main.utils.DP
import ru.zenrara.mobile.retrofit.models.PikPhotoShoot

class PikImageHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val image: ImageView = view.findViewById(R.id.image)

    fun bind(ctx: Activity, pik: PikPhotoShoot, position: Int) {
        // Screen width minus three 4dp gaps, split over four columns; with a 1080px screen and 4dp
        // = 12px, each cell is (1080 - 36) / 4 = 261px.
        val imageSize: Int = (ctx.resources.displayMetrics.widthPixels - 3 * DP.dpToPx(4)) / 4
        val params = RelativeLayout.LayoutParams(imageSize, imageSize)
        params.topMargin = DP.dpToPx(4)
        // Each cell after the first in a row gets a left margin of column/4 of one gap; for
        // example, with a 12px gap, column 2 gets 6px.
        if (position % 4 != 0) {
            val mod = position % 4
            params.leftMargin = (mod * DP.dpToPx(4)) / 4
        }
        image.layoutParams = params

        Glide.with(ctx)
                .load(pik.images[position].photo())
                .thumbnail(0.2f)
                .into(image)
                .clearOnDetach()
        image.setOnClickListener {
            // Starts the viewer at the tapped image and loads each page with the same Glide
            // thumbnail setup.
            StfalconImageViewer.Builder<String>(ctx, pik.urls()) { imageView, image ->
                Glide.with(ctx)
                        .load(image)
                        .thumbnail(0.2f)
                        .into(imageView)
                        .clearOnDetach()
            }
                    .withStartPosition(position)
                    .withBackgroundColorResource(R.color.colorBlack)
                    .allowZooming(true)
                    .allowSwipeToDismiss(true)
                    .show()
        }
    }
}
