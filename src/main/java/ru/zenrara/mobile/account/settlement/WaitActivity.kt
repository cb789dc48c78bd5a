/*
 * A waiting screen for the settlement flow. It polls the shared settlement stage every five
 * seconds and hands off to WaitStage.wait once the stage leaves its two waiting values. onCreate
 * animates the progress bar, hides the chat and close buttons, and shows either the expectation
 * panel or the done panel for the current stage. It then starts the timer chain. This activity
 * only reads the stage and never changes it. onDestroy cancels the pending timer.
 */
package ru.zenrara.mobile.account.settlement

import android.app.Activity
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar

import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.account.settlement.utils.WaitStage

class WaitActivity : UpdateSettlementActivity() {

    var context: WaitActivity = this
    var activity: Activity = this

    /**
     * Always holds the newest timer in the chain, so onDestroy cancels the one that is still
     * pending.
     */
    private var timer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wait)

        // The progress bar runs from 86.12 to 89.58 over one second.
        val anim = ProgressBarAnimation(findViewById<ProgressBar>(R.id.progressStage), 86.12f, 89.58f)
        anim.duration = 1000
        findViewById<ProgressBar>(R.id.progressStage).startAnimation(anim)

        findViewById<ImageButton>(R.id.open_chat_button).visibility = View.GONE
        findViewById<ImageButton>(R.id.close_button).visibility = View.GONE
        findViewById<ImageButton>(R.id.right_close_button).setOnClickListener { finish() }

        if (EstateCardActivity.bodySettlement?.stage == "btiPaymentVerificationWaiting"){
            findViewById<LinearLayout>(R.id.expectation).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.done).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.expectation).visibility = View.GONE
            findViewById<LinearLayout>(R.id.done).visibility = View.VISIBLE
        }

        waitStage()

    }

    /**
     * Each five-second timer checks the stage once when it finishes. If the stage is still a
     * waiting one, it starts a new timer. For example, a stage that stays
     * btiPaymentVerificationWaiting for twelve seconds is checked at 5 and 10 seconds and then
     * again at 15.
     */
    fun waitStage() {
        timer = object : CountDownTimer(5000, 1000) {

            // Only the end of each countdown matters, so the ticks do nothing.
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                if (EstateCardActivity.bodySettlement?.stage == "btiPaymentVerificationWaiting"){
                    findViewById<LinearLayout>(R.id.expectation).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.done).visibility = View.GONE
                    waitStage()
                } else {
                    if (EstateCardActivity.bodySettlement?.stage == "settlementArchiveDocsWaiting"){
                        findViewById<LinearLayout>(R.id.expectation).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.done).visibility = View.VISIBLE
                        waitStage()
                    } else
                    WaitStage.wait(context, activity)
                }
            }
        }.start()
    }

    override fun onDestroy() {
        // Cancelling stops onFinish from running after the activity is gone, which would touch its
        // views or start another timer.
        timer?.cancel()
        timer = null
        super.onDestroy()
    }
}
