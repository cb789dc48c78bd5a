/*
 * Adds up the list's vertical scroll in the dialog's totalScrolled. It fades miniContainer in once
 * the total passes 180 and out when it falls back to 180 or below. The dialog's animVisible flag
 * makes each fade run only when the threshold is crossed, not on every scroll event.
 */
package ru.zenrara.mobile.account.signature

import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import ru.zenrara.mobile.R

class SignatureDocScrollListener(private val dialog: SignatureDialogs.SignatureDocDialog)
    : RecyclerView.OnScrollListener() {


    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // dy is positive when scrolling down and negative when scrolling up. For example, 100 plus
        // 100 down gives 200 and fades in; then 50 up gives 150 and fades out.
        dialog.totalScrolled += dy
        if(dialog.totalScrolled > 180){
            if(!dialog.animVisible) {
                val anim = AlphaAnimation(0f, 1f)
                anim.interpolator = AccelerateInterpolator()
                anim.duration = 180
                // fillAfter keeps the final alpha after the 180 ms animation, since no visibility
                // change follows it.
                anim.fillAfter = true
                dialog.findViewById<RelativeLayout>(R.id.miniContainer).startAnimation(anim)
                dialog.animVisible = true
            }
        } else {
            if(dialog.animVisible) {
                val anim = AlphaAnimation(1f, 0f)
                anim.interpolator = AccelerateInterpolator()
                anim.duration = 180
                anim.fillAfter = true
                dialog.findViewById<RelativeLayout>(R.id.miniContainer).startAnimation(anim)
                dialog.animVisible = false
            }
        }
    }
}
