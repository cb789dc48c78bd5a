/*
 * Binds one story preview: it shows the title and cover, and on tap opens StoriesActivity at this
 * preview's position. A story is flagged when its button link equals a fixed address; a tap on a
 * flagged story also sends an analytics event, and the flag travels to StoriesActivity as an
 * extra. The first and last items get an extra 16dp outer margin, so the row has padding at both
 * ends.
 */
package ru.zenrara.mobile.home.stories

import android.app.Activity
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import kotlin.math.roundToInt
import ru.zenrara.mobile.R
import ru.zenrara.mobile.main.utils.PikAnalytics

class PikStoriesHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val frame = view.findViewById<FrameLayout>(R.id.frame)
    private val name = view.findViewById<TextView>(R.id.text)
    private val photo = view.findViewById<RoundedImageView>(R.id.photo)

    /**
     * max is the adapter's last index.
     */
    fun bind(ctx: Activity, story: PikStory, position: Int, max: Int) {
        name.text = story.title
        Glide.with(photo).load(story.cover.URL).centerCrop().into(photo)

        val pikPlus = story.button.link.equals("https://www.developer.example/plus")

        itemView.setOnClickListener {
            if (pikPlus)
                PikAnalytics.sendMetrica("MainPagePikPlusIcon_78", "Главная - История - Пик+ (иконка)")
            StoriesActivity.start(ctx, position, pikPlus)
        }

        // With a single item, position and max are both 0, so only the left margin is set.
        if (position == 0) {
            val params: RecyclerView.LayoutParams = frame.layoutParams as RecyclerView.LayoutParams
            // 16dp is turned into pixels for the current screen density, for example 32 px when
            // the density is 2.
            params.leftMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    16f, ctx.resources.displayMetrics).roundToInt()
            frame.layoutParams = params
        } else if (position == max) {
            val params: RecyclerView.LayoutParams = frame.layoutParams as RecyclerView.LayoutParams
            params.rightMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    16f, ctx.resources.displayMetrics).roundToInt()
            frame.layoutParams = params
        }
    }
}
