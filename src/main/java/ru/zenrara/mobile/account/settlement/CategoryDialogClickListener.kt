/*
 * When the dialog's windowFail warning is visible, a click slides it out with
 * translate_warning_top_back and schedules CategoryDialogHideRunnable to hide it. The activity is
 * then asked to show its category dialog.
 */
package ru.zenrara.mobile.account.settlement

import android.app.Dialog
import android.os.Handler
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout
import ru.zenrara.mobile.R

internal class CategoryDialogClickListener(val activity: InspectionRoomActivity, val dialog: Dialog)
    : View.OnClickListener {

    override fun onClick(v: View?) {
        if (dialog.findViewById<RoundKornerRelativeLayout>(R.id.windowFail).visibility == View.VISIBLE) {
            val animation: Animation =
                AnimationUtils.loadAnimation(activity.context, R.anim.translate_warning_top_back)
            // The 1000 ms delay keeps windowFail laid out while the exit animation runs, so it
            // does not vanish at once.
            Handler().postDelayed(CategoryDialogHideRunnable(this), 1000)
            dialog.findViewById<RoundKornerRelativeLayout>(R.id.windowFail).startAnimation(animation)
        }
        // This runs whether or not the warning was showing.
        activity.showDialog(activity.dialogCategory)
    }
}
