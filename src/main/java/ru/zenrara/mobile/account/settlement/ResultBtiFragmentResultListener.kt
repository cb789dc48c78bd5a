/*
 * Handles the result a fragment sends back. The main-button result opens the payment-form dialog.
 * Any other result tells the server that the BTI payment is skipped for now, then moves the
 * activity to its waiting stage or reports the error.
 */
package ru.zenrara.mobile.account.settlement

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import io.reactivex.functions.Consumer
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.retrofit.models.SettlementBTILater
import ru.zenrara.mobile.retrofit.models.SettlementBTILaterFormData

internal class ResultBtiFragmentResultListener(
    private val activity: ResultBtiActivity,
) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // A bundle without this key reads as false, so it takes the skip branch.
        if (result.getBoolean("IS_MAIN_BUTTON_RESULT")) {
            activity.showDialog(activity.dialogFormPay)
        } else {
            val formLater = SettlementBTILater()
            formLater.opportunityId =
                EstateCardActivity.bodySettlement?.opportunity?.let { it.id.toString() }
            formLater.settlementStage = "btiPayment"
            val data = SettlementBTILaterFormData()
            data.skip = true
            formLater.formData = data
            // retry(4) resubscribes up to four more times after a failure before the error
            // consumer is reached.
            val disposable = activity.api.putSettlementBTILater(formLater)
                .retry(4).subscribe(
                    Consumer {
                        activity.waitStage()
                    },
                    Consumer { e ->
                        activity.onErrorRequest(e.message)
                    },
                )
            // The subscription is handed to the activity through doRequest rather than kept by
            // this listener.
            activity.doRequest(disposable)
        }

    }

}
