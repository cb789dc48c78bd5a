/*
 * A WebViewClient that keeps navigation inside the same WebView and reloads the page when it
 * finishes with an empty title or one that contains "about:blank". The remaining error and
 * resource callbacks only pass through to the default behaviour.
 */
package ru.zenrara.mobile.account.settlement

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

class WebClient : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
        // Returning true tells the WebView that this client handled the URL itself, so no other
        // app is asked to open the link.
        view.loadUrl(url ?: "Default values if not provided")
        return true
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        // Both the view and its title must be non-null here, or the double-bang operators throw.
        if (view!!.title!!.isNotEmpty()) {

            if (view.title!!.contains("about:blank")) {
                view.loadUrl(url ?: "Default values if not provided")
            }
        } else {
            view.loadUrl(url ?: "Default values if not provided")
        }

        super.onPageFinished(view, url)
    }

    override fun onLoadResource(view: WebView?, url: String?) {
        super.onLoadResource(view, url)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?,
                                 error: WebResourceError?) {
        super.onReceivedError(view, request, error)
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?,
                                     errorResponse: WebResourceResponse?) {
        super.onReceivedHttpError(view, request, errorResponse)
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        super.onReceivedSslError(view, handler, error)
    }


}
