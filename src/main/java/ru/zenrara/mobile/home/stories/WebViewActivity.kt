/*
 * Shows a web page full screen: start puts a URL into the intent under the "link" extra, and
 * onCreate reads it back and loads it into the layout's WebView with JavaScript turned on.
 */
package ru.zenrara.mobile.home.stories

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.webkit.WebView
import ru.zenrara.mobile.R
import ru.zenrara.mobile.main.PikActivity

class WebViewActivity : PikActivity() {

    companion object {
        @JvmStatic
        fun start(ctx: Context, link: String) {
            ctx.startActivity(Intent(ctx, WebViewActivity::class.java).apply {
                // This key must match the one onCreate reads with getStringExtra.
                putExtra("link", link)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        setContentView(R.layout.activity_webview)
        val webView = findViewById(R.id.webview) as WebView
        val webSettings = webView.getSettings()
        webSettings.javaScriptEnabled = true
        // This is null when the activity was launched without the extra, and then the fallback
        // string below is loaded.
        val value = intent.getStringExtra("link")
        val defaultValue = "Default values if not provided"
        (findViewById(R.id.webview) as WebView).loadUrl(value ?: defaultValue)
    }


}
