/*
 * Shows the settlement documents the main customer must sign and drives their signing, either by
 * SMS code or by handing the package to a certification-center app. The stage in
 * EstateCardActivity.bodySettlement picks the starting point: waiting stages keep a loader up and
 * poll on timers, and other stages let checkSignature choose the package and list its documents.
 * Codes go out through a hidden WebView running socket.html, whose replies reach
 * SocketInterface.showResult and drive the code sheet. The flags isSMSSigned and isIdPointSigned
 * survive recreation. PDFs open in a second WebView, whose page a shared runnable polls.
 */
package ru.zenrara.mobile.account.settlement

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.JsonObject

import eightbitlab.com.blurview.RenderScriptBlur

import java.util.Locale

import org.koin.android.ext.android.inject

import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.account.profile.AccountActivity
import ru.zenrara.mobile.account.settlement.dialogs.DialogRemarksSaved
import ru.zenrara.mobile.account.settlement.dialogs.RefuseToSignHelpFragment
import ru.zenrara.mobile.account.settlement.repositories.SettlementRepository
import ru.zenrara.mobile.databinding.ActivitySignatureDocumentBinding
import ru.zenrara.mobile.databinding.GridDocSigningBinding
import ru.zenrara.mobile.main.EstateType
import ru.zenrara.mobile.main.utils.DP
import ru.zenrara.mobile.main.utils.MobileOperatorConnectionManager
import ru.zenrara.mobile.retrofit.models.Document
import ru.zenrara.mobile.retrofit.models.PutSettlementFull
import ru.zenrara.mobile.retrofit.models.Signature
import ru.zenrara.mobile.retrofit.models.SocketData
import ru.zenrara.mobile.retrofit.models.SocketRequest
import ru.zenrara.mobile.retrofit.models.SocketResponse

class SignDocumentActivity : SettlementActivity(){

    /**
     * Request id passed to showDialog; onCreateDialog and onPrepareDialog match on it to build and
     * then refill the SMS code sheet.
     */
    var dialogSmsChech  = 1
    /**
     * Phone of the main settlement customer. It is filled from participants in onCreate and
     * checkSignature, or from a signConnect socket reply, and is shown formatted in the code
     * dialog.
     */
    var number = ""
    var relativeDialogCode: LinearLayout? = null
    /**
     * Keeps loaderShadow's animation loop going. It is set true when a code is submitted, and set
     * false by a socket reply, an offline mobile network or onDestroy; the loop then ends at its
     * next 1.6 s tick.
     */
    var notError = true
    var timerLoadingPoint: CountDownTimer? = null
    /**
     * Saved in onSaveInstanceState together with isSMSSigned, so that a recreated screen resumes
     * the same waiting state in onCreate.
     */
    private var isIdPointSigned: Boolean = false
    private var isSMSSigned: Boolean = false
    internal val settlementRepository: SettlementRepository by inject()
    private val mobileOperatorConnectionManager = MobileOperatorConnectionManager()
    lateinit var binding: ActivitySignatureDocumentBinding
    /**
     * These live in the companion, so the handler, the runnable and the last viewer URL outlive a
     * single activity instance; onDestroy removes the runnable to stop the polling it reposts.
     */
    companion object {
        val handler = Handler()

        var runnable : Runnable? = null
        var  currentUrl =""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignatureDocumentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        updateDoNotWantSignButtonVisibility()
        if (savedInstanceState != null) {
            isIdPointSigned = savedInstanceState.getBoolean("isIdPointSigned")
            isSMSSigned = savedInstanceState.getBoolean("isSMSSigned")

            if (isSMSSigned) {
                waitingAfterSMSSigning()
            }

            if (isIdPointSigned) {
                // Posted rather than called directly, because signature is a lateinit that is
                // assigned further down in onCreate; the posted call runs only after onCreate
                // returns.
                mainHandler.post { sendToIdPoint() }
            }
        }
        // Polls the document viewer every 200 ms. The script changes the page only when all the
        // elements it queries exist and the margin matches. The runnable reposts itself whatever
        // the outcome, so it keeps running until it is removed.
        runnable = Runnable {
            binding.docWebSignDoc.loadUrl("javascript:(function() { if ( document.body != null && document.querySelector('[class=\"ndfHFb-c4YZDc-q77wGc\"]') != null && document.querySelector('[class=\"ndfHFb-c4YZDc-Wrql6b\"]') != null && document.querySelector('[class=\"ndfHFb-c4YZDc-cYSp0e-s2gQvd ndfHFb-c4YZDc-s2gQvd\"]').firstChild.style.marginTop == '56px' ) { document.querySelector('[class=\"ndfHFb-c4YZDc-Wrql6b\"]').style.visibility='hidden'; document.querySelector('[class=\"ndfHFb-c4YZDc-q77wGc\"]').remove(); document.querySelector('[class=\"ndfHFb-c4YZDc-cYSp0e-s2gQvd ndfHFb-c4YZDc-s2gQvd\"]').firstChild.style.marginTop='20px'; AndroidFunction.showPDF(); } } )()")
            runnable?.let { handler.postDelayed(it, 200) }
        }
        // Runs only on a fresh start, so the remarks dialog is not shown again after a rotation.
        if (savedInstanceState == null && (EstateCardActivity.bodySettlement?.stage == "waitingDocsAfterCheckup" || EstateCardActivity.bodySettlement?.stage == "waitingInspectionReport")) {
            val dialogRemarksSaved = DialogRemarksSaved()
            dialogRemarksSaved.show(supportFragmentManager, "DIALOG_REMARKS_SAVED")
        }
        // Pinch zoom is enabled for documents, while the on-screen zoom buttons stay hidden.
        binding.docWebSignDoc.settings.javaScriptEnabled = true
        binding.docWebSignDoc.webViewClient = MyWebViewClient()
        binding.docWebSignDoc.settings.builtInZoomControls = true
        binding.docWebSignDoc.settings.displayZoomControls = false
        binding.socketWebview.settings.javaScriptEnabled = true
        // Replies from the socket page call back into SocketInterface under the name
        // AndroidFunction.
        binding.socketWebview.addJavascriptInterface(this.SocketInterface(), "AndroidFunction")
        binding.socketWebview.loadUrl("file:///android_asset/socket.html")
        val progressStage = findViewById<ProgressBar>(R.id.progressStage)
        progressStage.startAnimation(ProgressBarAnimation(progressStage, 72.28f, 75.74f).apply { duration = 1000 })
        findViewById<ImageButton>(R.id.close_button).visibility = View.GONE
        findViewById<ImageButton>(R.id.close_button).setOnClickListener {
            backToReadingMeters()
        }
        findViewById<ImageButton>(R.id.right_close_button).setOnClickListener { close() }
        val targetView = window.decorView
        val rootView = targetView.findViewById<View>(android.R.id.content) as ViewGroup
        val windowBackground = targetView.background
        initChat()
        prefs = PreferenceManager.getDefaultSharedPreferences(context)
        val participants = EstateCardActivity.bodySettlement?.participants
        // Takes the main customer's phone and first package as the initial signature, so that
        // sendToIdPoint and the button texts have a value before checkSignature picks a package
        // waiting for signing.
        if (participants != null) for (i in 0..participants.size -1) {
            if (participants.getOrNull(i)?.isMainSettlementCustomer == true) participants.getOrNull(i)?.packages?.firstOrNull()?.let { signature ->
                participants.getOrNull(i)?.personalData?.phone?.let {
                    number = it
                }
                this.signature = signature
            }
        }
        // Blurs the screen content behind the internet-error overlay and keeps the blur updating
        // as that content changes.
        binding.blurViewInternetError.setupWith(rootView)
            .setFrameClearDrawable(windowBackground)
            .setBlurAlgorithm(RenderScriptBlur(this))
            .setBlurRadius(10f)
            .setBlurAutoUpdate(true)
            .setHasFixedTransformationMatrix(true)
        // A loading settlement or a waiting stage shows the loader. Inside, the when starts defect
        // polling for checkup and document polling for the waiting stages; any other stage keeps
        // just the loader. Stages still to be signed are left to waitingStage, and every remaining
        // stage goes straight to checkSignature.
        if (EstateCardActivity.bodySettlement?.loading == true || EstateCardActivity.bodySettlement?.stage == "signSettlementDocsWaiting" || EstateCardActivity.bodySettlement?.stage == "waitingDocsAfterCheckup" || EstateCardActivity.bodySettlement?.stage == "waitingInspectionReport") {
            when {
                EstateCardActivity.bodySettlement?.stage  == "checkup" -> waitUploadDefects()
                EstateCardActivity.bodySettlement?.stage  == "signSettlementDocsWaiting" || EstateCardActivity.bodySettlement?.stage  == "waitingInspectionReport" || EstateCardActivity.bodySettlement?.stage  == "waitingDocsAfterCheckup" || EstateCardActivity.bodySettlement?.stage  == "endCheck" -> waitSignSettlementDocs()
            }
            binding.loaderDialog.visibility = View.VISIBLE
        }
        else if (EstateCardActivity.bodySettlement?.stage == "checkup" || EstateCardActivity.bodySettlement?.stage == "checkCounter" || EstateCardActivity.bodySettlement?.stage == "signSettlementDocs" || EstateCardActivity.bodySettlement?.stage == "signInspectionReport" || EstateCardActivity.bodySettlement?.stage == "signDocsAfterCheckup"){
            // для этих этапов состояние задаёт waitingStage() ниже
        }
        else{
            checkSignature()
        }
        binding.signDocument.setOnClickListener {
            // Both flags set means signing is finished. Otherwise the signing is asked for: SMS
            // signatures open the code dialog, app signatures go to the certification center.
            if (isIdPointSigned && isSMSSigned)
                close()
            else SignDocumentClickListener(this).onClick(it)
        }
        binding.notSignDocumentButton?.setOnClickListener {
            RefuseToSignHelpFragment().show(supportFragmentManager, "REFSE_TO_SIGN_TAG")
        }
        // Shares currentUrl, the last viewer address that MyWebViewClient recorded; it changes
        // only when a viewer page starts loading.
        binding.shareDoc.setOnClickListener {
            ShareCompat.IntentBuilder.from(this)
                .setType("text/plain")
                .setChooserTitle("Выберите приложение")
                .setText(currentUrl)
                .startChooser()
        }
        binding.backDoc.setOnClickListener{
            // Loading about:blank unloads the open document before the viewer panel is hidden.
            binding.docWebSignDoc.loadUrl("about:blank")
            binding.docViewParent.visibility = View.GONE
        }
        // Runs after every listener is set. For a stage whose polling the block above already
        // started, waitSignSettlementDocs cancels the earlier timer, so only one poll remains.
        waitingStage()
        binding.connectAgain.setOnClickListener {
            binding.internetError.visibility = View.GONE
            binding.loaderDialog.visibility = View.VISIBLE
            // Retries by restarting the five-second stage poll.
            waitSignSettlementDocs()
        }
    }

    /**
     * Asks the server to move the settlement back out of document signing, with back set to true;
     * a missing opportunity id is sent empty.
     */
    private fun backToReadingMeters() {
        val putSettlementFull = PutSettlementFull()
        val opportunityId = EstateCardActivity.bodySettlement?.opportunity?.id?.toString() ?: ""
        putSettlementFull.opportunityId = opportunityId
        putSettlementFull.settlementStage = "signSettlementDocs"
        putSettlementFull.back = true
        binding.loaderDialog.visibility = View.VISIBLE
        binding.loaderText.text = getString(R.string.please_wait)
        binding.loaderTextDescription.text = ""
        doRequest(settlementRepository.putSettlement(putSettlementFull)
            .subscribe({
               // SettlementConsumer handles the reply for this opportunity; on failure the loader
               // is hidden before the error is reported.
               SettlementConsumer(this, opportunityId).accept(it)
            }, {
                binding.loaderDialog.visibility = View.GONE
                onErrorRequest(it.message)
            })
        )
    }

    private fun updateDoNotWantSignButtonVisibility() {
        binding.notSignDocumentButton?.let {
            // The refuse-to-sign button shows only while the stage is signSettlementDocs or
            // signSettlementDocsWaiting; ?.let skips layouts whose binding has no such button.
            it.isVisible = EstateCardActivity.bodySettlement?.stage in listOf("signSettlementDocs", "signSettlementDocsWaiting")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putBoolean("isIdPointSigned", isIdPointSigned)
        outState.putBoolean("isSMSSigned", isSMSSigned)
    }

    /**
     * Routes by stage: the waiting stages and checkCounter keep the loader up and poll until the
     * stage changes, while any other stage, null included, looks for a package to sign at once.
     */
    private fun waitingStage() {
        when (EstateCardActivity.bodySettlement?.stage) {
            "signSettlementDocsWaiting",
            "waitingInspectionReport",
            "waitingDocsAfterCheckup",
            "checkCounter",
            "endCheck" -> {
                binding.loaderDialog.visibility = View.VISIBLE
                waitSignSettlementDocs()
            }

            else -> {
                checkSignature()
            }
        }
    }

    lateinit var signature: Signature

    /**
     * Marks the package as handed to the certification center. The button is disabled and greyed,
     * the user is told to open that app and any SMS timer stops. After 2 s, the same waiting
     * screen as after SMS signing appears, which also sets isSMSSigned.
     */
    internal fun sendToIdPoint() {
        isIdPointSigned = true

        binding.signDocument.isEnabled = false
        binding.signDocument.text = "Передан в ${signature.certCenter}"
        binding.idPointDesc.visibility = View.VISIBLE
        binding.idPointDesc.text = "Чтобы подписать документы, перейдите в приложение ${signature.certCenter}"
        binding.signDocument.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGrayBtnRezerved))
        smsTimer?.cancel()

        mainHandler.postDelayed({
            waitingAfterSMSSigning()
        }, 2000)
    }

    var smsTimer: CountDownTimer? = null

    /**
     * Main-looper handler for the delayed steps; onDestroy clears all of its messages, so no step
     * runs after the screen is gone.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Finds the main settlement customer and walks that customer's packages in order. The first
     * package waiting for signature becomes signature, sets the button text by signature type and
     * lists its documents. A package on verification or getting result, while signature holds an
     * app type, lists the documents and goes straight to sendToIdPoint. break ends only the
     * package loop, so later participants are still scanned.
     */
    fun checkSignature(){
        val participants = EstateCardActivity.bodySettlement?.participants ?: emptyList()
        updateDoNotWantSignButtonVisibility()

        for (i in participants.indices){
            if (participants.getOrNull(i)?.isMainSettlementCustomer == true) {
                number = participants[i].personalData.phone
                for (s in participants[i].packages.indices) {
                    if (participants[i].packages.getOrNull(s)?.checkStatusWaitSign() == true) {
                        participants[i].packages.getOrNull(s)?.let {
                            signature = it
                        }
                        if (signature.signatureType.isSms)
                            binding.signDocument.text = "Подписать документы"
                        else if (signature.signatureType.isApp)
                            binding.signDocument.text = "Передать в ${signature.certCenter}"
                        val documents = signature.documents ?: ArrayList()
                        getView(context, documents, binding.docWebSignDoc, binding.listDocSigning)
                        break
                    } else if (participants[i].packages.getOrNull(s)?.checkStatusOnVerification() == true
                        || participants[i].packages.getOrNull(s)?.checkStatusGettingResult() == true
                    ) {
                        if (signature.signatureType.isApp) {
                            val documents = signature.documents ?: ArrayList()
                            getView(context, documents, binding.docWebSignDoc, binding.listDocSigning)
                            sendToIdPoint()
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * The progress animation and the connection manager run only while the screen is visible;
     * onPause stops and detaches them.
     */
    override fun onResume() {
        super.onResume()
        binding.progress.startProgress()
        mobileOperatorConnectionManager.attach(this) {
            isDialogShowing()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.progress.stopProgress()
        mobileOperatorConnectionManager.detach(this)
    }

    /**
     * Stops every repeating source: the shared viewer poll, both timers and the delayed steps.
     * Setting notError to false ends loaderShadow's loop at its next tick.
     */
    override fun onDestroy() {
        runnable?.let { handler.removeCallbacks(it) }
        timerLoadingPoint?.cancel()
        smsTimer?.cancel()
        mainHandler.removeCallbacksAndMessages(null)
        notError = false
        super.onDestroy()
    }

    /**
     * Проверка, открыт ли диалог ввода СМС-кода
     *
     * @return результат
     */
    private fun isDialogShowing() = ::dialog.isInitialized && dialog.isShowing

    /** Closes the code dialog (hide() keeps it for the next showDialog) and shows the acts again. */
    private fun hideCodeDialog() {
        dialog.hide()
        binding.loaderDialog.visibility = View.GONE
        binding.signDocumentContainer.visibility = View.VISIBLE
        binding.containerDocs.visibility = View.VISIBLE
    }

    lateinit var dialog: Dialog

    private var codeWatcher: TextWatcher? = null

    /**
     * showDialog calls this only the first time for an id. The sheet cannot be cancelled by
     * touching outside it, and Back goes through hideCodeDialog, which also brings the document
     * list back.
     */
    override fun onCreateDialog(id: Int): Dialog? {
        when (id){
            dialogSmsChech  -> {
                dialog = BottomSheetDialog(this, R.style.SheetDialog1)
                relativeDialogCode = layoutInflater.inflate(R.layout.dialog_sms_code, null) as LinearLayout
                dialog.setCanceledOnTouchOutside(false)
                dialog.setContentView(relativeDialogCode!!)
                dialog.setOnKeyListener(DialogInterface.OnKeyListener { _, keyCode, _ ->
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        hideCodeDialog()
                        return@OnKeyListener true
                    }
                    false
                })
                return dialog
            }
        }
        return null
    }

    /**
     * Runs before each showing, so the title, the click listeners and the code watcher are
     * refreshed every time.
     */
    override fun onPrepareDialog(id: Int, dialog: Dialog) {
        super.onPrepareDialog(id, dialog)
        when (id){
            dialogSmsChech  ->{
                // The sheet is not hideable and its peek height equals the screen height, so it
                // opens at full height and cannot be swiped away.
                val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(relativeDialogCode?.parent as View)
                behavior.isHideable = false
                val display = windowManager.defaultDisplay
                val size = Point()
                display.getSize(size)
                behavior.peekHeight = size.y
                for (i in 0..(EstateCardActivity.bodySettlement?.participants ?: ArrayList()).size-1) {
                    // A number shorter than 11 characters is shown as it is. For example,
                    // 79001234567 is shown as +7 900 123-45-67.
                    if ((EstateCardActivity.bodySettlement?.participants ?: ArrayList())[i].isMainSettlementCustomer) dialog.findViewById<TextView>(R.id.titlePhoneText).text = "Введите код, который \nмы отправили на номер телефона \n" + if (number.length < 11) number else "+${number[0]} ${number[1]}${number[2]}${number[3]} ${number[4]}${number[5]}${number[6]}-${number[7]}${number[8]}-${number[9]}${number[10]}"
                }
                // Resend asks the socket page for a new code, passing the package's edsGuid, the
                // account token and the package id with no code; the sheet reopens when the reply
                // reports no error.
                dialog.findViewById<RelativeLayout>(R.id.getKeyAgain).setOnClickListener {
                    val socketRequest = SocketRequest(
                        "signDocuments",
                        SocketData(
                            "signDocumentsResend",
                            signature.edsGuid,
                            AccountActivity.token,
                            signature.id,
                            null
                        )
                    )
                    sendSocket(Gson().toJson(socketRequest))
                    Toast.makeText(this, "Код отправлен повторно", Toast.LENGTH_SHORT).show()
                }
                dialog.findViewById<RelativeLayout>(R.id.dialogSmsCodeClose).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        hideCodeDialog()
                    }
                })
                dialog.findViewById<EditText>(R.id.symbol_code).isFocusable = true
                // The previous watcher is removed first; otherwise each showing would add one more
                // watcher, and a single six-digit entry would send the code several times.
                codeWatcher?.let { dialog.findViewById<EditText>(R.id.symbol_code).removeTextChangedListener(it) }
                codeWatcher = object : TextWatcher {
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // At six characters the code is submitted: the keyboard is hidden, a grey
                        // overlay with an empty click listener swallows taps, and loaderShadow
                        // animates.
                        if (dialog.findViewById<EditText>(R.id.symbol_code).text.length == 6){
                            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(dialog.findViewById<EditText>(R.id.symbol_code).windowToken, 0)
                            dialog.findViewById<RelativeLayout>(R.id.loadingGray).visibility = View.VISIBLE
                            dialog.findViewById<RelativeLayout>(R.id.loadingGray).setOnClickListener { }
                            notError = true
                            loaderShadow(dialog)
                            dialog.findViewById<RelativeLayout>(R.id.loadingSmsCheck).visibility = View.VISIBLE
                            dialog.findViewById<EditText>(R.id.symbol_code).clearFocus()
                            val socketRequest = SocketRequest(
                                "signDocuments",
                                SocketData(
                                    "signDocumentsConfirm",
                                    signature.edsGuid,
                                    AccountActivity.token,
                                    signature.id,
                                    dialog.findViewById<EditText>(R.id.symbol_code).text.toString()
                                )
                            )
                            // The request is only handed to the page. The dialog closes and the
                            // waiting screen shows right away, and the reply that later reaches
                            // showResult decides what follows.
                            sendSocket(Gson().toJson(socketRequest))
                            dialog.findViewById<RelativeLayout>(R.id.loadingGray).visibility = View.GONE
                            dialog.findViewById<RelativeLayout>(R.id.loadingSmsCheck).visibility = View.GONE
                            dialog.findViewById<EditText>(R.id.symbol_code).setTextColor(Color.parseColor("#34C759"))
                            dialog.dismiss()
                            waitingAfterSMSSigning()
                        }
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun afterTextChanged(s: Editable?) {

                    }
                }
                dialog.findViewById<EditText>(R.id.symbol_code).addTextChangedListener(codeWatcher)
                dialog.show()
                // Registers the connection manager again, with a check that reports whether this
                // dialog is open.
                mobileOperatorConnectionManager.attach(this) {
                    isDialogShowing()
                }
            }
        }

    }

    /**
     * Shows the loader, hides the documents and reruns checkSignature after 2 s. isSMSSigned is
     * set here, so a state save in the meantime restores this screen.
     */
    private fun waitingAfterSMSSigning(){
        binding.loaderDialog.visibility = View.VISIBLE
        binding.loaderText.text = getString(R.string.please_wait)
        binding.loaderTextDescription.text = ""
        binding.signDocumentContainer.visibility = View.GONE
        binding.containerDocs.visibility = View.GONE
        smsTimer?.cancel()

        isSMSSigned = true

        mainHandler.postDelayed({
            checkSignature()
        }, 2000)
    }

    /**
     * Plays the loading animation and restarts it every 1.6 s while notError stays true. Each pass
     * creates a new timer, and the loop ends at the first tick after notError turns false.
     */
    fun loaderShadow(dialog: Dialog){
        dialog.findViewById<RelativeLayout>(R.id.loadingSmsCheck).startAnimation(AnimationUtils.loadAnimation(context, R.anim.translate_sct))
        object : CountDownTimer(1600, 100) {
            override fun onTick(millisUntilFinished: Long) {

            }
            override fun onFinish() {
                if (notError)loaderShadow(dialog)
            }
        }.start()
    }

    /**
     * Set to endCheck once waitUploadDefects sees loading finish.
     */
    var flagStage = "meters"

    /**
     * Checks every 3 s whether the settlement is still loading; once it stops, document polling
     * begins. A destroyed activity ends the chain.
     */
    fun waitUploadDefects(){
        object :  CountDownTimer(3000, 1_000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                if (isDestroyed) return
                if (EstateCardActivity.bodySettlement?.loading == true){
                    waitUploadDefects()
                } else {
                    flagStage = "endCheck"
                    waitSignSettlementDocs()
                }
            }
        }.start()
    }

    /**
     * Fills the loader text from the stage and estate type, then polls every 5 s. For example, a
     * FLAT in signSettlementDocsWaiting gets the flat waiting header and description.
     * waitingDocsAfterCheckup gets the long-wait texts and is the only stage whose description
     * view is shown.
     */
    fun waitSignSettlementDocs(){
        binding.loaderTextDescription.isVisible = (EstateCardActivity.bodySettlement?.stage == "waitingDocsAfterCheckup")
        val flatType = EstateType.fromId(EstateCardActivity.bodySettlement?.flat?.typeId)
        binding.progress.updateColors()
        val isWaitingFlat = (flatType == EstateType.FLAT || flatType == EstateType.APARTMENT)
            && EstateCardActivity.bodySettlement?.stage == "signSettlementDocsWaiting"
        binding.loaderText.text = when {
            isWaitingFlat -> getString(R.string.waiting_signing_flat)
            EstateCardActivity.bodySettlement?.stage == "waitingDocsAfterCheckup" -> getString(R.string.long_time_documents_waiting_header)
            else -> getString(R.string.waiting_signing)
        }
        when {
            EstateCardActivity.bodySettlement?.stage == "waitingDocsAfterCheckup" -> {
                binding.loaderTextDescription.text = getString(R.string.long_time_documents_waiting_description)
            }
            isWaitingFlat -> {
                binding.loaderTextDescription.text = getString(R.string.waiting_signing_flat_description)
            }
        }
        // Cancelled first, so that repeated calls from onCreate, waitingStage, the retry button
        // and onFinish leave a single timer.
        timerLoadingPoint?.cancel()
        timerLoadingPoint = object : CountDownTimer(5000, 1_000) {
            override fun onTick(millisUntilFinished: Long) {}

            // The stage is read again when the timer ends. If it is still a waiting stage the poll
            // repeats; otherwise the loader goes and the package to sign is looked up.
            override fun onFinish() {
                if (EstateCardActivity.bodySettlement?.stage == "signSettlementDocsWaiting"
                    || EstateCardActivity.bodySettlement?.stage == "waitingDocsAfterCheckup"
                    || EstateCardActivity.bodySettlement?.stage == "waitingInspectionReport"
                    || EstateCardActivity.bodySettlement?.stage == "endCheck"
                ) {
                    waitSignSettlementDocs()
                } else{
                    binding.loaderDialog.visibility = View.GONE
                    checkSignature()
                    // Out of the signing stages too, the screen of the stage opens.
                    smsTimer?.cancel()
                    SmsTimerStarter(this@SignDocumentActivity).run()
                }
            }
        }.start()
    }

    /**
     * Rebuilds the document list from scratch, with one row per document titled by its type and
     * description.
     */
    fun getView(mContext: Context, documents: ArrayList<Document>, docWeb: WebView, listDocSigning: LinearLayout) {
        listDocSigning.removeAllViewsInLayout()

        val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        for (i in documents.indices) {
            var ext = ""
            // The extension decides the action, case-insensitively: act.pdf and ACT.Pdf open in
            // the viewer, while act.docx is shared as a link. A name with no dot is compared as a
            // whole.
            if (documents[i].name.substringAfterLast(".").uppercase(Locale.getDefault()) == "PDF") ext = "PDF" else ext = "EXT"
            val itemView = inflater.inflate(R.layout.grid_doc_signing, null, false)
            val itemBinding = GridDocSigningBinding.bind(itemView)
            itemBinding.titleDocSigning.text = documents[i].type
            itemBinding.descriptionDocSigning.text = documents[i].description
            val docUrl = documents[i].url
            itemView.setOnClickListener {
                // Taps are ignored while the loader or the internet error is shown.
                if (binding.loaderDialog.visibility == View.GONE && binding.internetError.visibility == View.GONE) {
                    if (ext == "PDF") {
                        docWeb.loadUrl("https://docs.google.com/viewerng/viewer?url=" + docUrl)
                    } else {
                        ShareCompat.IntentBuilder.from(this)
                            .setType("text/plain")
                            .setChooserTitle("Выберите приложение")
                            .setText(documents[i].url)
                            .startChooser()
                    }
                    // The title is the file name without its last extension; for example,
                    // act.final.pdf becomes act.final.
                    binding.nameDocument.text = documents[i].name.substringBeforeLast(".")
                    binding.docViewParent.visibility = View.VISIBLE
                }
            }
            // Only the last row gets a 16 dp bottom margin.
            if (i == (documents.size) - 1) {
                val layoutParams = itemBinding.parentView.layoutParams as RelativeLayout.LayoutParams
                layoutParams.bottomMargin = DP.dpToPx(16)
                itemBinding.parentView.layoutParams = layoutParams
            }
            listDocSigning.addView(itemView)
        }
        binding.signDocumentContainer.visibility = View.VISIBLE
    }

    /**
     * Records viewer addresses and restarts the poll for them, and loads again any page that
     * finishes without a usable title.
     */
    class MyWebViewClient : WebViewClient() {

        override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Only viewer pages restart the polling runnable and update currentUrl, which the
            // share button sends.
            if (url.startsWith("https://docs.google.com")){
                runnable?.let {
                    handler.postDelayed(it, 200)
                }
                currentUrl = url
            }
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // An empty title, or about:blank on a viewer address, is taken as a failed load, and
            // the same URL is loaded again.
            if (view.title == "") {
                view.loadUrl(url)
            } else if (view.title == "about:blank" && url.startsWith("https://docs.google.com") ) {
                view.loadUrl(url)
            }
        }
    }


    /**
     * Back first closes an open document, and only then leaves the screen.
     */
    override fun onBackPressed() {
        if (binding.docViewParent.visibility == View.VISIBLE) {
            binding.docWebSignDoc.loadUrl("about:blank")
            binding.docViewParent.visibility = View.GONE
        } else close()
    }

    /**
     * True only when an active network exists and is connected or connecting; no active network
     * gives false.
     */
    fun onlineCheck(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val netInfo = connectivityManager.activeNetworkInfo
        return !(netInfo == null || !netInfo.isConnectedOrConnecting)
    }

    lateinit var prefs: SharedPreferences

    /**
     * Passes the JSON to signDocuments in socket.html as a string literal; for example, {"a":"b"}
     * becomes signDocuments("{\"a\":\"b\"}").
     */
    fun sendSocket(str: String) {
        // экранируем обратную косую черту и кавычки, чтобы строка не вышла за пределы JS-литерала
        binding.socketWebview.loadUrl("javascript:(function() { signDocuments(\"${str.replace("\\", "\\\\").replace("\"", "\\\"")}\"); })()")
    }

    /**
     * Resets the saved inspection data of the current estate, keyed by EstateCardActivity.guid:
     * the room and comment lists become an empty array and the rooms map an empty object. apply
     * writes asynchronously.
     */
    fun clearData(){
        prefs.edit().also {
            it.putString("roomInspect_${EstateCardActivity.guid}", Gson().toJson(ArrayList<Int>()))
            it.putString("rooms_${EstateCardActivity.guid}", Gson().toJson(JsonObject()))
            it.putString("metersComment_${EstateCardActivity.guid}", Gson().toJson(ArrayList<Int>()))
            it.apply()
        }
    }

    /**
     * Bridge called by socket.html. JavaScript interface methods run off the main thread, so the
     * parsed reply is handled inside runOnUiThread.
     */
    inner class SocketInterface {
        @JavascriptInterface
        fun showResult(response: String) {
            val gson = Gson().fromJson(response, SocketResponse::class.java)
            runOnUiThread {
                // Successful replies switch on the action: signConnect stores the phone, a resend
                // reopens the code sheet, and a confirm either starts the post-signing timer or
                // shows the code in red.
                if (gson.success) {
                    when(gson.data?.action) {
                        "signConnect" -> {
                            number = gson.data?.phone.toString()
                        }
                        "signDocumentsResend" -> if (gson.data?.error == false)showDialog(dialogSmsChech)
                        "signDocumentsConfirm" -> {
                            notError = false
                            // Only an explicit error of false counts as signed; a null error shows
                            // the code in red, like a refused one.
                            if (gson.data?.error == false) {
                                isSMSSigned = true
                                // Signed: once the settlement leaves the signing stages, the screen of its stage opens.
                                WaitingSmsTimerStarter(this@SignDocumentActivity).run()
                            } else {
                                dialog.findViewById<RelativeLayout>(R.id.loadingGray).visibility = View.GONE
                                dialog.findViewById<RelativeLayout>(R.id.loadingSmsCheck).visibility = View.GONE
                                dialog.findViewById<EditText>(R.id.symbol_code).setTextColor(Color.RED)
                                dialog.show()
                            }
                        }
                    }
                } else {
                    // For failed replies, an incorrect code clears the field and reopens the sheet
                    // in red, and other error codes are ignored. With no code, an airplane-mode or
                    // emergency-only mobile network closes the sheet; otherwise any reason is
                    // shown as a toast.
                    if (gson.error?.code != null) {
                        if (gson.error?.code == "signDocIncorrectCode") {
                            notError = false
                            dialog.findViewById<RelativeLayout>(R.id.loadingGray).visibility = View.GONE
                            dialog.findViewById<RelativeLayout>(R.id.loadingSmsCheck).visibility = View.GONE
                            dialog.findViewById<EditText>(R.id.symbol_code).text.clear()
                            dialog.findViewById<EditText>(R.id.symbol_code).setTextColor(Color.RED)
                            dialog.show()
                        }
                    } else if (mobileOperatorConnectionManager.isMobileOperatorAirplaneModeOrEmergencyCallsOnly()) {
                        notError = false
                        dialog.findViewById<RelativeLayout>(R.id.loadingGray).visibility = View.GONE
                        dialog.findViewById<RelativeLayout>(R.id.loadingSmsCheck).visibility = View.GONE
                        dialog.findViewById<EditText>(R.id.symbol_code).text.clear()
                        dialog.findViewById<EditText>(R.id.symbol_code).setTextColor(Color.parseColor("#000000"))
                        dialog.dismiss()
                    } else if (gson.error?.reason != null) {
                        Toast.makeText(this@SignDocumentActivity, gson.error?.reason, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}
