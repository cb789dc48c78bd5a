/*
 * Binds the live-camera row. It loads the preview image from the photo URI with Glide, routes
 * clicks on the cameras view to the lifeListener supplied by BulkAdapter, and pulses the red
 * circle. The pulse loops by restarting the same animation from its end callback, so it keeps
 * running while the view exists.
 */
package ru.zenrara.mobile.complex.progress

import android.net.Uri
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout
import io.reactivex.rxjava3.functions.Action
import ru.zenrara.mobile.R
import ru.zenrara.mobile.main.PikActivity
import ru.zenrara.mobile.services.GlideApp

class LifeHolder(view: View) : AbstractLifeHolder(view) {
    private lateinit var activity: PikActivity
    private val image = view.findViewById<ImageView>(R.id.preview_camera)
    private val cameras = view.findViewById<RoundKornerRelativeLayout>(R.id.cameras)
    private val redCirlce = view.findViewById<RoundKornerRelativeLayout>(R.id.redCircle)

    fun bind(activity: PikActivity, photo: String, lifeListener: Action) {
        this.activity = activity

        // BulkAdapter passes photo only when it is non-empty, and it is parsed as a URI before
        // loading.
        GlideApp.with(activity).load(Uri.parse(photo)).into(image)

        // The click reaches BulkAdapter's listener unchanged, with no data about the row.
        cameras.setOnClickListener {
            lifeListener.run()
        }


        //animation alpha
        val alphaLiveRed = AnimationUtils.loadAnimation(activity, R.anim.alpha_live_red)
        alphaLiveRed.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            // Restarting on end makes the alpha animation loop without a fixed repeat count.
            override fun onAnimationEnd(animation: Animation) {
                redCirlce.startAnimation(alphaLiveRed)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        redCirlce.startAnimation(alphaLiveRed)
    }

}
