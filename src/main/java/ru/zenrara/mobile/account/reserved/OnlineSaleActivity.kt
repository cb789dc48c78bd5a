/*
 * Shows a booking page in one WebView and opens the documents it links to in a second WebView,
 * which routes PDFs through the Google Docs viewer. start passes the booking number, and onCreate
 * loads the booking page with the user token and a custom header. When the page finishes loading,
 * state moves from -1 to 0 and the page is revealed. A new-window request reads the tapped link,
 * loads it into the second WebView and sets state to 1 (PDF) or 2 (other page). In PDF mode a
 * runnable injects script every 100 ms until the script calls back through the JS bridge, which
 * reveals the viewer; back press returns to state 0, and file-chooser callbacks are held until
 * onActivityResult answers them.
 */
package ru.zenrara.mobile.account.reserved

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat

import kotlin.jvm.JvmStatic

import ru.zenrara.mobile.R
import ru.zenrara.mobile.main.PikActivity

class OnlineSaleActivity : PikActivity() {

    /* ------------------------------------------------------------------- */
    /*  API / helper                                                       */
    /* ------------------------------------------------------------------- */

    companion object {
        /**
         * Shared by every instance through the companion; onCreate replaces it, so posts go to the
         * handler created by the latest onCreate.
         */
        var handler: Handler = Handler()
        /**
         * Assigned in onCreate; showPDF and onPageStarted dereference it with !!, so they rely on
         * onCreate having run first.
         */
        var runnable: Runnable? = null
        /**
         * The last link opened in the document WebView, set in onCreateWindow and sent as plain
         * text by the share button.
         */
        var shareUrl: String = ""

        /**
         * Launches the screen with the booking number under the "bookingNumber" extra, which
         * onCreate reads back to build the page URL and the reveal check.
         */
        @JvmStatic
        fun start(ctx: Context, bookingNumber: String) {
            val intent = Intent(ctx, OnlineSaleActivity::class.java)
            intent.putExtra("bookingNumber", bookingNumber)
            ctx.startActivity(intent)
        }
    }

    /** 1 – PDF, 2 – HTML, 0 – основная страница, -1 – первая загрузка */
    var state: Int = -1

    /* ------------------------------------------------------------------- */
    /*  JS-bridge                                                          */
    /* ------------------------------------------------------------------- */

    inner class JavaScriptInterface {
        /**
         * Called from page script under the name "AndroidFunction"; bridge calls do not arrive on
         * the UI thread, so the view work is posted with runOnUiThread.
         */
        @JavascriptInterface
        fun showPDF() {
            runOnUiThread {
                // Acts only when the document WebView is on the https Google Docs viewer host;
                // otherwise it returns without cancelling the polling.
                if (!isViewerPage(findViewById<WebView>(R.id.webviewPDF).url)) return@runOnUiThread
                // If back was pressed meanwhile (state 0), the views stay hidden, but the pending
                // runnable is still removed below.
                if (state == 1) {
                    findViewById<RelativeLayout>(R.id.progressbar).visibility = View.GONE
                    findViewById<WebView>(R.id.webviewPDF).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.sharePdf).visibility = View.VISIBLE
                }
                // Removing the pending post ends the 100 ms script-injection loop started in
                // onPageStarted.
                handler.removeCallbacks(runnable!!)
            }
        }
    }

    /**
     * Returns false for a null URL or any other scheme or host; for example, a URL on the same
     * host but with http gives false because the scheme check fails.
     */
    private fun isViewerPage(url: String?): Boolean {
        if (url == null) return false
        val uri = Uri.parse(url)
        return uri.scheme.equals("https", ignoreCase = true) &&
            uri.host.equals("docs.google.com", ignoreCase = true)
    }

    /* ------------------------------------------------------------------- */
    /*  Загрузка файлов                                                    */
    /* ------------------------------------------------------------------- */

    private var mUploadMessage: ValueCallback<Uri>? = null
    /**
     * Request code for the single-Uri openFileChooser variants, matched in onActivityResult.
     */
    val FILECHOOSER_RESULTCODE = 105
    /**
     * Pending callback for the onShowFileChooser path; it is answered once in onActivityResult and
     * then cleared.
     */
    var uploadMessage: ValueCallback<Array<Uri>>? = null
    /**
     * Request code for the onShowFileChooser path, matched in onActivityResult on API 21 and
     * above.
     */
    val REQUEST_SELECT_FILE = 100
    /**
     * Request code passed with the storage permission request made in filePermission.
     */
    val MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 123
    var mimeTypes: Array<String> = arrayOf("image/*", "application/pdf")

    /* ------------------------------------------------------------------- */
    /*  Lifecycle                                                          */
    /* ------------------------------------------------------------------- */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_online_sale)

        handler = Handler()
        // Injects a script into the document WebView that calls AndroidFunction.showPDF once its
        // checks on the viewer page pass; the runnable reposts itself every 100 ms while state is
        // 1.
        runnable = Runnable {
            findViewById<WebView>(R.id.webviewPDF).loadUrl(
                "javascript:(function() { if ( document.body != null && document.querySelector('[class=\"ndfHFb-c4YZDc-q77wGc\"]') != null && document.querySelector('[class=\"ndfHFb-c4YZDc-Wrql6b\"]') != null && document.querySelector('[class=\"ndfHFb-c4YZDc-cYSp0e-s2gQvd ndfHFb-c4YZDc-s2gQvd\"]').firstChild.style.marginTop == '56px' ) { document.querySelector('[class=\"ndfHFb-c4YZDc-Wrql6b\"]').style.visibility='hidden'; document.querySelector('[class=\"ndfHFb-c4YZDc-q77wGc\"]').remove(); document.querySelector('[class=\"ndfHFb-c4YZDc-cYSp0e-s2gQvd ndfHFb-c4YZDc-s2gQvd\"]').firstChild.style.marginTop='20px'; AndroidFunction.showPDF(); } } )()"
            )
            // The loop ends when state leaves 1 (for example on back press) or when showPDF
            // removes the pending post.
            if (state == 1) handler.postDelayed(runnable!!, 100)
        }

        // -1 marks the first load, so the booking WebView's onPageFinished reveals the page only
        // once.
        state = -1
        findViewById<ImageView>(R.id.close).setOnClickListener { onBackPressed() }

        // Interpolated into both the page URL and the path check in the booking WebView's
        // onPageFinished.
        val bookingNumber = intent.getStringExtra("bookingNumber")
        // Sent as the token query parameter of the booking page URL.
        val userToken = session.userToken

        // Shares shareUrl as plain text through the system chooser; the button is only made
        // visible by showPDF.
        findViewById<ImageView>(R.id.sharePdf).setOnClickListener {
            ShareCompat.IntentBuilder.from(this)
                .setType("text/plain")
                .setChooserTitle("Выберите приложение")
                .setText(shareUrl)
                .startChooser()
        }

        /* ---------- WebView для страницы бронирования ---------- */
        findViewById<WebView>(R.id.webview).apply {
            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.domStorageEnabled = true
            // Multiple-window support makes target="_blank" links reach onCreateWindow instead of
            // opening in this WebView.
            settings.setSupportMultipleWindows(true)
        }

        /* ---------- WebView для Google-Viewer PDF ---------- */
        findViewById<WebView>(R.id.webviewPDF).apply {
            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.domStorageEnabled = true
            settings.setSupportMultipleWindows(true)
            // Pinch zoom is enabled, and displayZoomControls=false hides the on-screen zoom
            // buttons.
            settings.builtInZoomControls = true
            settings.setSupportZoom(true)
            settings.displayZoomControls = false
            // The bridge is added only to the document WebView; its name must match the
            // AndroidFunction call in the injected script.
            addJavascriptInterface(JavaScriptInterface(), "AndroidFunction")                      // Android Interface
        }

        /* ---------- Адрес страницы бронирования ---------- */
        val urlString = "https://www.company.example/client/booking/$bookingNumber/?token=$userToken"
        // The "webview" header goes only with the initial loadUrl call below, not with later
        // navigations.
        val header = HashMap<String, String>()
        header["webview"] = "1"

        findViewById<WebView>(R.id.webviewPDF).webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url1: String, favicon: Bitmap?) {
                super.onPageStarted(view, url1, favicon)
                // In PDF mode, each viewer page start begins polling after 200 ms; HTML mode
                // (state 2) does not poll.
                if (state == 1 && url1.startsWith("https://docs.google.com"))
                    handler.postDelayed(runnable!!, 200)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                // HTML documents are revealed as soon as loading finishes, while PDFs wait for
                // showPDF.
                if (state == 2) {
                    findViewById<RelativeLayout>(R.id.progressbar).visibility = View.GONE
                    findViewById<WebView>(R.id.webviewPDF).visibility = View.VISIBLE
                }
            }
        }
        findViewById<WebView>(R.id.webview).webViewClient = object : WebViewClient() {
            override fun onPageFinished(v: WebView?, url: String?) {
                // Only the first finished page whose URL contains "/booking/<number>" reveals the
                // content; pages with other paths, such as redirects, keep the spinner.
                if (state == -1 &&
                    url!!.contains("/booking/$bookingNumber", ignoreCase = true)
                ) {
                    findViewById<RelativeLayout>(R.id.progressbar).visibility = View.GONE
                    findViewById<WebView>(R.id.webview).visibility = View.VISIBLE
                    state = 0
                }
            }
        }

        /* ---------- onCreateWindow – обработка target="_blank" ---------- */
        findViewById<WebView>(R.id.webview).webChromeClient = object : WebChromeClient() {
            // The link comes from the hit-test result, not from resultMsg; returning false means
            // no new window is created, and the link loads in the document WebView.
            override fun onCreateWindow(
                view: WebView,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message?
            ): Boolean {
                val url = view.hitTestResult.extra
                // With no link under the touch (for example, a window opened by script), nothing
                // is loaded and state is unchanged.
                if (url == null) return false
                val puri = Uri.parse(url).toString()
                val renderP: String

                // The ".pdf" match is anywhere in the URL, so "a/file.pdf?x=1" also goes to the
                // viewer, with the whole URL encoded as the url parameter.
                if (url!!.contains(".pdf")) {
                    renderP = "https://docs.google.com/viewerng/viewer?url="
                    findViewById<WebView>(R.id.webviewPDF).loadUrl("$renderP${Uri.encode(puri)}")
                    state = 1
                } else {
                    // Non-PDF links load unchanged; the empty prefix keeps the same
                    // string-building shape as the PDF branch.
                    renderP = ""
                    findViewById<WebView>(R.id.webviewPDF).loadUrl("$renderP$puri")
                    state = 2
                }
                // INVISIBLE keeps the booking WebView's layout and page state, so back press can
                // simply show it again.
                findViewById<WebView>(R.id.webview).visibility = View.INVISIBLE
                findViewById<RelativeLayout>(R.id.progressbar).visibility = View.VISIBLE
                // The original link, not the viewer URL, is what the share button sends.
                shareUrl = puri
                return false
            }

            /* ----- File-chooser ----- */
            override fun onShowFileChooser(
                mWebView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // Below API 21 nothing is opened, and false tells the WebView the chooser was not
                // shown.
                if (Build.VERSION.SDK_INT >= 21) {
                    // An earlier unanswered callback is completed with null before being replaced,
                    // so the page's previous request is finished.
                    if (uploadMessage != null) {
                        uploadMessage?.onReceiveValue(null)
                        uploadMessage = null
                    }
                    uploadMessage = filePathCallback
                    val it = fileChooserParams.createIntent()
                    // Points the intent at the external storage root path.
                    it.setData(Uri.parse(Environment.getExternalStorageDirectory().path))
                    if (Build.VERSION.SDK_INT >= 19) {
                        it.setType(if (mimeTypes.size == 1) mimeTypes[0] else "*/*")
                        it.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                    } else {
                        var ivTpyes = ""
                        for (mime in mimeTypes) ivTpyes += "$mime|"
                        it.setType(ivTpyes.substring(0, ivTpyes.length - 1))
                    }
                    try {
                        // Returning true promises the WebView that uploadMessage will be answered
                        // in onActivityResult.
                        startActivityForResult(it, REQUEST_SELECT_FILE)
                        return true
                    } catch (exc: ActivityNotFoundException) {
                        // With no app to handle the intent, the callback is dropped and false is
                        // returned, so the WebView treats the chooser as not shown.
                        uploadMessage = null
                        Toast.makeText(
                            applicationContext,
                            "Cannot Open File Chooser",
                            Toast.LENGTH_LONG
                        ).show()
                        return false
                    }
                }
                return false
            }

            // Single-Uri chooser hook; acceptType is not used, and mimeTypes decides the filter;
            // the result comes back under FILECHOOSER_RESULTCODE.
            fun openFileChooser(
                uploadMsg: ValueCallback<Uri>,
                acceptType: String
            ) {
                mUploadMessage = uploadMsg
                var i = Intent(Intent.ACTION_GET_CONTENT)
                i.addCategory(Intent.CATEGORY_OPENABLE)
                i.setData(Uri.parse(Environment.getExternalStorageDirectory().path))
                if (Build.VERSION.SDK_INT >= 19) {
                    i.setType(if (mimeTypes.size == 1) mimeTypes[0] else "*/*")
                    i.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                } else {
                    var ivTpyes = ""
                    for (mime in mimeTypes) ivTpyes += "$mime|"
                    i.setType(ivTpyes.substring(0, ivTpyes.length - 1))
                }
                startActivityForResult(
                    Intent.createChooser(i, "File Browser"),
                    FILECHOOSER_RESULTCODE
                )
            }

            fun openFileChooser(uploadMsg: ValueCallback<Uri>) {
                // Without the storage permission, the chooser is not opened and the callback is
                // not stored.
                if (filePermission()) {
                    mUploadMessage = uploadMsg
                    var i = Intent(Intent.ACTION_GET_CONTENT)
                    i.addCategory(Intent.CATEGORY_OPENABLE)
                    i.setData(Uri.parse(Environment.getExternalStorageDirectory().path))
                    if (Build.VERSION.SDK_INT >= 19) {
                        i.setType(if (mimeTypes.size == 1) mimeTypes[0] else "*/*")
                        i.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                    } else {
                        var ivTpyes = ""
                        for (mime in mimeTypes) ivTpyes += "$mime|"
                        i.setType(ivTpyes.substring(0, ivTpyes.length - 1))
                    }
                    startActivityForResult(
                        Intent.createChooser(i, "File Browser"),
                        FILECHOOSER_RESULTCODE
                    )
                }
            }

            // Same flow as the two-argument variant; acceptType and capture are not used.
            override fun openFileChooser(
                uploadMsg: ValueCallback<Uri>,
                acceptType: String,
                capture: String
            ) {
                mUploadMessage = uploadMsg
                var i = Intent(Intent.ACTION_GET_CONTENT)
                i.addCategory(Intent.CATEGORY_OPENABLE)
                i.setData(Uri.parse(Environment.getExternalStorageDirectory().path))
                if (Build.VERSION.SDK_INT >= 19) {
                    i.setType(if (mimeTypes.size == 1) mimeTypes[0] else "*/*")
                    i.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                } else {
                    var ivTpyes = ""
                    for (mime in mimeTypes) ivTpyes += "$mime|"
                    i.setType(ivTpyes.substring(0, ivTpyes.length - 1))
                }
                startActivityForResult(
                    Intent.createChooser(i, "File Browser"),
                    FILECHOOSER_RESULTCODE
                )
            }
        }
        // Starts the first load; the reveal happens in the booking WebView's onPageFinished.
        findViewById<WebView>(R.id.webview).loadUrl(urlString, header)
    }

    /* ------------------------------------------------------------------- */
    /*  Back-press                                                         */
    /* ------------------------------------------------------------------- */

    override fun onBackPressed() {
        // In document mode, back closes the document instead of the screen: it loads a blank page
        // and clears history so the next document starts clean, and setting state to 0 stops the
        // polling repost.
        if (state == 1 || state == 2) {
            findViewById<WebView>(R.id.webviewPDF).visibility = View.INVISIBLE
            findViewById<WebView>(R.id.webviewPDF).loadUrl("about:blank")
            findViewById<WebView>(R.id.webviewPDF).clearHistory()
            findViewById<RelativeLayout>(R.id.progressbar).visibility = View.GONE
            findViewById<WebView>(R.id.webview).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.sharePdf).visibility = View.GONE
            state = 0
        } else finish()
    }

    /* ------------------------------------------------------------------- */
    /*  onActivityResult                                                   */
    /* ------------------------------------------------------------------- */

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // On API 21 and above only REQUEST_SELECT_FILE is handled; parseResult gives null on
        // cancel, which still completes the callback.
        if (Build.VERSION.SDK_INT >= 21) {
            if (requestCode == REQUEST_SELECT_FILE) {
                if (uploadMessage == null) return
                uploadMessage?.onReceiveValue(
                    WebChromeClient.FileChooserParams.parseResult(resultCode, data)
                )
                uploadMessage = null
            }
        } else if (requestCode == FILECHOOSER_RESULTCODE) {
            // In the single-Uri path, a cancelled pick leaves data null, and that null is passed
            // on to the page.
            if (null == mUploadMessage) return
            val result = data?.data
            mUploadMessage?.onReceiveValue(result)
            mUploadMessage = null
        } else {
            // Any other request code below API 21 shows this message before the base class handles
            // the result.
            Toast.makeText(
                this,
                "Failed to open file uploader, please check app permissions.",
                Toast.LENGTH_LONG
            ).show()

            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /* ------------------------------------------------------------------- */
    /*  Вспомогательная авторизация для чтения внешнего хранилища          */
    /* ------------------------------------------------------------------- */

    fun filePermission(): Boolean {
        // Returns true below API 23 or when the permission is already granted; otherwise it
        // returns false at once, so the current chooser request is not opened.
        return if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                // The permission is requested only when no rationale is due; when a rationale is
                // due, nothing is requested, and the call still returns false.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                )
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                        MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE
                    )
                false
            } else true
        } else true
    }
}
