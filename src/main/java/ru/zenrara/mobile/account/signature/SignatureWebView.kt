/*
 * Shows account signature pages inside an activity, reshapes them with injected JavaScript, and
 * opens linked files in a second WebView. onCreate picks the list page or a single item from the
 * edsID extra and loads it into webview with the stored token. Each page start on that site begins
 * a 100 ms polling loop that hides page parts and rewires the chat button. The loop runs until the
 * page calls AndroidFunction.showWebview. Links that would open a new window load in webviewPDF
 * instead, PDFs through the Google Docs viewer, and state tracks that overlay so back closes it
 * before leaving. File inputs on the page are answered through the system picker and
 * onActivityResult.
 */
package ru.zenrara.mobile.account.signature

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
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
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.RequiresApi
import androidx.core.app.ShareCompat

import org.koin.androidx.viewmodel.ext.android.viewModel

import ru.zenrara.mobile.R
import ru.zenrara.mobile.databinding.ActivitySignatureWebviewBinding
import ru.zenrara.mobile.account.profile.AccountActivity
import ru.zenrara.mobile.chat.ChatActivity
import ru.zenrara.mobile.home.HomeActivity
import ru.zenrara.mobile.main.PikActivity
import ru.zenrara.mobile.main.PikAuthActivity
import ru.zenrara.mobile.main.utils.extensions.newDownloadFilesRequest
import ru.zenrara.mobile.main.viewmodels.RegionViewModel

/**
 * onCreate appends the token read from AccountActivity to both page URLs it can load, so the pages
 * rely on that static being set before launch.
 */
class SignatureWebView : PikAuthActivity() {
    private lateinit var binding: ActivitySignatureWebviewBinding
    /**
     * Single-Uri callback parked by the one-argument openFileChooser until downloadFile moves it
     * into mUploadMessage.
     */
    private var mLastUploadMessage: ValueCallback<Uri>? = null
    /**
     * Single-Uri callback answered in the FILECHOOSER_RESULTCODE branch of onActivityResult, then
     * cleared so each pick is delivered once.
     */
    private var mUploadMessage: ValueCallback<Uri>? = null
    /**
     * Overlay mode: -1 before any link opens, 1 for a PDF in the Google Docs viewer, 2 for any
     * other link, 0 after back closes the overlay. runnablePDF, showPDF, the overlay's
     * WebViewClient and onBackPressed all branch on it.
     */
    var state = -1;
    val REQUEST_SELECT_FILE = 100
    val FILECHOOSER_RESULTCODE = 105
    val MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE =
        123
    var mimeTypes = arrayOf("image/*", "application/pdf")
    /**
     * Handler() takes the looper of the constructing thread, the main thread for an activity, so
     * posted runnables touch the WebViews on the UI thread.
     */
    val handler = Handler()
    /**
     * Drives runnablePDF only; removeCallbacks here and on handler each drop just the runnable
     * named.
     */
    var handlerPDF = Handler()
    val regionViewModel: RegionViewModel by viewModel()
    /**
     * The block given to newDownloadFilesRequest is downloadFile; askPermission in the
     * one-argument openFileChooser starts that request.
     */
    private val downloadFilePermissionRequest = newDownloadFilesRequest { downloadFile() }

    private lateinit var runnable: Runnable

    private lateinit var runnablePDF: Runnable

    /**
     * The runnables are built here but posted only after onCreate has set the lateinit binding, so
     * they never reach it uninitialised.
     */
    init {
        // Each run injects the tidy-up script and the chat rewiring, then reposts itself after 100
        // ms. The loop ends only when showWebview or onBackPressed removes it. The script branch
        // is chosen from newSignature at run time, not when the runnable is built.
        runnable = Runnable {
            if (newSignature) {
                // For a new signature the script acts once #eds_signature_issue exists: it hides
                // layout parts and clicks that element through the page's $. Each optional lookup
                // sits in try/catch so a missing node does not stop the rest.
                binding.webview.loadUrl(
                    "javascript:(function() { " +
                            "if ( document.body != null && document.querySelector(\"#eds_signature_issue\") != null ) { document.querySelector(\".kvnInq\").style.visibility='hidden';" +
                            " try{document.querySelector(\"#Footer\").style.display='none';} catch(e){} try{document.querySelector(\".cUngun\").style.paddingTop = \"0px\";} catch(e){} " +
                            "try {document.querySelector(\".ecfxbI\").style.paddingTop = \"0px\";} catch(e){} $(\"#eds_signature_issue\").click();" +
                            " } if ( document.body != null && document.querySelector(\".KBdZE\") != null ) { try { document.querySelector(\".kizdXH\").style.display='none';} catch(e){} document.querySelector(\".KBdZE\").style.display='none';" +
                            " try {document.querySelector(\".fMQlyW\").style.paddingTop = \"0px\";} catch(e){}  try {document.querySelector(\".MainMenuContainer\").style.display='none'; " +
                            "document.querySelector(\".SocialButton\").style.display ='none';} catch(e){} " +
                            "AndroidFunction.showWebview(); } } )()"
                );
            } else {
                // For an existing item the script acts only when .KBdZE is present, hides it with
                // the header and footer parts, and then calls showWebview.
                binding.webview.loadUrl(
                    "javascript:(function() { if ( document.body != null && document.querySelector(\".KBdZE\")  != null ) { document.querySelector(\".kvnInq\").style.visibility='hidden'; " +
                            "try{document.querySelector(\"#Footer\").style.display='none';} catch(e){} document.querySelector(\".KBdZE\").style.display='none'; " +
                            " try {document.querySelector(\".cUngun\").style.paddingTop = \"0px\";} catch(e){} " +
                            "try {document.querySelector(\".fMQlyW\").style.paddingTop = \"0px\";} catch(e){}  try {document.querySelector(\".MainMenuContainer\").style.display='none'; " +
                            "document.querySelector(\".SocialButton\").style.display ='none';} catch(e){}  " +
                            "AndroidFunction.showWebview(); } } )()"
                );
            }
            //заменяем обработчик клика по плавающей кнопке чата
            binding.webview.loadUrl(
                "javascript:(function f() {\n" +
                        "const chatButton = document.querySelector('span[data-action=\"showChat\"]');\n" +
                        "if (chatButton != null && !chatButton.hasAttribute('onclick')) {\n" +
                        "chatButton.setAttribute('onclick', \"AndroidFunction.showChat()\");\n" +
                        "}\n" +
                        "})()"
            )
            handler.postDelayed(runnable, 100)
        };
        // Tidies the Google Docs viewer only while the inner top margin is 56px, and sets it to
        // 20px so later passes no longer match. For example, the first pass sees 56px, hides the
        // bar, removes the header, sets 20px and calls showPDF. The next pass sees 20px and does
        // nothing.
        runnablePDF = Runnable {
            binding.webviewPDF.loadUrl(
                "javascript:(function() { " +
                        "if ( document.body != null && document.querySelector('[class=\"ndfHFb-c4YZDc-q77wGc\"]') != null && document.querySelector('[class=\"ndfHFb-c4YZDc-Wrql6b\"]') != null && document.querySelector('[class=\"ndfHFb-c4YZDc-cYSp0e-s2gQvd ndfHFb-c4YZDc-s2gQvd\"]').firstChild.style.marginTop == '56px' ) { " +
                        "document.querySelector('[class=\"ndfHFb-c4YZDc-Wrql6b\"]').style.visibility='hidden'; document.querySelector('[class=\"ndfHFb-c4YZDc-q77wGc\"]').remove(); document.querySelector('[class=\"ndfHFb-c4YZDc-cYSp0e-s2gQvd ndfHFb-c4YZDc-s2gQvd\"]').firstChild.style.marginTop='20px';" +
                        " AndroidFunction.showPDF(); } } )()"
            );
            // Keeps polling only while a PDF overlay is open. Back sets state to 0, which ends the
            // chain at the next pass.
            if (state == 1) handlerPDF.postDelayed(runnablePDF, 100);
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignatureWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarPdf)
        binding.toolbarPdf.setTitleTextColor(resources.getColor(android.R.color.white));
        binding.toolbarPdf.setNavigationIcon(R.drawable.arraw_white)
        binding.toolbarPdf.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onBackPressed()
            }
        })
        // Both WebViews get their settings, bridges and clients before any URL loads below, so the
        // first page already has AndroidFunction.
        initPDF()
        init()
        binding.backButton.setOnClickListener {
            onBackPressed()
        }
        // Shares the URL of the last link opened in the overlay as plain text, not the file
        // itself.
        binding.sharePdf.setOnClickListener {
            ShareCompat.IntentBuilder.from(this)
                .setType("text/plain")
                .setChooserTitle("Выберите приложение")
                .setText(shareUrl)
                .startChooser()
        }
        // Only the absence of the key counts. start(ctx, null) still adds edsID with a null value,
        // so hasExtra is true and the single-item branch runs.
        newSignature = !intent.hasExtra("edsID")
        // webviewPlain covers the page until the injected script calls showWebview.
        binding.webviewPlain.visibility = View.VISIBLE
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Every page start on the site schedules the loop 200 ms later. Because
                // showWebview calls removeCallbacks, it clears every pending post of the runnable
                // at once.
                if (url.startsWith("https://www.company.example/")) {
                    handler.postDelayed(runnable, 200)
                }
            }

            override fun onPageFinished(webView: WebView, url: String) {
                super.onPageFinished(webView, url)
                // Reloads the same URL when a page ends with an empty title, or with about:blank
                // on a Google Docs address, retrying loads that finished without content.
                if (webView.title == "" || (webView.title == "about:blank" && url.startsWith("https://docs.google.com"))) webView.loadUrl(
                    url
                )
            }
        }
        val token: String? = AccountActivity.token
        if (newSignature) {
            binding.webview.loadUrl("https://www.company.example/client/eds/list?token=" + token)
        } else {
            binding.titleText.text = "№" + intent.getStringExtra("edsID") ?: ""
            binding.webview.loadUrl("https://www.company.example/client/eds/list/" + intent.getStringExtra("edsID") + "?token=" + token)

        }

        // Opens chat with only the signature and sender extras; showChat also passes location and
        // user details.
        binding.openChat.setOnClickListener {
            val chatIntent = Intent(this, ChatActivity::class.java).apply {
                putExtra("signature", 1)
                putExtra("INTENTSENDER", this@SignatureWebView.javaClass)
            }
            startActivity(chatIntent)
        }
    }

    /**
     * newSignature and shareUrl live here, so every instance shares them and they keep their last
     * values between launches.
     */
    companion object {
        @JvmStatic
        fun start(ctx: Context, s: String?) {
            // Starts without waiting for a result; the edsID key is added even when s is null.
            ctx.startActivity(Intent(ctx, SignatureWebView::class.java).putExtra("edsID", s))
        }

        @JvmStatic
        fun startForResult(ctx: PikActivity, s: String?) {
            ctx.startActivityForResult(
                Intent(ctx, SignatureWebView::class.java).putExtra("edsID", s),
                REQUEST_CREATE_SIGNATURE
            )
        }

        /**
         * This is the only launcher that adds no edsID extra, so it always opens the new-signature
         * list.
         */
        fun start(ctx: PikActivity) = ctx.startActivityForResult(
            Intent(ctx, SignatureWebView::class.java),
            REQUEST_CREATE_SIGNATURE
        )

        fun startForResult(launcher: ActivityResultLauncher<Intent>, context: Context, s: String?) =
            launcher.launch(
                Intent(context, SignatureWebView::class.java).putExtra("edsID", s)
            )

        /**
         * 869 serves both as the request code for the launchers above and as the result code set
         * in onBackPressed.
         */
        val REQUEST_CREATE_SIGNATURE = 869
        var newSignature = false
        var shareUrl = ""
    }

    override fun onBackPressed() {
        // States 1 and 2 mean the overlay is open, so back only closes it and returns to the main
        // page. In state 0 or -1 it falls through and finishes the activity.
        if (state == 1 || state == 2) {
            binding.webviewPDF.visibility = View.INVISIBLE
            binding.webviewPDF.loadUrl("about:blank")
            // Clearing history after loading about:blank leaves no back entries for the next link
            // opened in the overlay.
            binding.webviewPDF.clearHistory()
            binding.webViewWrap.visibility = View.GONE
            binding.progressbar.visibility = View.GONE
            binding.sharePdf.visibility = View.GONE
            binding.webview.visibility = View.VISIBLE
            state = 0;
            return
        }
        try {
            // Stops the polling loop before finishing so no script is injected into a closing
            // activity.
            handler.removeCallbacks(runnable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Result code 869 is set on every exit through this method, whatever the page did.
        setResult(REQUEST_CREATE_SIGNATURE)
        finish()
    }

    fun init() {
        binding.webview.getSettings().setJavaScriptEnabled(true)
        binding.webview.getSettings().setBuiltInZoomControls(true)
        binding.webview.getSettings().setSupportZoom(true)
        binding.webview.getSettings().setDisplayZoomControls(false)

        binding.webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true)
        binding.webview.getSettings().setDomStorageEnabled(true)
        binding.webview.getSettings().setSupportMultipleWindows(true)
        // The injected scripts call showWebview and showChat through this name.
        binding.webview.addJavascriptInterface(JavaScriptInterface(), "AndroidFunction");
        binding.webview.setWebChromeClient(object : WebChromeClient() {
            // Routes any new-window request to the overlay instead of creating a window, using the
            // link under the last touch.
            override fun onCreateWindow(
                view: WebView,
                dialog: Boolean,
                userGesture: Boolean,
                resultMsg: Message?
            ): Boolean {
                val hitTestResult = view.hitTestResult
                // extra holds the URL of the touched link. With none, the request is declined and
                // nothing changes.
                val data = hitTestResult.extra ?: return false
                val link = Uri.parse(data).toString()

                // Any URL containing .pdf counts as a PDF. For example, a link to report.pdf
                // becomes the viewer URL with the link percent-encoded as its url parameter and
                // sets state 1. Other links load directly and set state 2.
                if (data!!.contains(".pdf")) {
                    binding.webviewPDF.loadUrl("https://docs.google.com/viewerng/viewer?url=" + Uri.encode(link))
                    state = 1
                } else {
                    binding.webviewPDF.loadUrl(link)
                    state = 2
                }
                shareUrl = link
                binding.webViewWrap.visibility = View.VISIBLE
                binding.webview.visibility = View.INVISIBLE
                binding.progressbar.visibility = View.VISIBLE

                // Returning false means no new window is created; the link has already been sent
                // to webviewPDF.
                return false
            }

            // for Lollipop, all in one
            @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
            override fun onShowFileChooser(
                mWebView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // Lollipop and up uses the array callback stored in uploadMessage; the
                // openFileChooser overloads below cover older WebViews.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                    // Double check that we don't have any existing callbacks
                    if (uploadMessage != null) {
                        // An earlier pending callback gets null, so the page's previous request
                        // finishes before the new one replaces it.
                        uploadMessage?.onReceiveValue(null)
                        uploadMessage = null
                    }
                    uploadMessage = filePathCallback
                    val intent = fileChooserParams.createIntent()
                    intent.setData(Uri.parse(Environment.getExternalStorageDirectory().path))
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        intent.setType(if (mimeTypes.size == 1) mimeTypes[0] else "*/*")
                        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                    } else {
                        var mime = ""
                        for (s in mimeTypes) mime += "$s|"
                        intent.setType(mime.substring(0, mime.length - 1))
                    }
                    try {
                        // The picked files come back in onActivityResult under
                        // REQUEST_SELECT_FILE.
                        startActivityForResult(intent, REQUEST_SELECT_FILE)
                    } catch (e: ActivityNotFoundException) {
                        // Dropping the stored callback keeps onActivityResult from answering a
                        // request whose picker never opened.
                        uploadMessage = null
                        Toast.makeText(
                            getApplicationContext(),
                            "Cannot Open File Chooser",
                            Toast.LENGTH_LONG
                        ).show()
                        return false
                    }
                    // Returning true tells the WebView that uploadMessage will be answered later.
                    return true
                } else {
                    return false
                }
            }

            // Older WebView builds look these overloads up and call them; only the three-argument
            // one is declared (hidden) in WebChromeClient.
            fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String) {
                // Opens the picker at once and delivers the choice through mUploadMessage under
                // FILECHOOSER_RESULTCODE.
                mUploadMessage = uploadMsg
                val i = Intent(Intent.ACTION_GET_CONTENT)
                i.addCategory(Intent.CATEGORY_OPENABLE)
                i.setData(Uri.parse(Environment.getExternalStorageDirectory().path))
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    i.setType(if (mimeTypes.size == 1) mimeTypes[0] else "*/*")
                    i.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                } else {
                    var mime = ""
                    for (s in mimeTypes) mime += "$s|"
                    i.setType(mime.substring(0, mime.length - 1))
                }
                startActivityForResult(
                    Intent.createChooser(i, "File Browser"),
                    FILECHOOSER_RESULTCODE
                )
            }

            // Same flow as the two-argument overload; capture is ignored.
            override fun openFileChooser(
                uploadMsg: ValueCallback<Uri>,
                acceptType: String,
                capture: String
            ) {
                mUploadMessage = uploadMsg
                val i = Intent(Intent.ACTION_GET_CONTENT)
                i.addCategory(Intent.CATEGORY_OPENABLE)
                i.setData(Uri.parse(Environment.getExternalStorageDirectory().path))
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    i.setType(if (mimeTypes.size == 1) mimeTypes[0] else "*/*")
                    i.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                } else {
                    var mime = ""
                    for (s in mimeTypes) mime += "$s|"
                    i.setType(mime.substring(0, mime.length - 1))
                }
                startActivityForResult(
                    Intent.createChooser(i, "File Browser"),
                    FILECHOOSER_RESULTCODE
                )
            }

            // Unlike the other overloads, this one opens no picker itself. It parks the callback
            // and starts the permission request.
            fun openFileChooser(uploadMsg: ValueCallback<Uri>) {

                // Update message
                mLastUploadMessage = uploadMsg
                downloadFilePermissionRequest.askPermission()
            }


        })

    }

    /**
     * Moves the parked callback into mUploadMessage, then opens the same GET_CONTENT chooser as
     * the openFileChooser overloads.
     */
    private fun downloadFile() {
        mUploadMessage = mLastUploadMessage
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.setData(Uri.parse(Environment.getExternalStorageDirectory().path))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            i.setType(if (mimeTypes.size == 1) mimeTypes[0] else "*/*")
            i.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        } else {
            var mime = ""
            for (s in mimeTypes) mime += "$s|"
            i.setType(mime.substring(0, mime.length - 1))
        }
        startActivityForResult(Intent.createChooser(i, "File Browser"), FILECHOOSER_RESULTCODE)
    }


    /**
     * The overlay gets its own bridge, also named AndroidFunction, so the viewer script's showPDF
     * call reaches JavaScriptPDFInterface.
     */
    fun initPDF() {

        binding.webviewPDF.getSettings().setJavaScriptEnabled(true)
        binding.webviewPDF.getSettings().setJavaScriptCanOpenWindowsAutomatically(true)
        binding.webviewPDF.getSettings().setDomStorageEnabled(true)
        binding.webviewPDF.getSettings().setSupportMultipleWindows(true)
        binding.webviewPDF.getSettings().setBuiltInZoomControls(true)
        binding.webviewPDF.getSettings().setSupportZoom(true)
        binding.webviewPDF.getSettings().setDisplayZoomControls(false)
        binding.webviewPDF.addJavascriptInterface(JavaScriptPDFInterface(), "AndroidFunction");


        binding.webviewPDF.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Only viewer pages in PDF mode start the tidy-up loop; plain links skip it.
                if (state == 1 && url.startsWith("https://docs.google.com")) {
                    handlerPDF.postDelayed(runnablePDF, 200)
                }
            }

            override fun onPageFinished(
                view: WebView?,
                url: String?
            ) {
                // Plain links in state 2 are shown as soon as loading ends, while PDFs stay hidden
                // until showPDF.
                if (state == 2) {
                    binding.progressbar.visibility = View.GONE
                    binding.webviewPDF.visibility = View.VISIBLE
                }
            }

        }


    }


    @SuppressLint("SetJavaScriptEnabled")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // On Lollipop and up only REQUEST_SELECT_FILE is answered. The legacy branch and the toast
        // branch can run only below Lollipop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (requestCode == REQUEST_SELECT_FILE) {
                if (uploadMessage == null) return
                // parseResult turns the result code and intent into the Uri array the page
                // expects. Clearing uploadMessage afterwards means each request is answered once.
                uploadMessage!!.onReceiveValue(
                    WebChromeClient.FileChooserParams.parseResult(
                        resultCode, data
                    )
                )
                uploadMessage = null
            }
        } else if (requestCode == FILECHOOSER_RESULTCODE) {
            // Returns when no legacy request is pending, for example after a second delivery.
            if (null == mUploadMessage) return
            var result: Uri? = null
            if (data != null) {
                result = data.data
            }
            mUploadMessage!!.onReceiveValue(result)
            mUploadMessage = null
        } else {
            Toast.makeText(
                this,
                "Failed to open file uploader, please check app permissions.",
                Toast.LENGTH_LONG
            ).show()
            super.onActivityResult(requestCode, resultCode, data)
        }


    }

    /**
     * Array callback for onShowFileChooser; at most one is held, because a newer request answers
     * the older one with null first.
     */
    private var uploadMessage: ValueCallback<Array<Uri>>? = null


    @Suppress("unused")
    inner class JavaScriptInterface {
        @JavascriptInterface
        fun showWebview() {
            runOnUiThread {
                binding.progressbar.visibility = View.GONE
                binding.webviewPlain.visibility = View.GONE
                binding.openChat.visibility = View.VISIBLE
                // Ends the polling loop once the page reports it has been reshaped.
                handler.removeCallbacks(runnable)
            }
        }

        @JavascriptInterface
        fun showChat() {
            runOnUiThread {
                val chatIntent = Intent(this@SignatureWebView, ChatActivity::class.java).apply {
                    putExtra("last_loc", regionViewModel.getLocation())
                    putExtra("uphone", HomeActivity.userphone)
                    putExtra("uname", HomeActivity.userfio)
                    putExtra("uinitial", HomeActivity.userinitial)
                    putExtra("page", "0")
                    putExtra("signature", 1)
                    putExtra("INTENTSENDER", this@SignatureWebView.javaClass)
                }
                startActivity(chatIntent)

            }
        }
    }

    /**
     * Bridge for webviewPDF, called by the viewer script once the viewer has been tidied.
     */
    inner class JavaScriptPDFInterface {
        @JavascriptInterface
        fun showPDF() {
            runOnUiThread {
                // Reveals the overlay only in PDF mode, so a late call after back (state 0) leaves
                // the overlay hidden.
                if (state == 1) {
                    binding.progressbar.visibility = View.GONE
                    binding.webviewPDF.visibility = View.VISIBLE
                    binding.webViewWrap.visibility = View.VISIBLE
                    binding.sharePdf.visibility = View.VISIBLE
                }
                // The loop is removed even when state is no longer 1, so a late call still stops
                // any pending pass.
                handlerPDF.removeCallbacks(runnablePDF)
            }
        }
    }

}
