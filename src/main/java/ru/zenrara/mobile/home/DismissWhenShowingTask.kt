/*
 * Timer task that dismisses its dialog when run, doing nothing if the dialog is already hidden.
 */
package ru.zenrara.mobile.home

import android.app.Dialog
import java.util.TimerTask

class DismissWhenShowingTask internal constructor(private val dialog: Dialog) : TimerTask() {

    override fun run() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
