/*
 * Timer task that dismisses its dialog when run, skipping a dialog that is no longer showing.
 */
package ru.zenrara.mobile.complex

import android.app.Dialog
import java.util.TimerTask

internal class DismissDialogTimerTask(private val dialog: Dialog) : TimerTask() {

    override fun run() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
