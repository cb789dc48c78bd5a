/*
 * Shows a settlement step where the user confirms a check, sends it to the server and then waits
 * for the next stage. onCreate starts the progress animation, sets up chat and the close buttons,
 * and wires the finish button. A tap builds a SettlementBTICheck from the shared
 * EstateCardActivity.bodySettlement, sends it through doRequest, and on success shows a loader
 * with animated dots before handing off to WaitStage. The dot timer is kept in a field so a new
 * response or onDestroy can cancel it.
 */
package ru.zenrara.mobile.account.settlement

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout
import io.reactivex.functions.Consumer
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.account.settlement.utils.WaitStage
import ru.zenrara.mobile.retrofit.models.SettlementBTICheck
import ru.zenrara.mobile.retrofit.models.post.AnswerResult

class CheckBtiActivity : SettlementActivity() {

    var timerLoadingPoint: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_check_b_t_i)

        // Animates the stage bar from 13.46 to 16.92 over 1000 ms on every creation.
        val progressAnimation = ProgressBarAnimation(findViewById(R.id.progressStage), 13.46f, 16.92f)
        progressAnimation.duration = 1000
        findViewById<ProgressBar>(R.id.progressStage).startAnimation(progressAnimation)

        initChat()
        val closeButton = findViewById<ImageButton>(R.id.close_button)
        // The left close button is hidden and closing goes through the right one.
        closeButton.visibility = View.GONE
        findViewById<ImageButton>(R.id.right_close_button).setOnClickListener { close() }
        findViewById<Button>(R.id.checkBtiFinish).setOnClickListener {
            val btiCheck = SettlementBTICheck()
            // The !! throws if bodySettlement is null, so this screen needs it set before the
            // button is tapped.
            btiCheck.opportunityId = EstateCardActivity.bodySettlement!!.opportunity.id.toString()
            btiCheck.settlementStage = "btiRefundSent"
            doRequest(api.putSettlementBTICheck(btiCheck).subscribe(Consumer { result: AnswerResult ->
                findViewById<RelativeLayout>(R.id.loaderDialog).visibility = View.VISIBLE

                // Cancels a loop left by an earlier response so two timers never fight over the
                // dots.
                if (timerLoadingPoint != null) {
                    timerLoadingPoint!!.cancel()
                }
                // Cycles the highlight across the three loading dots until the activity changes
                timerLoadingPoint = object : CountDownTimer(2 * 100, 1 * 100) {
                    // Steps 1, 2 and 3 light point1, point2 and point3 at full alpha, the next dot
                    // at 0x80 and the other at 0x1A, then wrap back to 1.
                    var flag = 1
                    // Ticks are ignored; only onFinish, about every 200 ms, moves the highlight.
                    override fun onTick(millisUntilFinished: Long) {}
                    override fun onFinish() {
                        if (flag == 1) {
                            findViewById<RoundKornerRelativeLayout>(R.id.point1).setBackgroundColor(Color.parseColor("#FF6432"))
                            findViewById<RoundKornerRelativeLayout>(R.id.point2).setBackgroundColor(Color.parseColor("#80FF6432"))
                            findViewById<RoundKornerRelativeLayout>(R.id.point3).setBackgroundColor(Color.parseColor("#1AFF6432"))
                            flag = 2
                        } else if (flag == 2) {
                            findViewById<RoundKornerRelativeLayout>(R.id.point1).setBackgroundColor(Color.parseColor("#1AFF6432"))
                            findViewById<RoundKornerRelativeLayout>(R.id.point2).setBackgroundColor(Color.parseColor("#FF6432"))
                            findViewById<RoundKornerRelativeLayout>(R.id.point3).setBackgroundColor(Color.parseColor("#80FF6432"))
                            flag = 3
                        } else {
                            findViewById<RoundKornerRelativeLayout>(R.id.point1).setBackgroundColor(Color.parseColor("#80FF6432"))
                            findViewById<RoundKornerRelativeLayout>(R.id.point2).setBackgroundColor(Color.parseColor("#1AFF6432"))
                            findViewById<RoundKornerRelativeLayout>(R.id.point3).setBackgroundColor(Color.parseColor("#FF6432"))
                            flag = 1
                        }
                        // Restarting from onFinish keeps the loop running until the timer is
                        // cancelled.
                        timerLoadingPoint?.start()
                    }
                }.start()

                WaitStage.wait(this, this)
            }, Consumer { throwable: Throwable -> onErrorRequest(throwable.message) }))
        }
    }

    /**
     * Cancels and clears the timer so onFinish cannot restart it after the activity is gone.
     */
    override fun onDestroy() {
        timerLoadingPoint?.cancel()
        timerLoadingPoint = null
        super.onDestroy()
    }
}
