/*
 * Shows the offline settlement cost on the measurement results screen and sends the user on from
 * there. The next button leads to choosing a date and time, and the online option leads to
 * document approval. Both routes finish this activity, so Back does not return here.
 */
package ru.zenrara.mobile.account.settlement

import android.annotation.SuppressLint
import android.os.Bundle
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.main.utils.JavaUtils

@Suppress("DEPRECATION")
class ResultsMeasurementsActivity: SettlementActivity() {
    @SuppressLint("SetTextI18n", "CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_results_measurements)

        val progressBarAnimation = ProgressBarAnimation(findViewById(R.id.progressStage), 10f, 40f)
        progressBarAnimation.duration = 1000
        findViewById<ProgressBar>(R.id.progressStage).startAnimation(progressBarAnimation)

        // With no settlement, ParsingNumber receives null, and what is shown then depends on it.
        // Otherwise the cost is turned into a string and formatted before the ruble sign.
        findViewById<TextView>(R.id.priceOffline).text = "${JavaUtils.ParsingNumber(EstateCardActivity.bodySettlement?.let { it.offlineSettlementCost.toString() })} ₽"

        // Only the right-hand close button is used, and it calls the inherited close.
        findViewById<ImageButton>(R.id.close_button).visibility = View.GONE
        findViewById<ImageButton>(R.id.right_close_button).setOnClickListener {
            close()
        }
        findViewById<Button>(R.id.nextResultsMeasurements)
                .setOnClickListener {
                    startActivity(Intent(this, SelectDateTimeActivity::class.java))
                    finish()
                    // Passing 0, 0 turns off the transition animation for this switch. The online
                    // route below keeps the default animation.
                    overridePendingTransition(0, 0)
                }

        initChat()

        findViewById<RelativeLayout>(R.id.selectOnlineMethod).setOnClickListener {
            startActivity(Intent(this, ApproveDocumentsActivity::class.java))
            finish()
        }
    }
}
