/*
 * Polls the static EstateCardActivity.bodySettlement once a second until the settlement leaves the
 * signing stages. Then it switches the screen to the please-wait loader, hides the documents and
 * calls WaitStage.wait. The timer is stored in activity.smsTimer so that onFinish can restart it.
 */
package ru.zenrara.mobile.account.settlement

import android.os.CountDownTimer
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.view.isVisible
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.account.settlement.utils.WaitStage

internal class SmsTimerStarter(
    private val activity: SignDocumentActivity
) : Runnable {

    override fun run() {
        // Polls every second until the settlement leaves the signing stages
        activity.smsTimer = object : CountDownTimer(1000, 1000) {
            override fun onTick(l: Long) {

            }

            override fun onFinish() {
                // A missing or still-loading body counts as not ready, and the timer is restarted
                // without checking the stage.
                if (EstateCardActivity.bodySettlement == null || EstateCardActivity.bodySettlement?.loading == true) {
                    activity.smsTimer?.start()
                    return
                }
                // Any stage other than these three, including a null stage, ends polling. For
                // example, stage signInspectionReport restarts the timer, and any other stage goes
                // to the wait screen.
                if (EstateCardActivity.bodySettlement?.stage != "signSettlementDocs" &&
                        EstateCardActivity.bodySettlement?.stage != "signDocsAfterCheckup"  &&
                        EstateCardActivity.bodySettlement?.stage != "signInspectionReport"
                ) {
                    // Each lookup uses a safe call, so a view missing from the current layout is
                    // skipped rather than causing a crash.
                    activity.findViewById<TextView>(R.id.loaderText)?.text = activity.getString(R.string.please_wait)
                    activity.findViewById<TextView>(R.id.loader_text_description)?.text = ""
                    activity.findViewById<RelativeLayout>(R.id.loaderDialog)?.visibility = View.VISIBLE
                    activity.findViewById<ScrollView>(R.id.containerDocs)?.isVisible = false
                    activity.findViewById<LinearLayout>(R.id.signDocumentContainer)?.isVisible =
                        false
                    WaitStage.wait(activity.context, activity.activity)
                } else {
                    activity.smsTimer?.start()
                }
            }
        }.start()
    }
}
