/*
 * Re-enables the document dialog's Do_Action button, reaching it through the timer task's
 * listener. It changes a view, so SignatureDocEnableTimerTask posts it to the UI thread.
 */
package ru.zenrara.mobile.account.signature

import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout
import ru.zenrara.mobile.R

class SignatureDocEnableRunnable(private val timerTask: SignatureDocEnableTimerTask)
    : Runnable{


    override fun run() {
        timerTask
                .listener
                .dialog
                .findViewById<RoundKornerRelativeLayout>(R.id.Do_Action)
                .isEnabled = true
    }
}
