/*
 * Watches URL loads in the payment WebView opened by ResultBtiActivityWaitStageTimer1. A "/thanks"
 * URL hides the page and reports the payment as paid. URLs containing "sbrf.ru" load normally. Any
 * other URL still loads, but the view is hidden and stage polling restarts.
 */
package ru.zenrara.mobile.account.settlement

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.retrofit.models.SettlementSberSuccess
import ru.zenrara.mobile.retrofit.models.SettlementSberSuccessFormPay

class ResultBtiActivityWaitStageTimer1OnFinish1(private val timer: ResultBtiActivityWaitStageTimer1): WebViewClient(){
    override fun shouldOverrideUrlLoading(
            view: WebView?,
            url: String?): Boolean {
        // The payment form redirects to "/thanks" once the payment is done
        if (url!!.contains("/thanks")) {
            timer.activity.findViewById<WebView>(R.id.webFormPay).visibility = View.GONE
            val body = SettlementSberSuccess()
            body.opportunityId = EstateCardActivity.bodySettlement?.opportunity?.let { it.id.toString() }
            body.settlementStage = "btiPayment"
            body.formData = SettlementSberSuccessFormPay()
            body.formData!!.paid = true

            // The request is retried up to four more times after a failure. On the final error the
            // message is shown and the WebView reappears, so the form can still be used.
            timer.activity.doRequest(timer.activity.api.putSettlementSberSuccess(body).retry(4)
                    .subscribe( {
                        timer.activity.waitStage()
                    }, {
                        timer.activity.onErrorRequest(it.message)
                        timer.activity.findViewById<WebView>(R.id.webFormPay).visibility = View.VISIBLE
                    }))
            // Returning true stops the WebView from loading the thanks page itself.
            return true
        }

        if (url.contains("sbrf.ru")) {
            return false
        }

        timer.activity.waitStage()
        view!!.visibility = View.GONE

        return false
    }

}
