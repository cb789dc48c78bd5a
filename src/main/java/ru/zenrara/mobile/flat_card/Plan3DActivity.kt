/*
 * A full-screen web view of a flat's 3D plan, opened through start with a url extra and a title
 * extra. onCreate shows the title and the complex name, which it reads from a static field on
 * ComplexCardActivity. It turns on JavaScript and zoom with visible zoom buttons. It loads a fixed
 * 3D viewer page with the url as a query parameter and makes the back button call finish.
 */
package ru.zenrara.mobile.flat_card

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.widget.RelativeLayout
import android.widget.TextView

import ru.zenrara.mobile.R
import ru.zenrara.mobile.complex.ComplexCardActivity
import ru.zenrara.mobile.main.PikActivity

class Plan3DActivity : PikActivity() {
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_plan3_d)

        findViewById<TextView>(R.id.title3D).apply { text = intent.getStringExtra("title") }
        findViewById<TextView>(R.id.NameGk).apply { text = ComplexCardActivity.complexName }

        findViewById<WebView>(R.id.webPlan3D).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.webPlan3D).settings.builtInZoomControls = true
        findViewById<WebView>(R.id.webPlan3D).settings.displayZoomControls = true

        // If the url extra is missing, the query carries the text null.
        val flatUrl = intent.getStringExtra("url")
        findViewById<WebView>(R.id.webPlan3D).apply { loadUrl("https://view3d.developer.example/apartment-webgl?url=$flatUrl&webview=true") }

        findViewById<RelativeLayout>(R.id.back).setOnClickListener {
            finish()
        }
    }

    companion object {
        @JvmStatic
        fun start(ctx: Context, url: String?, title: String) {
            ctx.startActivity(Intent(ctx, Plan3DActivity::class.java).putExtra("url", url).putExtra("title", title))
        }
    }
}
