/*
 * Handles a tap on the bank details option of the pay form. It closes the sheet, then either
 * records a receipt payment choice on the server and starts stage polling, or goes straight to the
 * bank details screen.
 */
package ru.zenrara.mobile.account.settlement

import android.app.Dialog
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.retrofit.models.SettlementBTINow
import ru.zenrara.mobile.retrofit.models.SettlementSelectFormPay

class ResultBtiActivityOnPrepareDialog2(private val activity: ResultBtiActivity,
                                        private val dialog: Dialog): View.OnClickListener{
    override fun onClick(v: View?) {
        dialog.dismiss()


        // Only an empty document list sends the request. A null settlement or null document list
        // makes this comparison false and opens the bank details screen instead.
        if (EstateCardActivity.bodySettlement?.documents?.size == 0) {
            val body = SettlementBTINow()
            body.opportunityId = EstateCardActivity.bodySettlement?.opportunity?.let { it.id.toString() }
            body.settlementStage = "btiPayment"
            body.formData = SettlementSelectFormPay()
            body.formData!!.paymentType = "receipt"

            activity.doRequest(activity.api.putSettlementBTINow(body)
                    .subscribe( {
                        activity.waitStage()
                    }, {
                        // The error is posted to the main looper so onErrorRequest runs on the UI
                        // thread, and any exception it throws is dropped.
                        val handler = Handler(Looper.getMainLooper())
                        handler.post {
                            try {
                                activity.onErrorRequest(it.message)
                            } catch (ignored: Exception) { }
                        }
                    }))
        } else {
            // This activity is not finished here, so Back returns to it.
            activity.startActivity(Intent(activity.context, BankDetailsActivity::class.java))
        }
    }
}
