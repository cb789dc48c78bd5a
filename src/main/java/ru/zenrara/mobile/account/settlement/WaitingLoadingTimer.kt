package ru.zenrara.mobile.account.settlement

import android.app.Dialog
import android.os.CountDownTimer
import android.view.View

import kotlinx.android.synthetic.main.activity_select_date_time.*

import ru.zenrara.mobile.account.estate.EstateCardActivity

class WaitingLoadingTimer(val activity: SelectDateTimeActivity, val dialog: Dialog, timerStart: Long, tick: Long): CountDownTimer(timerStart, tick) {
    override fun onFinish() {
        if(EstateCardActivity.bodySettlement!!.getLoading()){
            activity.waitingLoading(dialog)
        }else{
            activity.webFormPay.visibility = View.VISIBLE
            activity.webFormPay.settings.javaScriptEnabled = true
            activity.webFormPay.loadUrl(EstateCardActivity.bodySettlement!!.getPayment().getUrl())
            activity.loaderDialog.visibility = View.GONE
            var flag = false
            activity.webFormPay.webViewClient = PayWebViewClient(this, flag)
        }
    }

    override fun onTick(millisUntilFinished: Long) {
    }
}
