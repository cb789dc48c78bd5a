/*
 * A settlement-stage screen that waits for the payment-details document to appear in the shared
 * EstateCardActivity.bodySettlement and lets the user view, share or download the first document.
 * onCreate starts a polling loop (waitDoc) that animates three loader dots until the documents
 * list is non-empty. It also wires a WebView that shows the document through the Google Docs
 * viewer. A self-reposting runnable in the companion object injects a script into the viewer, and
 * MyWebViewClient reaches it without holding the activity. Downloading goes through
 * PermissionsManager, then DownloadManager. The agree button sends a skip request for the
 * "btiPayment" stage and hands control to WaitStage.
 */
package ru.zenrara.mobile.account.settlement

import android.Manifest
import android.app.Dialog
import android.app.DownloadManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.RelativeLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import io.reactivex.functions.Consumer

import java.io.File

import org.koin.android.ext.android.inject

import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.account.settlement.utils.WaitStage
import ru.zenrara.mobile.databinding.ActivityBankDetailsBinding
import ru.zenrara.mobile.main.dialogs.PermissionDeniedDialog
import ru.zenrara.mobile.main.dialogs.PermissionRationaleDialog
import ru.zenrara.mobile.main.utils.PermissionLauncher
import ru.zenrara.mobile.main.utils.PermissionsManager
import ru.zenrara.mobile.main.utils.extensions.configureUrl
import ru.zenrara.mobile.retrofit.models.SettlementBTILater
import ru.zenrara.mobile.retrofit.models.SettlementBTILaterFormData
import ru.zenrara.mobile.retrofit.models.post.AnswerResult
import ru.zenrara.mobile.retrofit.models.post.documentsSettlement

class BankDetailsActivity : SettlementActivity() {

    /**
     * Resolved through Koin's inject() delegate, so the lookup happens on first access, inside
     * onCreate.
     */
    private val permissionsManager: PermissionsManager by inject()

    /**
     * Assigned in onCreate. It must exist before any click reaches askPermissionsAndDownload,
     * which passes it to the permissions manager.
     */
    private lateinit var filePermissionLauncher: PermissionLauncher

    /**
     * Holds the current dot-animation timer. Its onFinish restarts it through this field, so
     * replacing the field redirects the restart. Every new animation cancels the old one first.
     */
    var timerLoadingPoint: CountDownTimer? = null
    /**
     * The inflated root of the bottom sheet, created in onCreateDialog. onPrepareDialog reads its
     * parent to find the BottomSheetBehavior.
     */
    var relativeSelectMenu: RelativeLayout? = null

    /**
     * Dialog id used with showDialog, onCreateDialog and onPrepareDialog. No other id produces a
     * dialog here.
     */
    var dialogSelectMenu = 1
    lateinit var binding: ActivityBankDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBankDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // region PDF viewer
        runnable = Runnable {
            // The script does something only when the viewer elements exist and the first child's
            // top margin is exactly 56px. It then hides and removes those elements, sets the
            // margin to 20px and calls AndroidFunction.showPDF(). Once the margin is 20px the
            // check fails, so later runs of the loop do nothing on that page.
            binding.docWeb.loadUrl(
                "javascript:(function() { if ( document.body != null && document.querySelector('[class=\"ndfHFb-c4YZDc-q77wGc\"]') != null && document.querySelector('[class=\"ndfHFb-c4YZDc-Wrql6b\"]') != null && document.querySelector('[class=\"ndfHFb-c4YZDc-cYSp0e-s2gQvd ndfHFb-c4YZDc-s2gQvd\"]').firstChild.style.marginTop == '56px' ) { document.querySelector('[class=\"ndfHFb-c4YZDc-Wrql6b\"]').style.visibility='hidden'; document.querySelector('[class=\"ndfHFb-c4YZDc-q77wGc\"]').remove(); document.querySelector('[class=\"ndfHFb-c4YZDc-cYSp0e-s2gQvd ndfHFb-c4YZDc-s2gQvd\"]').firstChild.style.marginTop='20px'; AndroidFunction.showPDF(); } } )()"
            )
            // Re-posts itself, so a single post from MyWebViewClient starts a 200 ms loop on the
            // main looper that runs until the activity is destroyed.
            handler.postDelayed(runnable!!, 200)
        }
        // endregion
        val progress = findViewById<View>(R.id.progressStage) as ProgressBar
        // Runs once, for 1000 ms, on the stage progress bar when the screen is created.
        val anim =
            ProgressBarAnimation(progress, 13.46.toFloat(), 16.92.toFloat())
        anim.duration = 1000
        progress.startAnimation(anim)

        // The permission depends on the API level: READ_MEDIA_IMAGES on Android 13 (TIRAMISU) and
        // later, WRITE_EXTERNAL_STORAGE below it. A grant or refusal goes to
        // onFilePermissionCompleted; a permanent block goes to onFilePermissionBlocked.
        filePermissionLauncher = permissionsManager.initPermissionsForActivity(
            this,
            this::onFilePermissionCompleted,
            this::onFilePermissionBlocked,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Manifest.permission.READ_MEDIA_IMAGES
            } else {
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            }
        )

        // The rationale dialog and the non-permanent denied dialog are both created with this key.
        // Any result posted under it asks again with needRationale false, so the request goes
        // straight to the system prompt instead of showing the rationale again.
        supportFragmentManager.setFragmentResultListener(
            REQUEST_FILE_PERMISSIONS_FRAGMENT_TAG,
            this
        ) { _, _ -> askPermissionsAndDownload(needRationale = false) }

        binding.agreeBankRecipe.setOnClickListener {
            // Reads the opportunity id from the shared bodySettlement, which must be non-null here
            // or the !! throws.
            val postObj = SettlementBTILater()
            postObj.opportunityId = EstateCardActivity.bodySettlement!!.opportunity.id.toString()
            postObj.settlementStage = "btiPayment"
            val formData = SettlementBTILaterFormData()
            // skip = true is the only form field set for the btiPayment stage.
            formData.skip = true
            postObj.formData = formData

            // doRequest receives the subscription. On success the same dot loop as waitDoc starts
            // before WaitStage takes over. On failure only the error message reaches
            // onErrorRequest.
            doRequest(
                api.putSettlementBTILater(postObj,)
                    .subscribe(
                        Consumer<AnswerResult> {
                            val btnLoader = binding.loaderDialog
                            btnLoader.visibility = View.VISIBLE
                            timerLoadingPoint?.cancel()

                            // This lambda's own cycle counter: 1→2→3→1. Each value makes a
                            // different dot fully opaque, with the other two at lighter alphas of
                            // the same color.
                            var flag = 1

                            // A 200 ms timer with an empty onTick, so only onFinish matters.
                            // Restarting itself there gives one dot step every 200 ms until it is
                            // cancelled or replaced.
                            timerLoadingPoint = object : CountDownTimer(200, 100) {
                                override fun onTick(millisUntilFinished: Long) {}
                                override fun onFinish() {
                                    if (flag == 1) {
                                        binding.point1.setBackgroundColor(Color.parseColor("#FF6432"))
                                        binding.point2.setBackgroundColor(Color.parseColor("#80FF6432"))
                                        binding.point3.setBackgroundColor(Color.parseColor("#1AFF6432"))
                                        flag = 2
                                    } else if (flag == 2) {
                                        binding.point1.setBackgroundColor(Color.parseColor("#1AFF6432"))
                                        binding.point2.setBackgroundColor(Color.parseColor("#FF6432"))
                                        binding.point3.setBackgroundColor(Color.parseColor("#80FF6432"))
                                        flag = 3
                                    } else {
                                        binding.point1.setBackgroundColor(Color.parseColor("#80FF6432"))
                                        binding.point2.setBackgroundColor(Color.parseColor("#1AFF6432"))
                                        binding.point3.setBackgroundColor(Color.parseColor("#FF6432"))
                                        flag = 1
                                    }
                                    timerLoadingPoint?.start()
                                }
                            }.start()
                            WaitStage.wait(this, this)
                        },
                        Consumer<Throwable> {
                            onErrorRequest(it.message)
                        }
                    )
            )
        }

        initChat()
        // The left close button is hidden; the right one is the only close control on this screen.
        findViewById<ImageButton>(R.id.close_button).visibility = View.GONE
        findViewById<ImageButton>(R.id.right_close_button).setOnClickListener {
            close()
        }

        binding.filePDF.setOnClickListener {
            // The WebView is configured again on every tap, and each tap installs a new
            // MyWebViewClient.
            binding.docWeb.settings.setJavaScriptEnabled(true)
            binding.docWeb.webViewClient = MyWebViewClient()
            binding.docWeb.settings.setDisplayZoomControls(false)
            binding.docWeb.settings.setBuiltInZoomControls(true)

            // Throws if bodySettlement is null; does nothing while documents is empty.
            val url = (EstateCardActivity.bodySettlement!!.documents.firstOrNull() as? documentsSettlement)?.url ?: return@setOnClickListener

            // Only the first two characters are checked. They contain "//" only for a
            // protocol-relative URL such as "//host/file.pdf", which goes through configureUrl
            // before being appended to the viewer address.
            val net = url.substring(0, 2)

            if (net.contains("//")) {
                val finalURL = url.configureUrl()
                // The document URL is appended as the viewer's url parameter without encoding.
                binding.docWeb.loadUrl("https://docs.google.com/viewerng/viewer?url=$finalURL")
            } else {
                binding.docWeb.loadUrl("https://docs.google.com/viewerng/viewer?url=$url")
            }
            binding.parentPDF.visibility = View.VISIBLE
        }
        binding.closePDF.setOnClickListener {
            // Loading about:blank clears the viewer page. Because the URL is not a docs.google.com
            // one, onPageStarted does not post the script loop again.
            binding.docWeb.loadUrl("about:blank")
            binding.parentPDF.visibility = View.GONE
        }
        binding.shareFile.setOnClickListener {
            // With Activity's managed dialogs, the first call builds the sheet through
            // onCreateDialog, and every call runs onPrepareDialog before showing it.
            showDialog(dialogSelectMenu)
        }

        // Polling starts immediately, so the loader is visible until bodySettlement has at least
        // one document.
        waitDoc()
    }

    /**
     * needRationale is true when the download row is tapped and false on a retry from a dialog
     * result. The retry path therefore skips the rationale dialog.
     */
    private fun askPermissionsAndDownload(needRationale: Boolean) {
        permissionsManager.askPermissionsFromActivity(
            activity = this,
            launcher = filePermissionLauncher,
            onPermissionResult = this::onFilePermissionCompleted,
            onShowRequestRationale = { permissions ->
                PermissionRationaleDialog.newInstance(
                    REQUEST_FILE_PERMISSIONS_FRAGMENT_TAG,
                    getString(R.string.permissions_reuqired_title),
                    getString(R.string.send_file_permissions_description),
                    permissions
                ).show(supportFragmentManager, REQUEST_FILE_PERMISSIONS_FRAGMENT_TAG)
            },
            checkRationale = needRationale
        )
    }

    /**
     * Shown for a permanent denial. It gets no request key, so dismissing it never triggers the
     * retry listener.
     */
    private fun onFilePermissionBlocked() {
        PermissionDeniedDialog.newInstance(
            descriptionRes = R.string.file_permission_blocked_description,
            isDeniedForever = true
        ).show(supportFragmentManager, "PermissionDeniedTag")
    }

    /**
     * On a grant the file downloads. Otherwise the denied dialog carries
     * REQUEST_FILE_PERMISSIONS_FRAGMENT_TAG, so its result can re-ask through the listener
     * registered in onCreate.
     */
    private fun onFilePermissionCompleted(isCompleted: Boolean) {
        if (isCompleted) {
            downloadFile()
        } else {
            PermissionDeniedDialog.newInstance(
                descriptionRes = R.string.file_permission_denied_description,
                isDeniedForever = false,
                fragmentRequestKey = REQUEST_FILE_PERMISSIONS_FRAGMENT_TAG
            ).show(supportFragmentManager, "PermissionDeniedTag")
        }
    }

    /**
     * Shows the loader and checks every 5 s whether documents has become non-empty. Each recheck
     * calls waitDoc again, which cancels and replaces the dot timer and schedules another 5 s
     * check. At the end the loader is hidden and the dot timer is cancelled.
     */
    fun waitDoc() {
        val btnLoader = binding.loaderDialog
        btnLoader.visibility = View.VISIBLE
        timerLoadingPoint?.cancel()

        var flag = 1

        timerLoadingPoint = object : CountDownTimer(200, 100) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                if (flag == 1) {
                    binding.point1.setBackgroundColor(Color.parseColor("#FF6432"))
                    binding.point2.setBackgroundColor(Color.parseColor("#80FF6432"))
                    binding.point3.setBackgroundColor(Color.parseColor("#1AFF6432"))
                    flag = 2
                } else if (flag == 2) {
                    binding.point1.setBackgroundColor(Color.parseColor("#1AFF6432"))
                    binding.point2.setBackgroundColor(Color.parseColor("#FF6432"))
                    binding.point3.setBackgroundColor(Color.parseColor("#80FF6432"))
                    flag = 3
                } else {
                    binding.point1.setBackgroundColor(Color.parseColor("#80FF6432"))
                    binding.point2.setBackgroundColor(Color.parseColor("#1AFF6432"))
                    binding.point3.setBackgroundColor(Color.parseColor("#FF6432"))
                    flag = 1
                }
                timerLoadingPoint?.start()
            }
        }.start()

        // This check timer is never stored, so onDestroy cannot cancel it; the isDestroyed test
        // stops the chain instead. Example: if documents arrive at 7 s, the 5 s check sees zero
        // and restarts, and the 10 s check hides the loader.
        object: CountDownTimer(5000,1000){
            override fun onFinish(){
                if (isDestroyed) return
                // Requires bodySettlement to be non-null every 5 s while waiting.
                if(EstateCardActivity.bodySettlement!!.documents.count() == 0){
                    waitDoc()
                } else {
                    val btnLoader = binding.loaderDialog
                    btnLoader.visibility = View.GONE
                    timerLoadingPoint?.cancel()
                }
            }
            override fun onTick(p0: Long) {
            }
        }.start()
    }

    override fun onDestroy() {
        // Stops the script loop by removing the pending post from the shared main-looper handler.
        // The companion's runnable reference itself stays set.
        runnable?.let { handler.removeCallbacks(it) }
        timerLoadingPoint?.cancel()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Back first closes an open document overlay, the same way closePDF does; only when the
        // overlay is hidden does it leave the screen.
        if (binding.parentPDF.visibility == View.VISIBLE) {
            binding.docWeb.loadUrl("about:blank")
            binding.parentPDF.visibility = View.GONE
        } else {
            close()
        }
    }

    /**
     * Only dialogSelectMenu produces a dialog: a bottom sheet with the dialog_select_zip layout,
     * whose root is kept in relativeSelectMenu. Other ids return null.
     */
    override fun onCreateDialog(id: Int): Dialog? {
        var dialog: Dialog? = null

        if (id == dialogSelectMenu) {
            dialog = BottomSheetDialog(this, R.style.SheetDialog)
            relativeSelectMenu =
                layoutInflater.inflate(R.layout.dialog_select_zip, null) as RelativeLayout
            dialog.setContentView(relativeSelectMenu!!)
        }

        return dialog
    }

    private fun downloadFile() {
        val downloadmanager: DownloadManager =
            getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        // Indexes the first document directly, so the documents list must be non-empty and its
        // first item must be a documentsSettlement.
        val docUrl = (EstateCardActivity.bodySettlement!!.documents[0] as documentsSettlement).url
        val uri: Uri = Uri.parse(if (docUrl.startsWith("//")) "https://" + docUrl.substring(2) else docUrl)
        val request: DownloadManager.Request = DownloadManager.Request(uri)
        request.setTitle("Реквизиты для оплаты.pdf")
        request.setDescription("Загрузка")
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        // The file is saved under a fixed name in the public Downloads directory.
        request.setDestinationUri(
            Uri.fromFile(
                File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    "Реквизиты для оплаты.pdf"
                )
            )
        )
        // The returned download id is not kept. DownloadManager runs the transfer in the
        // background and shows a notification when it completes.
        downloadmanager.enqueue(request)
    }

    override fun onPrepareDialog(id: Int, dialog: Dialog) {
        super.onPrepareDialog(id, dialog)
        if (id == dialogSelectMenu) {
            // BottomSheetDialog wraps the content view in a container that carries the behavior,
            // hence the lookup on the parent. Non-hideable means swiping down cannot dismiss the
            // sheet.
            val behavior = BottomSheetBehavior.from(relativeSelectMenu?.parent as View)
            behavior.setHideable(false)
            val windowManager = windowManager
            val display = windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)
            // size.y is the display height in pixels, so the peek height equals the screen height.
            val width = size.y
            behavior.setPeekHeight(width)


            (dialog.findViewById<View>(R.id.download) as RelativeLayout).setOnClickListener {
                askPermissionsAndDownload(needRationale = true)
            }
            (dialog.findViewById<View>(R.id.share) as RelativeLayout).setOnClickListener {
                // Shares only the document's URL as plain text, not the file itself.
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                    putExtra(Intent.EXTRA_SUBJECT, "Sharing URL")
                    putExtra(
                        Intent.EXTRA_TEXT,
                        (EstateCardActivity.bodySettlement!!.documents[0] as documentsSettlement).url
                    )
                }

                val shareIntent = Intent.createChooser(sendIntent, "Поделиться файлом")
                startActivity(shareIntent)
            }
        }
        dialog.show()
    }

    /**
     * A nested class rather than an inner one, so it keeps no activity reference. It talks to the
     * page only through the companion's handler and runnable.
     */
    class MyWebViewClient : WebViewClient() {
        override fun onPageStarted(
            view: WebView?,
            url: String,
            favicon: Bitmap?,
        ) {
            super.onPageStarted(view, url, favicon)
            // Each time a Google Docs page starts loading, the 200 ms script loop is posted again;
            // runnable must already be set by onCreate.
            if (url.startsWith("https://docs.google.com")) {
                handler.postDelayed(runnable!!, 200)
            }
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // Because && binds tighter than ||, an empty title reloads any URL. A title of
            // about:blank reloads only a Google Docs URL.
            if (view.title == "" || view.title == "about:blank" && url.startsWith("https://docs.google.com")) {
                view.loadUrl(url)
            }
        }
    }

    companion object {
        /**
         * Static, so the nested MyWebViewClient can reach them without an activity reference.
         * runnable holds the binding.docWeb of the activity whose onCreate last ran.
         */
        val handler: Handler = Handler(Looper.getMainLooper())
        var runnable: Runnable? = null

        /**
         * Shared key between the rationale dialog, the denied dialog and the fragment result
         * listener, which ties a dialog's result to a retry.
         */
        private const val REQUEST_FILE_PERMISSIONS_FRAGMENT_TAG =
            "REQUEST_FILE_PERMISSIONS_FRAGMENT_TAG"
    }
}
