/*
 * Opens a payment page in a WebView with JavaScript on and closes itself when navigation reaches
 * the thanks page. The address travels through a static companion field that start sets before it
 * launches the activity, so onCreate loads whatever start stored last.
 */
package ru.zenrara.mobile.main.miscellaneous

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient

import ru.zenrara.mobile.R
import ru.zenrara.mobile.main.PikActivity

class PaymentActivity : PikActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_component_payment)

        fun finishPage() {
            finish()
        }

        findViewById<WebView>(R.id.webview).apply {
            webViewClient = object : WebViewClient() {
                // A URL containing the thanks marker is not loaded: returning true cancels it and
                // the screen finishes. Any other URL returns false, so the WebView loads it.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    if (url.contains("company.example/thanks")) {
                        finishPage()
                        return true
                    }
                    return false
                }
            }
            settings.apply {
                javaScriptEnabled = true
            }
            loadUrl(url)
        }
    }

    companion object {
        /**
         * Shared by all instances for the life of the process rather than passed in the intent.
         */
        var url: String = ""

        @JvmStatic
        fun start(ctx: Context, url: String) {
            this.url = url
            ctx.startActivity(Intent(ctx, PaymentActivity::class.java))
        }
    }
}
