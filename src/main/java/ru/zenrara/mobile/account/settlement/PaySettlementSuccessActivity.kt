/*
 * Shows the settlement screen after payment. The stage bar animates to its end, and both the right
 * close button and the confirmation button call close(). The check-in message is built from the
 * reservedDate and reservedTime intent extras. Tapping the reminder block opens a PDF in an
 * embedded WebView, which Back hides before it closes the screen.
 */
package ru.zenrara.mobile.account.settlement

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import ru.zenrara.mobile.R

class PaySettlementSuccessActivity : SettlementActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_pay_settlement_success)

        val progressBar = findViewById<ProgressBar>(R.id.progressStage)

        // The progress bar's values go from 70 to 100 over 1000 ms.
        val pb = ProgressBarAnimation(progressBar, 70F, 100F)

        pb.duration = 1000
        findViewById<ProgressBar>(R.id.progressStage).startAnimation(pb)

        findViewById<ImageButton>(R.id.close_button).visibility = View.GONE

        findViewById<ImageButton>(R.id.right_close_button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                close()
            }

        })

        findViewById<Button>(R.id.paySuccess).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                close()
            }

        })

        initChat()

        // Non-breaking spaces keep the time and short words on the same line as the word before
        // them.
        findViewById<TextView>(R.id.successDateTimeTitle).text = "Вы записаны на заселение " + intent.getStringExtra("reservedDate") + " в\u00a0" + intent.getStringExtra("reservedTime") + ". Не\u00a0забудьте взять с собой паспорт. До\u00a0встречи!"

        findViewById<RelativeLayout>(R.id.checkInReminder).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Settings and the client are set before loadUrl, so they apply to this load.
                findViewById<WebView>(R.id.webviewCheckInReminder).getSettings().setJavaScriptEnabled(true);
                findViewById<WebView>(R.id.webviewCheckInReminder).setWebViewClient(WebClient());
                // The PDF is shown through the Google Docs viewer inside the WebView
                findViewById<WebView>(R.id.webviewCheckInReminder).loadUrl("https://docs.google.com/gview?embedded=true&url=" + "https://cdn.example/attachments/checkin-reminder.pdf");
                findViewById<WebView>(R.id.webviewCheckInReminder).setVisibility(View.VISIBLE);
            }
        })
    }

    override fun onBackPressed() {
        // While the reminder is open, Back only hides it, and the screen closes on the next press.
        if (findViewById<WebView>(R.id.webviewCheckInReminder).visibility == View.VISIBLE) {
            findViewById<WebView>(R.id.webviewCheckInReminder).setVisibility(View.GONE);
        } else {
            close();
        }
    }

}
