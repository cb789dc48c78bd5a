/*
 * A full-screen web view of a flat's window view, opened through start with a url extra and a
 * title extra. onCreate makes the back button call finish and shows the title. It then loads a
 * fixed web page that receives the url as its src query parameter. JavaScript and pinch zoom are
 * turned on, and the on-screen zoom buttons are hidden.
 */
package ru.zenrara.mobile.flat_card

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.RelativeLayout
import android.widget.TextView

import ru.zenrara.mobile.R
import ru.zenrara.mobile.main.PikActivity

class BigWindowActivity : PikActivity() {
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_big_window_view)

        findViewById<RelativeLayout>(R.id.back).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.title_text).apply { text = intent.getStringExtra("title") }
        // A null url extra is put into the query as the text null.
        findViewById<WebView>(R.id.webview).apply { loadUrl("https://www.developer.example/window-flat-webview.html?src=${intent.getStringExtra("url")}") }
        findViewById<WebView>(R.id.webview).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.webview).settings.builtInZoomControls = true
        findViewById<WebView>(R.id.webview).settings.displayZoomControls = false
        findViewById<WebView>(R.id.webview).settings.cacheMode = WebSettings.LOAD_DEFAULT
    }

    companion object {
        @JvmStatic
        fun start(ctx: Context, url: String?, title: String) {
            ctx.startActivity(Intent(ctx, BigWindowActivity::class.java).putExtra("url", url).putExtra("title", title))
        }
    }
}
