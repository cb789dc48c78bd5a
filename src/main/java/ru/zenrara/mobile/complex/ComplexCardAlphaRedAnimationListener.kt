/*
 * Restarts the red circle's pulse animation whenever it ends, so it loops for as long as
 * ComplexCardActivity's dialog_show flag stays false.
 */
package ru.zenrara.mobile.complex

import android.os.Handler
import android.view.animation.Animation

internal class ComplexCardAlphaRedAnimationListener(
        private val activity: ComplexCardActivity,
        private val alphaliveRedAnimation: Animation) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        activity.animHandler = Handler()
        // The flag is checked at each end, so setting dialog_show stops the loop once the current
        // run finishes.
        if (!activity.dialog_show) {
            activity.animHandler?.postDelayed({ activity.binding.redCirlce.startAnimation(alphaliveRedAnimation) }, 0)
        }
    }


    override fun onAnimationRepeat(animation: Animation) {}
}
