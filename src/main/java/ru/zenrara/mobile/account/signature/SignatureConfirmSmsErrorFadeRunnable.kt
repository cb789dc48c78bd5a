/*
 * Fades out the SMS dialog's ErrorText over 200 ms with an accelerating alpha animation. When the
 * animation ends, it sets the view to INVISIBLE.
 */
package ru.zenrara.mobile.account.signature

import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.TextView
import ru.zenrara.mobile.R

class SignatureConfirmSmsErrorFadeRunnable(private val dialog: SignatureDialogs.SignatureConfirmSMS)
    : Runnable{


    override fun run() {
        val anim = AlphaAnimation(1f, 0f)
        anim.interpolator = AccelerateInterpolator()
        anim.duration = 200
        dialog.findViewById<TextView>(R.id.ErrorText).startAnimation(anim)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {

            }

            override fun onAnimationStart(animation: Animation?) {

            }

            // Without fillAfter, the view goes back to full opacity when the animation ends.
            // Setting it INVISIBLE here is what keeps the error hidden.
            override fun onAnimationEnd(animation: Animation?) {
                dialog.findViewById<TextView>(R.id.ErrorText).visibility = View.INVISIBLE
            }
        })
    }
}
