/*
 * Watches navigation inside the payment WebView that WaitingLoadingTimer opens. The first
 * navigation to the thanks URL reports the offline settlement payment as paid. It then hands
 * control to the activity's status polling and hides the web form. Any other navigation restarts
 * the activity's loading cycle with the timer's dialog.
 */
package ru.zenrara.mobile.account.settlement

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import io.reactivex.functions.Consumer


import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.retrofit.models.SettlementSberSuccess
import ru.zenrara.mobile.retrofit.models.SettlementSberSuccessFormPay

internal class PayWebViewClient(val timer: WaitingLoadingTimer, var flag: Boolean): WebViewClient() {
    override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
        // flag makes the paid report go out once per client; later thanks URLs fall to the else
        // branch.
        if(url.contains("app.example/thanks?guid=") && !flag){
            flag = true
            var success = SettlementSberSuccess()
            success.opportunityId = EstateCardActivity.bodySettlement!!.opportunity.id.toString()
            success.settlementStage = "offlineSettlementPayment"
            success.formData = SettlementSberSuccessFormPay()
            success.formData!!.paid = true
            val disposable = timer.activity.api.putSettlementSberSuccess(success)
                .subscribe(
                    Consumer { pay ->
                        timer.activity.waitStatus()
                        timer.activity.binding.webFormPay.visibility = View.GONE
                    },
                    Consumer { e ->
                        timer.activity.onErrorRequest(e.message)
                    }
                )

            timer.activity.doRequest(disposable)
        }else{
            timer.activity.waitingLoading(timer.dialog)
        }

        // Returning false lets the WebView load every URL itself.
        return false
    }
}
