/*
 * Shows a web page in a WebView under a toolbar whose navigation icon closes the screen. start
 * puts the link and a flag into intent extras, and onCreate reads them back. It turns on
 * JavaScript and DOM storage and installs a plain WebViewClient only when the flag is set.
 */
package ru.zenrara.mobile.main.miscellaneous

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.widget.Toolbar

import ru.zenrara.mobile.R
import ru.zenrara.mobile.main.PikActivity

class WebActivity : PikActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_webview_new)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        findViewById<Toolbar>(R.id.toolbar).setTitleTextColor(resources.getColor(android.R.color.black))
        findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.arrow)

        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            finish()
        }

        val useWebViewClient = intent.getBooleanExtra("useWebViewClient", false)

        with(findViewById<WebView>(R.id.webview)) {
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
            }
            // With no client, link navigation may go to an external browser. The default
            // WebViewClient keeps it inside this view.
            if (useWebViewClient) {
                webViewClient = WebViewClient()
            }
            loadUrl(intent.getStringExtra("link") ?: "Default values if not provided")
        }
    }

    companion object {
        @JvmStatic
        fun start(ctx: Context, link: String, useWebViewClient: Boolean = false) {
            val intent = Intent(ctx, WebActivity::class.java)
            intent.putExtra("link", link)
            intent.putExtra("useWebViewClient", useWebViewClient)
            ctx.startActivity(intent)
        }
    }
}
