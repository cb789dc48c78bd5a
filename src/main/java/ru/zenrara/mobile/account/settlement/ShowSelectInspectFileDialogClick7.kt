/*
 * On a click, if the dialog's windowFail warning is visible, it starts that panel's slide-back
 * animation and hides the panel 1000 ms later via HideWindowFailRunnable7. Then, in every case, it
 * asks SelectRoomToInspectActivity to show its dialogSelectInspectFile.
 */
package ru.zenrara.mobile.account.settlement

import android.app.Dialog
import android.os.Handler
import android.view.View
import android.view.animation.AnimationUtils

import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout

import ru.zenrara.mobile.R

internal class ShowSelectInspectFileDialogClick7(private val weakActivity: SelectRoomToInspectActivity, val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        val windowFail = dialog.findViewById(R.id.windowFail) as RoundKornerRelativeLayout

        if (windowFail.visibility == View.VISIBLE) {
            val anim = AnimationUtils.loadAnimation(weakActivity, R.anim.translate_warning_top_back)
            Handler().postDelayed(HideWindowFailRunnable7(this), 1000)
            val windowFailOnDialog = dialog.findViewById(R.id.windowFail) as RoundKornerRelativeLayout
            windowFailOnDialog.startAnimation(anim)
        }

        // Runs whether or not the warning was visible, without waiting for the delayed hide to
        // finish.
        weakActivity.showDialog(weakActivity.dialogSelectInspectFile)
    }
}
