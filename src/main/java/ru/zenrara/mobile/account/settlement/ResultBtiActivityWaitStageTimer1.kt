/*
 * Runs one polling step of ResultBtiActivity.waitStage. When the countdown ends it checks the
 * shared settlement and then waits again, hands off to WaitStage, opens the payment page in a
 * WebView, or moves to bank details.
 */
package ru.zenrara.mobile.account.settlement

import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import android.webkit.WebView
import android.widget.RelativeLayout
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.account.settlement.utils.WaitStage

class ResultBtiActivityWaitStageTimer1(val activity: ResultBtiActivity, millisInFuture: Long, countDownInterval: Long): CountDownTimer(millisInFuture, countDownInterval) {
    override fun onFinish() {
        // A null settlement, or one still loading, takes the else branch. That calls waitStage,
        // which replaces the point timer and starts another 5-second wait.
        if (EstateCardActivity.bodySettlement?.loading == false) {
            // Stages other than the two BTI result stages go to WaitStage.wait, and the loader
            // stays visible.
            if (EstateCardActivity.bodySettlement?.stage != "btiRefundApplication" &&
                    EstateCardActivity.bodySettlement?.stage != "btiPayment") {
                WaitStage.wait(activity.context, activity.activity)
                return
            }
            activity.findViewById<RelativeLayout>(R.id.loaderDialog).visibility = View.GONE
            // With a payment URL the form loads in the WebView, and the client set below watches
            // its redirects. Without one, the bank details screen replaces this activity.
            if (EstateCardActivity.bodySettlement?.payment?.url != null) {
                activity.findViewById<WebView>(R.id.webFormPay).visibility = View.VISIBLE

                val webSettings = activity.findViewById<WebView>(R.id.webFormPay).settings
                webSettings.javaScriptEnabled = true

                activity.findViewById<WebView>(R.id.webFormPay).loadUrl(EstateCardActivity.bodySettlement?.payment?.url?: "")
                activity.findViewById<WebView>(R.id.webFormPay).webViewClient = ResultBtiActivityWaitStageTimer1OnFinish1(this)
            } else {
                activity.startActivity(Intent(activity.context, BankDetailsActivity::class.java))
                activity.finish()
            }
        } else {
            activity.waitStage()
        }
    }

    override fun onTick(millisUntilFinished: Long) {

    }
}
