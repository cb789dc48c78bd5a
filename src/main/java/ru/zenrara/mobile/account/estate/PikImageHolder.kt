/*
 * Sizes each thumbnail as a square about a quarter of the screen wide, loads it with Glide, and on
 * tap opens a full-screen StfalconImageViewer over the date's URLs, starting at the tapped
 * position.
 */
package ru.zenrara.mobile.account.estate

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.stfalcon.imageviewer.StfalconImageViewer

import ru.zenrara.mobile.R
import ru.zenrara.mobile.main.utils.DP
import ru.zenrara.mobile.retrofit.models.post.GalleryDatesArray

class PikImageHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val image = view.findViewById<ImageView>(R.id.image)

    fun bind(ctx: Activity, pik: GalleryDatesArray, position: Int) {

        val screenWidth = ctx.getResources().getDisplayMetrics().widthPixels
        // Three 4 dp gaps are removed and the rest is split four ways; if dpToPx(4) gave 12, a
        // 1080 px screen yields (1080 - 36) / 4 = 261 px.
        val captionWidth = (screenWidth - (DP.dpToPx(4) * 3)) / 4



        val layoutParams = RelativeLayout.LayoutParams(captionWidth, captionWidth)
        layoutParams.topMargin = DP.dpToPx(4)

        // position % 4 is the column index; the left margin is column * 4 dp / 4, so column 3 with
        // 12 px gaps gets 9 px.
        var currentPage = position % 4;
        if (currentPage != 0) {
            layoutParams.leftMargin = (DP.dpToPx(4) * currentPage) / 4
        }

        image.layoutParams = layoutParams




        // A preview at 20% size loads first, and the request is cleared when the view detaches.
        Glide.with(ctx)
                .load(pik.images[position].photo())
                .thumbnail(0.2f)
                .into(image)
                .clearOnDetach()


        image.setOnClickListener {

            // The viewer reuses Glide for each full image and opens at this cell's position in the
            // list returned by pik.urls().
            StfalconImageViewer.Builder<String>(ctx, pik.urls())
            { view, image ->
                Glide.with(ctx)
                        .load(image)
                        .thumbnail(0.2f)
                        .into(view)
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
