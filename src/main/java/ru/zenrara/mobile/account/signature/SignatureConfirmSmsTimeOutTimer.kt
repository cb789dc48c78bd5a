/*
 * A CountDownTimer that does nothing on each tick. When it finishes, it calls the SMS dialog's
 * loaderShadow, but only if notError is true.
 */
package ru.zenrara.mobile.account.signature

import android.os.CountDownTimer

class SignatureConfirmSmsTimeOutTimer(private val dialog: SignatureDialogs.SignatureConfirmSMS,
                                      millisInFuture: Long,
                                      countDownInterval : Long)
    : CountDownTimer(millisInFuture, countDownInterval) {


    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        // The text watcher sets notError to true when a six-character code is submitted.
        if(dialog.notError){
            dialog.loaderShadow()
        }
    }
}
