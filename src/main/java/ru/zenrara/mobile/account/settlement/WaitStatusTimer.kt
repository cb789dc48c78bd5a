/*
 * Waits the given time, then checks settlement status once. When bodySettlement is not loading it
 * fetches the settlement for EstateCardActivity.id_select; otherwise it restarts waitStatus for
 * another wait.
 */
package ru.zenrara.mobile.account.settlement

import android.os.CountDownTimer

import ru.zenrara.mobile.account.estate.EstateCardActivity

class WaitStatusTimer(val activity: SelectDateTimeActivity, timerStart: Long, tick: Long): CountDownTimer(timerStart, tick) {
    override fun onFinish() {
        if(!EstateCardActivity.bodySettlement!!.loading) {
            val disposable = activity.api.getSettlement(EstateCardActivity.id_select!!.toInt())
                .subscribe(
                    WaitStatusSettlementConsumer(this),
                    WaitStatusFailureConsumer(this)
                )

            activity.doRequest(disposable)
        }else{

            activity.waitStatus()
        }
    }

    override fun onTick(millisUntilFinished: Long) {
    }
}
