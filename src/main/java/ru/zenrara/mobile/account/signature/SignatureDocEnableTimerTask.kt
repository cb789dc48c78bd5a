/*
 * Runs on the Timer's background thread and uses runOnUiThread to hand the button re-enable to the
 * activity.
 */
package ru.zenrara.mobile.account.signature

import java.util.TimerTask

class SignatureDocEnableTimerTask(val listener: SignatureDocSignClickListener)
    : TimerTask(){

    override fun run() {
        listener.dialog.ctx.runOnUiThread(SignatureDocEnableRunnable(this))
    }
}
