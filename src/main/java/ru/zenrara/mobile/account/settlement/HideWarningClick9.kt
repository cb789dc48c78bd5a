/*
 * On a click, if the dialog's windowFail warning panel is visible, it plays the
 * translate_warning_top_back animation on that panel. It also schedules HideWindowFailRunnable9 to
 * set the panel GONE 1000 ms later. When the panel is not visible, the click does nothing. The
 * runnable finds the panel through this listener's public dialog field.
 */
package ru.zenrara.mobile.account.settlement

import android.app.Dialog
import android.os.Handler
import android.view.View
import android.view.animation.AnimationUtils

import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout

import ru.zenrara.mobile.R

internal class HideWarningClick9(private val weakActivity: SelectRoomToInspectActivity, val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        val windowFail = dialog.findViewById(R.id.windowFail) as RoundKornerRelativeLayout

        if (windowFail.visibility == View.VISIBLE) {
            val anim = AnimationUtils.loadAnimation(weakActivity, R.anim.translate_warning_top_back)
            // Handler() binds to the calling thread's Looper, which is the UI thread that delivers
            // the click, so the panel is hidden on that thread.
            Handler().postDelayed(HideWindowFailRunnable9(this), 1000)
            val windowFailOnDialog = dialog.findViewById(R.id.windowFail) as RoundKornerRelativeLayout
            windowFailOnDialog.startAnimation(anim)
        }
    }
}
