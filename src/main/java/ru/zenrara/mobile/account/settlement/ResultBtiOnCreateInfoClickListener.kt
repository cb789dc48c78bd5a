/*
 * Hides the info block on click. The scale-down animation starts at once, and a Handler sets the
 * block to GONE 200 ms later.
 */
package ru.zenrara.mobile.account.settlement

import android.os.Handler
import android.view.View
import android.view.animation.AnimationUtils
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout
import ru.zenrara.mobile.R

internal class ResultBtiOnCreateInfoClickListener(
    private val activity: ResultBtiActivity,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val animation = AnimationUtils.loadAnimation(activity, R.anim.scale_to_0)
        Handler().postDelayed(
            {
                // The block is looked up again when the delayed callback runs, rather than
                // captured from the lookup below.
                val infoBlock = activity.findViewById<RoundKornerRelativeLayout>(
                    R.id.infoBlock
                )
                infoBlock.visibility = View.GONE
            },
            200
        )
        val infoBlock = activity.findViewById<RoundKornerRelativeLayout>(
            R.id.infoBlock
        )
        infoBlock.startAnimation(animation)
    }
}
