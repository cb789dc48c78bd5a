package ru.zenrara.mobile.account.settlement

import android.content.Intent
import android.view.View

import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.activity_select_date_time.*

import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.retrofit.models.ReservedDateTime
import ru.zenrara.mobile.retrofit.models.post.AnswerSettlement

internal class WaitStatusSettlementConsumer(val listener: WaitStatusTimer): Consumer<AnswerSettlement> {
    override fun accept(settlement: AnswerSettlement?) {
        EstateCardActivity.bodySettlement = settlement!!

        if ((EstateCardActivity.bodySettlement!!.getPayment().getStatus() == 1) ||
            (EstateCardActivity.bodySettlement!!.getPayment().getStatus() == 2)
        ) {
            var time = ReservedDateTime()
            time.flatId = EstateCardActivity.bodySettlement?.getFlat()?.getId()?.toString()
            time.date = listener.activity.session.settlementDate
            time.time = listener.activity.session.settlementTime

            val disposable = listener.activity.getApi().putSettlementDateTime(time)
                .subscribe(
                    Consumer { time ->
                        listener.activity.startActivity(
                            Intent(listener.activity.context, PaySettlementSuccessActivity::class.java)
                                .putExtra("reservedDate", listener.activity.session.settlementDate)
                                .putExtra("reservedTime", listener.activity.session.settlementTime)
                        )

                        listener.activity.finish()
                        listener.activity.loaderDialog.visibility = View.GONE
                    },
                    Consumer { e ->
                        listener.activity.onErrorRequest(e.message)
                        listener.activity.waitStatus()
                    }
                )

            listener.activity.doRequest(disposable)
        } else {
            listener.activity.loaderDialog.visibility = View.GONE
        }
    }
}
