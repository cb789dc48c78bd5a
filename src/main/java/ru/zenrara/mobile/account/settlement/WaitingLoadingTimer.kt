/*
 * After its delay, keeps waitingLoading looping while bodySettlement is loading. Once it is not,
 * it opens the payment URL in the JavaScript-enabled web view, hides the loader and installs a
 * PayWebViewClient with its flag set to false, so the first thanks page is reported.
 */
package ru.zenrara.mobile.account.settlement

import android.app.Dialog
import android.os.CountDownTimer
import android.view.View


import ru.zenrara.mobile.account.estate.EstateCardActivity

class WaitingLoadingTimer(val activity: SelectDateTimeActivity, val dialog: Dialog, timerStart: Long, tick: Long): CountDownTimer(timerStart, tick) {
    override fun onFinish() {
        if(EstateCardActivity.bodySettlement!!.loading){
            activity.waitingLoading(dialog)
        }else{
            activity.binding.webFormPay.visibility = View.VISIBLE
            activity.binding.webFormPay.settings.javaScriptEnabled = true
            activity.binding.webFormPay.loadUrl(EstateCardActivity.bodySettlement!!.payment.url)
            activity.binding.loaderDialog.visibility = View.GONE
            var flag = false
            activity.binding.webFormPay.webViewClient = PayWebViewClient(this, flag)
        }
    }

    override fun onTick(millisUntilFinished: Long) {
    }
}
