/*
 * Builds the three full-screen sheets of SignatureActivity as inner classes, so each one reaches
 * the activity, its session and the shared formatPhone. The document sheet lists a Signature's
 * title row and documents and opens a PDF in an embedded WebView. It offers signing while the
 * package waits for it. The SMS sheet takes the confirmation code and reacts to socket answers,
 * while the e-signature sheet only displays one Ed with the user's session data. Both listening
 * sheets add themselves to activity.socketListeners in onCreate, so events reach them only once
 * they have been created.
 */
package ru.zenrara.mobile.account.signature

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout

import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.signature.adapters.SignatureDialogAdapter
import ru.zenrara.mobile.flats.DialogType
import ru.zenrara.mobile.main.PikDialogClass
import ru.zenrara.mobile.main.utils.ListenerEditText
import ru.zenrara.mobile.retrofit.models.Ed
import ru.zenrara.mobile.retrofit.models.Signature
import ru.zenrara.mobile.retrofit.models.SocketResponse

/**
 * The sheets of the signature screen: a package of documents to read and sign, the SMS code that
 * confirms the signing, and one issued e-signature. The two signing sheets listen to the socket
 * while they are open (their dismiss listeners unregister them).
 */
class SignatureDialogs(val activity: SignatureActivity) {

    /** "79991234567" as "+7 999 123-45-67"; a shorter number is shown as it is. */
    private fun formatPhone(phone: String): String =
        if (phone.length < 11) phone
        else "+${phone[0]} ${phone.substring(1, 4)} ${phone.substring(4, 7)}-${phone.substring(7, 9)}-${phone.substring(9, 11)}"

    /**
     * Full-screen sheet for one Signature package; the sheet itself is the socket listener, and
     * its helper listener objects are each given the sheet.
     */
    inner class SignatureDocDialog(val signature: Signature) :
        PikDialogClass(activity, DialogType.SIGNATURE_DOCUMENT), SocketListener {

        /**
         * Lets code that holds only this sheet reach the enclosing SignatureDialogs.
         */
        val outer: SignatureDialogs get() = this@SignatureDialogs
        var totalScrolled = 0
        var animVisible = false
        /** The document open in the PDF view; null while the list is shown. */
        var currentUrl: String? = null
        /**
         * Replaced rather than updated when a socket event brings a new status; see onSocket.
         */
        private lateinit var adapter: SignatureDialogAdapter

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            fullScreen()
            // Registered here rather than in the constructor, so only a sheet that has been
            // created hears socket events.
            activity.socketListeners.add(this)
            setOnDismissListener(SignatureDocDismissListener(this))

            findViewById<TextView>(R.id.mini_title)!!.text = signature.appName
            // The adapter must exist before showSignature, which fills it, and before the
            // RecyclerView below takes it.
            adapter = SignatureDialogAdapter(activity, this)
            showSignature(signature)
            findViewById<RecyclerView>(R.id.recycler)!!.apply {
                adapter = this@SignatureDocDialog.adapter
                addOnScrollListener(SignatureDocScrollListener(this@SignatureDocDialog))
            }
            findViewById<ImageView>(R.id.back_button)!!.setOnClickListener(SignatureDocCloseClickListener(this))
            findViewById<Toolbar>(R.id.toolbarPdf)!!.apply {
                setNavigationIcon(R.drawable.arraw_white)
                setNavigationOnClickListener(SignatureDocBackClickListener(this@SignatureDocDialog))
            }
            findViewById<ImageView>(R.id.sharePdf)!!.setOnClickListener(SignatureDocShareClickListener(this))
            findViewById<RoundKornerRelativeLayout>(R.id.Do_Action)!!.setOnClickListener(SignatureDocSignClickListener(this))
            findViewById<TextView>(R.id.actionText)!!.text = "Подписать"

            // JavaScript is on for the viewer page that preparePDF loads. onPageFinished hides the
            // loader after any load, including the about:blank load made by back.
            findViewById<WebView>(R.id.pdfWebView)!!.apply {
                settings.javaScriptEnabled = true
                webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView, url: String) {
                        findViewById<ProgressBar>(R.id.ProgressLoadProgramm)?.visibility = View.GONE
                    }
                }
            }
            // The viewer and its loader start hidden; preparePDF shows them and onBackPressed
            // hides them again.
            findViewById<RelativeLayout>(R.id.webViewWrap)!!.visibility = View.GONE
            findViewById<ProgressBar>(R.id.ProgressLoadProgramm)!!.visibility = View.GONE
        }

        /**
         * The title row then the files. Only a package that waits for the signature can be
         * signed.
         */
        private fun showSignature(signature: Signature) {
            // Row 0 is the Signature itself and the documents follow, so adapter positions are one
            // ahead of document indices. A null documents list leaves only the title row.
            adapter.setFiles(ArrayList<Any>().apply {
                add(signature)
                signature.documents?.let { addAll(it) }
            })
            // The action bar and the sign button are shown or hidden together by the same status
            // check.
            findViewById<RelativeLayout>(R.id.action_container)!!.visibility =
                if (signature.checkStatusWaitSign()) View.VISIBLE else View.GONE
            findViewById<RoundKornerRelativeLayout>(R.id.Do_Action)!!.visibility =
                if (signature.checkStatusWaitSign()) View.VISIBLE else View.GONE
        }

        /**
         * Opens a PDF of the package in the sheet's own viewer; back returns to the list.
         */
        fun preparePDF(name: String, url: String) {
            // A non-null currentUrl is what makes back close the viewer instead of the sheet.
            currentUrl = url
            findViewById<Toolbar>(R.id.toolbarPdf)!!.title = name
            findViewById<RelativeLayout>(R.id.webViewWrap)!!.visibility = View.VISIBLE
            findViewById<ProgressBar>(R.id.ProgressLoadProgramm)!!.visibility = View.VISIBLE
            // The PDF is not loaded directly: its url goes in as a query parameter of the Google
            // Docs viewer page.
            findViewById<WebView>(R.id.pdfWebView)!!.loadUrl("https://docs.google.com/viewerng/viewer?url=$url")
        }

        override fun onBackPressed() {
            // The first back closes an open PDF, and loading about:blank stops it and drops it
            // from the WebView. A second back closes the sheet.
            if (currentUrl != null) {
                currentUrl = null
                findViewById<WebView>(R.id.pdfWebView)!!.loadUrl("about:blank")
                findViewById<RelativeLayout>(R.id.webViewWrap)!!.visibility = View.GONE
                findViewById<ProgressBar>(R.id.ProgressLoadProgramm)!!.visibility = View.GONE
            } else super.onBackPressed()
        }

        /**
         * A signed package comes back in the socket's list of signatures: the sheet then shows its
         * new status.
         */
        override fun onSocket(event: SocketResponse) {
            // Only signSuccess matters to this sheet; other stages and errors are ignored here.
            if (event.stage != "signSuccess") return
            // A success whose list lacks this package's id changes nothing. A match builds a fresh
            // adapter for the returned Signature, so the rows and the action bar follow its new
            // status.
            event.signatures.firstOrNull { it.id == signature.id }?.let {
                adapter = SignatureDialogAdapter(activity, this)
                showSignature(it)
                findViewById<RecyclerView>(R.id.recycler)!!.adapter = adapter
            }
        }
    }

    /**
     * Full-screen sheet that takes the SMS code confirming a signature and listens to the socket
     * for the result.
     */
    inner class SignatureConfirmSMS(val signature: Signature) :
        PikDialogClass(activity, DialogType.SIGNATURE_CONFIRM), SocketListener {

        /** True while a code is being checked: the loader keeps pulsing. */
        var notError = false

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            fullScreen()
            activity.socketListeners.add(this)
            setOnDismissListener(SignatureConfirmSmsDismissListener(this))

            // A missing session phone becomes an empty string, which formatPhone returns
            // unchanged.
            val phone = activity.session.phone ?: ""
            findViewById<TextView>(R.id.titlePhoneText)!!.text =
                "Введите код, который \nмы отправили на номер телефона \n" + formatPhone(phone)
            // INVISIBLE rather than GONE keeps the error line's space, so the code boxes do not
            // shift when it appears.
            findViewById<TextView>(R.id.ErrorText)!!.visibility = View.INVISIBLE
            findViewById<RelativeLayout>(R.id.loadingGray)!!.visibility = View.GONE
            findViewById<RelativeLayout>(R.id.loadingSmsCheck)!!.visibility = View.GONE
            findViewById<View>(R.id.getKeyAgain)!!.setOnClickListener(SignatureConfirmSmsResendClickListener(this))
            findViewById<View>(R.id.dialogSmsCodeClose)!!.setOnClickListener(SignatureConfirmSmsCloseClickListener(this))
            findViewById<ImageView>(R.id.exitDialogSmsCode)!!.setOnClickListener(SignatureConfirmSmsCloseClickListener(this))
            findViewById<ListenerEditText>(R.id.symbolCode)!!.apply {
                addTextChangedListener(SignatureConfirmSmsTextWatcher(this@SignatureConfirmSMS))
                setKeyImeChangeListener(SignatureConfirmSmsKeyListener(this@SignatureConfirmSMS))
                requestFocus()
                activity.focusedView = this
            }
        }

        /**
         * Pulses the loader; the timer calls this again every 1.6 s while notError holds.
         */
        fun loaderShadow() {
            // Each call plays the pulse once and starts one new timer, with a 1600 ms total and
            // 100 ms ticks.
            findViewById<RelativeLayout>(R.id.loadingSmsCheck)!!
                .startAnimation(AnimationUtils.loadAnimation(ctx, R.anim.translate_sct))
            SignatureConfirmSmsTimeOutTimer(this, 1600, 100).start()
        }

        fun closeKeyboard() {
            // Uses the code field's window token; flags 0 hides the keyboard however it was
            // opened.
            val imm = ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(findViewById<ListenerEditText>(R.id.symbolCode)!!.windowToken, 0)
        }

        /**
         * "signSuccess" with the signatures closes the sheet. An error means a wrong code: the
         * code turns red and shakes, then the field empties and the message fades.
         */
        override fun onSocket(event: SocketResponse) {
            // Success is checked first: clearing notError ends the loader pulses, and the keyboard
            // is hidden before dismiss.
            if (event.stage == "signSuccess") {
                notError = false
                closeKeyboard()
                dismiss()
                return
            }
            // An event that is neither success nor an error leaves the sheet as it is.
            val error = event.error ?: return
            notError = false
            findViewById<RelativeLayout>(R.id.loadingGray)!!.visibility = View.GONE
            findViewById<RelativeLayout>(R.id.loadingSmsCheck)!!.visibility = View.GONE
            // The code text and the six views v1 to v6 turn red together.
            findViewById<ListenerEditText>(R.id.symbolCode)!!.setTextColor(Color.parseColor("#E64646"))
            listOf(R.id.v1, R.id.v2, R.id.v3, R.id.v4, R.id.v5, R.id.v6).forEach {
                findViewById<View>(it)!!.setBackgroundColor(Color.parseColor("#E64646"))
            }
            findViewById<TextView>(R.id.ErrorText)!!.apply {
                text = error.reason ?: "Неверный код"
                visibility = View.VISIBLE
            }
            findViewById<RelativeLayout>(R.id.blockKeySms)!!
                .startAnimation(AnimationUtils.loadAnimation(ctx, R.anim.translate_sms_code))
            // Two delayed steps run on the main thread: after 400 ms the code is reset, and after
            // 2000 ms the error message fades.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(SignatureConfirmSmsResetRunnable(this), 400)
            handler.postDelayed(SignatureConfirmSmsErrorFadeRunnable(this), 2000)
        }
    }

    /**
     * Read-only sheet for one issued e-signature; unlike the other two, it does not listen to the
     * socket.
     */
    inner class SignatureEdsDialog(val ed: Ed) : PikDialogClass(activity, DialogType.SIGNATURE) {

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            fullScreen()

            // Without a certification authority, the title falls back to the number text, so the
            // title and number lines then read the same.
            findViewById<TextView>(R.id.title)!!.text =
                if (ed.certificationAuthority.isNullOrEmpty()) "\u2116" + ed.id else ed.certificationAuthority
            findViewById<TextView>(R.id.number)!!.text = "\u2116" + ed.id
            // The validity date is appended only when the Ed is active and validTo is set;
            // otherwise the bare status shows.
            findViewById<TextView>(R.id.status_desc)!!.text =
                if (ed.checkStatusActive() && ed.validTo != null) "${ed.status} до ${ed.validTo}" else ed.status
            // The problem icon and the error block follow two separate status checks.
            findViewById<ImageView>(R.id.status_image)!!.visibility =
                if (ed.checkStatusProblem()) View.VISIBLE else View.GONE
            findViewById<RelativeLayout>(R.id.error_layout)!!.visibility =
                if (ed.checkStatusError()) View.VISIBLE else View.GONE

            val session = activity.session
            findViewById<TextView>(R.id.FIO)!!.text = session.userFio
            findViewById<TextView>(R.id.phone)!!.text = formatPhone(session.phone ?: "")
            findViewById<TextView>(R.id.email)!!.text = session.email
            // A missing series or number is skipped rather than printed as null; with both
            // missing, the line is empty.
            findViewById<TextView>(R.id.passport)!!.text =
                listOfNotNull(session.passportSeries, session.passportNumber).joinToString(" ")

            findViewById<ImageView>(R.id.back_button)!!.setOnClickListener(SignatureEdsCloseClickListener(this))
            findViewById<TextView>(R.id.go_to_chat)!!.setOnClickListener(SignatureEdsChatClickListener(this))
        }
    }
}
