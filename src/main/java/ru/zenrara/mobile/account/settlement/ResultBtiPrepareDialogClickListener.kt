/*
 * Runs the card-payment step once the user confirms the prepare dialog. When the shared settlement
 * body has no payment URL, it asks the server to start a card payment and waits for the next
 * stage. Otherwise it opens that URL in the embedded WebView and watches its navigation. A URL
 * containing /thanks reports payment success to the server, and leaving the bank's pages sends the
 * activity to its waiting stage. Each request's disposable goes to the activity through doRequest,
 * and errors surface through onErrorRequest.
 */
package ru.zenrara.mobile.account.settlement

import android.app.Dialog
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import io.reactivex.functions.Consumer
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.retrofit.models.SettlementBTINow
import ru.zenrara.mobile.retrofit.models.SettlementSberSuccess
import ru.zenrara.mobile.retrofit.models.SettlementSberSuccessFormPay
import ru.zenrara.mobile.retrofit.models.SettlementSelectFormPay

internal class ResultBtiPrepareDialogClickListener(
    private val activity: ResultBtiActivity,
    private val dialog: Dialog,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The dialog is closed first on both branches, before any request or WebView change.
        dialog.dismiss()
        val body = EstateCardActivity.bodySettlement
        // Because of the safe calls, a missing body, payment or URL all take the request branch.
        if (body?.payment?.url == null) {

            val formLater = SettlementBTINow()
            formLater.opportunityId =
                EstateCardActivity.bodySettlement?.opportunity?.let { it.id.toString() }
            formLater.settlementStage = "btiPayment"
            val data = SettlementSelectFormPay()
            // The payment type is fixed to card; the user makes no choice in this path.
            data.paymentType = "card"
            formLater.formData = data
            val disposable = activity.api.putSettlementBTINow(
                formLater,
            ).subscribe(
                Consumer {
                    activity.waitStage()
                },
                Consumer { e ->
                    activity.onErrorRequest(e.message)
                },
            )
            activity.doRequest(disposable)
        } else {
            // Each setting fetches the view anew, but all these calls target the same webFormPay
            // WebView.
            activity.findViewById<WebView>(R.id.webFormPay).visibility = View.VISIBLE
            activity.findViewById<WebView>(R.id.webFormPay).settings.javaScriptEnabled = true
            activity.findViewById<WebView>(R.id.webFormPay)
                .loadUrl(EstateCardActivity.bodySettlement?.payment?.url ?: "")
            activity.findViewById<WebView>(R.id.webFormPay).webViewClient =
                object : WebViewClient() {

                    // "/thanks" marks a completed payment; leaving the bank's pages ends the form
                    override fun shouldOverrideUrlLoading(
                        view: WebView,
                        url: String,
                    ): Boolean {
                        Log.d("payment", url)
                        // Branches are tested in order, so a /thanks URL on the bank's own host
                        // still counts as success.
                        return when {
                            url.contains("/thanks") -> {
                                val success = SettlementSberSuccess()
                                // As in the other requests, opportunityId is null if the body or
                                // its opportunity is gone by now.
                                success.opportunityId =
                                    EstateCardActivity.bodySettlement?.opportunity?.let { it.id.toString() }
                                success.settlementStage = "btiPayment"
                                val data = SettlementSberSuccessFormPay()
                                data.paid = true
                                success.formData = data
                                val disposable = activity.api.putSettlementSberSuccess(
                                    success,
                                ).subscribe(
                                    Consumer {
                                        activity.waitStage()
                                        activity.findViewById<WebView>(
                                            R.id.webFormPay,
                                        ).visibility = View.GONE
                                    },
                                    Consumer { e ->
                                        activity.onErrorRequest(e.message)
                                    },
                                )
                                activity.doRequest(disposable)
                                // Returning true stops the WebView from loading the /thanks page
                                // itself.
                                true
                            }
                            // Any URL without the bank's host string hides the WebView and moves
                            // to waitStage. It still returns false, so the WebView goes on loading
                            // that URL while hidden.
                            !url.contains("sbrf.ru") -> {
                                activity.waitStage()
                                view.visibility = View.GONE
                                false
                            }
                            else -> {
                                // Pages on the bank's host load normally inside the WebView.
                                false
                            }
                        }
                    }
                }
        }
    }
}
