/*
 * Click handler that first dismisses the dialog's windowFail banner if it is showing. It plays the
 * slide-back animation and sets the banner to GONE one second later. It then opens the activity's
 * dialogSelectInspectFile, whether or not the banner was visible.
 */
package ru.zenrara.mobile.account.settlement

import android.app.Dialog
import android.os.Handler
import android.view.View
import android.view.animation.AnimationUtils
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout
import ru.zenrara.mobile.R

internal class WindowFailClickListener(private val activity: InspectionRoomActivity, private val dialog: Dialog) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (dialog.findViewById<RoundKornerRelativeLayout>(R.id.windowFail).visibility == View.VISIBLE) {
            val anim = AnimationUtils.loadAnimation(activity, R.anim.translate_warning_top_back)
            // The 1000 ms delay keeps the view visible while the animation starts; GONE is set
            // only afterwards.
            Handler().postDelayed(object : Runnable{
                override fun run() {
                    dialog.findViewById<RoundKornerRelativeLayout>(R.id.windowFail).visibility = View.GONE
                }
            }, 1000)
            dialog.findViewById<RoundKornerRelativeLayout>(R.id.windowFail).startAnimation(anim)
        }

        activity.showDialog(activity.dialogSelectInspectFile)
    }
}
