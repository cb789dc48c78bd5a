/*
 * Polls the static EstateCardActivity.bodySettlement every second, through activity.smsTimer,
 * until the settlement stage is no longer a signing stage. Then it sets the activity's notError
 * flag and calls WaitStage.wait, without changing any views.
 */
package ru.zenrara.mobile.account.settlement

import android.os.CountDownTimer
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.account.settlement.utils.WaitStage

internal class WaitingSmsTimerStarter(
    private val activity: SignDocumentActivity
) : Runnable {

    override fun run() {
        // Polls every second until the settlement leaves the signing stages
        activity.smsTimer = object : CountDownTimer(1000, 1000) {
            override fun onTick(l: Long) {

            }

            override fun onFinish() {
                // A null or loading body keeps the timer polling.
                if (EstateCardActivity.bodySettlement == null || EstateCardActivity.bodySettlement?.loading == true) {
                    activity.smsTimer?.start()
                    return
                }
                // Any other stage, or a null stage, stops polling. The three names are the same as
                // in SmsTimerStarter but listed in a different order, which has no effect.
                if (EstateCardActivity.bodySettlement?.stage != "signSettlementDocs" &&
                        EstateCardActivity.bodySettlement?.stage != "signInspectionReport" &&
                        EstateCardActivity.bodySettlement?.stage != "signDocsAfterCheckup") {
                    // The flag is set before WaitStage.wait runs, which reverses the
                    // setNotError(false) from ShowResultRunnable.
                    activity.notError = true
                    WaitStage.wait(activity.context, activity.activity)
                } else {
                    activity.smsTimer?.start()
                }
            }
        }.start()
    }
}
