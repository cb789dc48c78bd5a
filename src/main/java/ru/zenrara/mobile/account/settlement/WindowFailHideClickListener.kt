/*
 * Does the same windowFail dismissal as WindowFailClickListener: a slide-back animation, then GONE
 * after 1000 ms. It opens no dialog afterwards.
 */
package ru.zenrara.mobile.account.settlement

import android.app.Dialog
import android.os.Handler
import android.view.View
import android.view.animation.AnimationUtils
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout
import ru.zenrara.mobile.R

internal class WindowFailHideClickListener(private val activity: InspectionRoomActivity, private val dialog: Dialog) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Only a VISIBLE banner is animated out; if it is already hidden or gone, the click does
        // nothing.
        if (dialog.findViewById<RoundKornerRelativeLayout>(R.id.windowFail).visibility == View.VISIBLE) {
            val anim = AnimationUtils.loadAnimation(activity, R.anim.translate_warning_top_back)
            Handler().postDelayed(object : Runnable{
                override fun run() {
                    dialog.findViewById<RoundKornerRelativeLayout>(R.id.windowFail).visibility = View.GONE
                }
            }, 1000)
            dialog.findViewById<RoundKornerRelativeLayout>(R.id.windowFail).startAnimation(anim)
        }

    }
}
