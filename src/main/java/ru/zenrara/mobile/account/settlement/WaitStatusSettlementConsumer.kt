/*
 * Handles each settlement status answer from WaitStatusTimer's request. The answer replaces the
 * shared EstateCardActivity.bodySettlement, so later checks of loading and payment status see it.
 * With payment status 1 or 2 it sends the date and time saved in session when the user pressed
 * pay, then opens the success screen and finishes the activity. A failed send reports the error
 * and restarts polling. Any other status hides the loader and starts no new poll.
 */
package ru.zenrara.mobile.account.settlement

import android.content.Intent
import android.view.View

import io.reactivex.functions.Consumer


import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.retrofit.models.ReservedDateTime
import ru.zenrara.mobile.retrofit.models.post.AnswerSettlement

internal class WaitStatusSettlementConsumer(val listener: WaitStatusTimer): Consumer<AnswerSettlement> {
    override fun accept(settlement: AnswerSettlement?) {
        EstateCardActivity.bodySettlement = settlement!!

        if ((EstateCardActivity.bodySettlement!!.payment.status == 1) ||
            (EstateCardActivity.bodySettlement!!.payment.status == 2)
        ) {
            var time = ReservedDateTime()
            time.flatId = EstateCardActivity.bodySettlement?.flat?.id?.toString()
            time.date = listener.activity.session.settlementDate
            time.time = listener.activity.session.settlementTime

            val disposable = listener.activity.api.putSettlementDateTime(time)
                .subscribe(
                    Consumer { time ->
                        listener.activity.startActivity(
                            Intent(listener.activity.context, PaySettlementSuccessActivity::class.java)
                                .putExtra("reservedDate", listener.activity.session.settlementDate)
                                .putExtra("reservedTime", listener.activity.session.settlementTime)
                        )

                        listener.activity.finish()
                        listener.activity.binding.loaderDialog.visibility = View.GONE
                    },
                    Consumer { e ->
                        listener.activity.onErrorRequest(e.message)
                        // Retrying through waitStatus means another five-second wait before the
                        // status is read again.
                        listener.activity.waitStatus()
                    }
                )

            listener.activity.doRequest(disposable)
        } else {
            listener.activity.binding.loaderDialog.visibility = View.GONE
        }
    }
}
