/*
 * A touch listener for the window image on a flat card. When the finger lifts, it plays a tap
 * animation and, after a delay, opens the window view with the card's window label as its title.
 */
package ru.zenrara.mobile.flat_card

import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils

import ru.zenrara.mobile.R
import ru.zenrara.mobile.retrofit.models.PikFlat

internal class FlatTouchListener(private val activity: CardFlatActivity, private val flat: PikFlat) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {

        val eventAction = event.action

        if (eventAction == MotionEvent.ACTION_UP) {

            val animation = AnimationUtils.loadAnimation(activity, R.anim.grid_gk)
            activity.binding.parentWindowImg.startAnimation(animation)

            // Open the window view once the tap animation has played
            Handler().postDelayed({
                BigWindowActivity.start(activity, flat.windowView, activity.binding.windowLabel.text.toString())
            }, 400)

        }

        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false
    }
}
