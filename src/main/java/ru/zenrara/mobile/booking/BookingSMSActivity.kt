/*
 * Confirms a booking with an SMS code, then posts the booking itself. onCreate builds a
 * BookingObjectBody from the intent extras. If this phone was confirmed earlier, it posts the
 * booking at once; otherwise it posts a phone check, starts a two-minute resend timer and waits
 * for four typed characters. A correct code leads to v1POSTBooking and a rejected one to error(),
 * which resets the input. The booking outcome picks a bottom-sheet dialog through showDialog,
 * whose buttons open BookingResultActivity, retry, open chat or finish. State shared with other
 * screens lives in the companion object and in CardFlatActivity's static fields.
 */
package ru.zenrara.mobile.booking

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import ru.zenrara.mobile.R
import ru.zenrara.mobile.booking.utils.BookingSettings
import ru.zenrara.mobile.chat.ChatActivity
import ru.zenrara.mobile.flat_card.CardFlatActivity
import ru.zenrara.mobile.main.EstateType
import ru.zenrara.mobile.main.PikActivity
import ru.zenrara.mobile.main.utils.EventAnalytics
import ru.zenrara.mobile.main.utils.JavaUtils
import ru.zenrara.mobile.main.utils.ListenerEditText
import ru.zenrara.mobile.main.utils.MobileOperatorConnectionManager
import ru.zenrara.mobile.main.utils.PikAnalytics
import ru.zenrara.mobile.retrofit.models.BookingObjectBody
import ru.zenrara.mobile.retrofit.models.PhoneCheckBody
import ru.zenrara.mobile.retrofit.models.post.AnswerBookingObject
import ru.zenrara.mobile.retrofit.models.post.KeyMessageAnswer

/**
 * View fields are looked up once in onCreate and then changed from network callbacks, timers and
 * delayed Handler posts, all of which run after onCreate returns.
 */
class BookingSMSActivity : PikActivity() {

    // getter renamed so it does not clash with Activity.getTitle()
    @get:JvmName("getTitle_2")
    var title: TextView? = null
    /**
     * Built once in onCreate with an empty code. Its code field is set to the typed digits before
     * a check and reset to empty before each resend, so one object carries both requests. It stays
     * null when returnToChange skips the SMS step, which turns the later ?.let calls into no-ops.
     */
    private var phoneCheckBody: PhoneCheckBody? = null
    var symbolCode: ListenerEditText? = null
    var progressbar: RelativeLayout? = null
    var loadingGray: RelativeLayout? = null
    var loadingSmsCheck: RelativeLayout? = null
    var codeInputLayout: RelativeLayout? = null
    var errorText: TextView? = null
    var checkingCodeText: TextView? = null
    var timeLeftText: TextView? = null
    var resendSms: TextView? = null
    var smsProblem: TextView? = null
    var v1: View? = null
    var v2: View? = null
    var v3: View? = null
    var v4: View? = null
    /**
     * Keeps loaderShadow rescheduling itself. It is set true when a check starts and false on a
     * rejected code or a booking success, which ends the loop at the next 1.6 s round.
     */
    var notError = true
    var returnToChange: Boolean = false
    var typeObjectReserved: String? = null
    var dialogRelativeLayout: RelativeLayout? = null
    var dialogLinearLayout: LinearLayout? = null
    private var bookingObjectBody: BookingObjectBody? = null
    private var bookingIntent: Intent? = null
    /**
     * Dialog ids passed to showDialog and matched in onCreateDialog and onPrepareDialog; each id
     * has its own bottom-sheet layout.
     */
    internal val SUCCESS = 1
    private val ERROR_TECH = 2
    private val ERROR_BOOKED = 3
    internal val PRICE_CHANGED = 4
    private val SMS_NOT_COME = 5
    private var bookingSettings: BookingSettings? = null
    /**
     * Copied from the booking answer only when priceChanged is set, and read when the
     * PRICE_CHANGED dialog builds its text.
     */
    var newPrice: Int = 0
    var oldPrice: Int = 0
    var passport : String? = null

    /**
     * Attached in onResume and detached in onPause, so it is only bound while the screen is in the
     * foreground.
     */
    private val mobileOperatorConnectionManager = MobileOperatorConnectionManager()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_booking_sms)

        val data = intent
        typeObjectReserved = data.getStringExtra("type_object_rezerved")
        bookingSettings = BookingSettings()
        // These stay null unless the estate is a flat or commercial property and a benefit is
        // selected on the card screen. First payment and period are filled only for a benefit
        // whose group is mortgage.
        var offerGuid: String? = null
        var firstPayment: Int? = null
        var period: Int? = null

        val estateType = EstateType.fromId(typeObjectReserved)
        if (estateType == EstateType.FLAT || estateType == EstateType.COMMERCIAL) {
            if (CardFlatActivity.currentBenefit != null) {
                offerGuid = CardFlatActivity.currentBenefit!!.guid
                if (CardFlatActivity.currentBenefit!!.group == "mortgage") {
                    offerGuid = CardFlatActivity.currentBenefit!!.guid
                    firstPayment = CardFlatActivity.firstPayment
                    period = CardFlatActivity.period
                }
            }
        }

        // Residents send series and number joined by a hyphen, so series 1234 and number 567890
        // become 1234-567890. v1POSTBooking later swaps the hyphen for a space for the result
        // screen. Everyone else sends the number alone.
        if (data.getBooleanExtra("resident", false))
        {
            passport = data.getStringExtra("serialPas") + "-" + data.getStringExtra("numPas")
        }
        else
        {
            passport = data.getStringExtra("numPas")
        }

        // SimpleDateFormat formats in the device's default zone, not the calendar's GMT zone, so
        // pattern Z gives the local offset. For +0300, the first three characters are +03, which
        // parse to 3, and the string sent becomes +3.
        val cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault())
        val tz = SimpleDateFormat("Z")
        var offset = tz.format(cal.time)
        offset = offset.substring(0, 3)
        val timezone = "+" + Integer.parseInt(offset)

        // Built once and reused for every booking post, including retries from the ERROR_TECH
        // dialog.
        bookingObjectBody = BookingObjectBody(data.getStringExtra("phone"),
                data.getStringExtra("key"),
                data.getStringExtra("fio"),
                data.getStringExtra("mail"),
                passport,
                data.getBooleanExtra("resident", false),
                data.getStringExtra("birthday"),
                data.getStringExtra("guid"),
                offerGuid,
                firstPayment, period, 1, data.getStringExtra("typePay"), data.getStringExtra("typeProperty"), 1, timezone)

        title = findViewById(R.id.Head)
        progressbar = findViewById(R.id.progressbar)
        val number = findViewById<TextView>(R.id.Key_Description)
        timeLeftText = findViewById(R.id.Key_Again)
        resendSms = findViewById(R.id.Key_New)
        // Html.fromHtml is used so the br tag puts the phone number on its own line.
        number.text = Html.fromHtml("Код отправили на номер<br />" + bookingObjectBody?.phone)
        symbolCode = findViewById(R.id.edit_code)
        loadingGray = findViewById(R.id.loadingGray)
        loadingSmsCheck = findViewById(R.id.loadingSmsCheck)
        checkingCodeText = findViewById(R.id.Checking_Code)
        codeInputLayout = findViewById(R.id.codeInputLayout)
        errorText = findViewById(R.id.Error_Code)
        v1 = findViewById(R.id.sms_dron_1)
        v2 = findViewById(R.id.sms_dron_2)
        v3 = findViewById(R.id.sms_dron_3)
        v4 = findViewById(R.id.sms_dron_4)

        // True only when the form asks to return and the phone equals the one a previous success
        // stored in approvedPhone. In that case the SMS step is skipped and the booking is posted
        // straight away.
        returnToChange = data.getBooleanExtra("returnToChange", false) && data.getStringExtra("phone") == approvedPhone

        if (returnToChange) {
            title?.text = "Бронирование"

            v1POSTBooking()
            progressbarStart()
        } else {
            // Clears any earlier approval, so this phone must confirm by SMS before a later
            // returnToChange can skip the step.
            approvedPhone = ""
            phoneCheckBody = PhoneCheckBody(bookingObjectBody?.phone, "", "confirmBookingSmsPikru", bookingObjectBody?.key)
            // Posts the check with an empty code, the same call the resend button makes; both the
            // answer and any failure are ignored.
            doRequest(this.api.postPhoneCheck(phoneCheckBody!!).subscribe({ }
            ) { })

            smsProblem = findViewById(R.id.no_sms_button)

            smsProblem?.setOnClickListener { showDialog(SMS_NOT_COME) }

            val back = findViewById<View>(R.id.back)

            // Sends CHANGE_DATA back so the form screen knows the user returned to edit.
            back.setOnClickListener({
                setResult(BookingFormActivity.CHANGE_DATA)
                finish()
            })

            symbolCode?.requestFocus()
            val keyboard = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Forces the soft keyboard open, since focus alone may not show it.
            keyboard.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1)
            symbolCode?.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                    // Runs on every edit but acts only at exactly four characters. When error()
                    // clears the field, the length is zero, so no request is sent.
                    if (symbolCode?.text?.length ?: 0 == 4) {
                        loadingGray?.visibility = View.VISIBLE
                        notError = true
                        loaderShadow()
                        timeLeftText?.visibility = View.GONE
                        loadingSmsCheck?.visibility = View.VISIBLE
                        checkingCodeText?.visibility = View.VISIBLE
                        symbolCode?.clearFocus()
                        // The typed code replaces the empty one in the shared body. A non-empty
                        // error in the answer counts as a wrong code, and so does a network
                        // failure; both go to error().
                        phoneCheckBody?.code = symbolCode?.text.toString()
                        phoneCheckBody?.let {
                            doRequest(api.postPhoneCheck(it)
                                    .subscribe({ t: KeyMessageAnswer ->
                                        if (!t.error.isNullOrEmpty()) {
                                            error()
                                        } else {
                                            v1POSTBooking()
                                        }
                                    }) { _: Throwable ->
                                        error()
                                    }
                            )
                        }
                    }
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int,
                                               after: Int) {

                }

                override fun afterTextChanged(s: Editable) {

                }
            })

            loadTimer()
        }
    }

    /**
     * Plays the loader animation and schedules itself again after 1600 ms, so it loops while
     * notError stays true. Each round creates a new timer; once the flag is false, the last timer
     * ends without starting another.
     */
    fun loaderShadow() {
        val newTranslate = AnimationUtils.loadAnimation(this, R.anim.translate_sct)
        loadingSmsCheck?.startAnimation(newTranslate)
        object : CountDownTimer(1600, 100) {

            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                if (notError)
                    loaderShadow()
            }
        }.start()
    }

    /**
     * Counts down 120 s with a tick every second. The timer is kept in the companion's
     * countDownTimer.
     */
    fun loadTimer() {

        countDownTimer = object : CountDownTimer(120000, 1000) {

            override fun onTick(millisUntilFinished: Long) {

                // For 65000 ms left, minutes is 1 and seconds is 5, padded to 05, so the text
                // shows 1:05.
                val minutes = (millisUntilFinished / 60000).toString()
                var seconds = (millisUntilFinished % 60000 / 1000).toString()
                if (seconds.length == 1) {
                    seconds = "0$seconds"
                }

                timeLeftText?.text = "Запросить снова через $minutes:$seconds"
            }

            // When time runs out, the countdown text gives way to the resend and no-SMS links. A
            // resend click posts an empty code and calls loadTimer again, which restarts the
            // two-minute wait with the resend link hidden.
            override fun onFinish() {
                timeLeftText?.visibility = View.GONE
                smsProblem?.visibility = View.VISIBLE

                resendSms?.visibility = View.VISIBLE
                resendSms?.setOnClickListener {
                    timeLeftText?.visibility = View.VISIBLE
                    resendSms?.visibility = View.GONE
                    phoneCheckBody?.code = ""

                    phoneCheckBody?.let {
                        doRequest(api.postPhoneCheck(it).subscribe({ }
                        ) { })
                        loadTimer()

                    }
                }
            }
        }
        (countDownTimer as CountDownTimer).start()

    }

    /**
     * Posts the booking. On success it stops the loader, stores the answer, saves the last booking
     * and prepares the intent for BookingResultActivity; the dialog or screen that follows is
     * chosen after a short delay.
     */
    fun v1POSTBooking() {
        bookingObjectBody?.let {
            doRequest(api.postBookingObject(it).subscribe({ t: AnswerBookingObject ->

                loadingGray?.visibility = View.GONE
                loadingSmsCheck?.visibility = android.view.View.GONE
                notError = false
                symbolCode?.setTextColor(Color.parseColor("#41D95A"))
                PikAnalytics.sendEvent(EventAnalytics.BOOKING_CONFIRM)

                // Copies the answer into the shared companion object for other screens. The token
                // is replaced only when the answer carries one, so an earlier token survives an
                // answer without it.
                answerBookingObject.bookingCost = t.bookingCost
                answerBookingObject.documentNumber = t.documentNumber
                answerBookingObject.benefit = t.benefit
                answerBookingObject.expiresAt = t.expiresAt
                if (t.token != null) {
                    answerBookingObject.token = t.token
                }

                // Saves the expiry and estate type through BookingSettings.
                bookingSettings?.saveLastBooking(this@BookingSMSActivity, t.expiresAt, typeObjectReserved)

                bookingIntent = Intent(this@BookingSMSActivity, BookingResultActivity::class.java)
                bookingIntent?.putExtra("type_object_rezerved", typeObjectReserved)
                bookingIntent?.putExtra("phone", it.phone)
                bookingIntent?.putExtra("fio", it.fio)
                bookingIntent?.putExtra("email", it.email)
                // Turns the resident passport form 1234-567890 into 1234 567890; a number without
                // a hyphen passes through unchanged.
                bookingIntent?.putExtra("passport", bookingObjectBody?.passport?.replace("-", " "))
                bookingIntent?.putExtra("birthday", it.birthday)
                bookingIntent?.putExtra("object_guid", it.object_guid)
                bookingIntent?.putExtra("payment_method_id", bookingObjectBody?.payment_method_id)
                bookingIntent?.putExtra("owner_type_id", it.owner_type_id)
                bookingIntent?.putExtra("key", it.key)

                // After 300 ms the success colour has been on screen before anything opens. A
                // price change comes first and shows PRICE_CHANGED. Otherwise, returnToChange
                // opens the result screen directly, and a fresh confirmation shows the SUCCESS
                // dialog.
                Handler().postDelayed({
                    CardFlatActivity.price = t.total
                    if (t.priceChanged) {
                        newPrice = t.newFlatPrice
                        oldPrice = t.oldFlatPrice
                        showDialog(PRICE_CHANGED)
                    } else {
                        if (returnToChange) {
                            startActivityForResult(bookingIntent, 1)
                        } else {
                            showDialog(SUCCESS)
                        }
                    }
                }, 300)
            }, { _: Throwable ->
                showDialog(ERROR_TECH)
            }))
        }
    }

    /**
     * Marks a rejected code: it stops the loader loop, shows the error text, colours the code and
     * the four views with the error colour, and shakes the input layout.
     */
    fun error() {
        checkingCodeText?.visibility = View.GONE
        notError = false

        errorText?.visibility = View.VISIBLE
        loadingGray?.visibility = View.GONE
        loadingSmsCheck?.visibility = View.GONE
        symbolCode?.setTextColor(Color.parseColor("#E64646"))
        v1?.setBackgroundColor(Color.parseColor("#E64646"))
        v2?.setBackgroundColor(Color.parseColor("#E64646"))
        v3?.setBackgroundColor(Color.parseColor("#E64646"))
        v4?.setBackgroundColor(Color.parseColor("#E64646"))
        val animation = AnimationUtils.loadAnimation(this, R.anim.translate_sms_code)
        // After one second it restores the normal colours and text and refocuses the field.
        // Clearing the text lets the user type a new code, and the four-character check in
        // onTextChanged ignores the empty field.
        Handler().postDelayed({
            errorText?.visibility = View.GONE
            timeLeftText?.visibility = View.VISIBLE
            codeInputLayout?.clearAnimation()
            symbolCode?.setText("")
            symbolCode?.requestFocus()
            symbolCode?.setTextColor(Color.parseColor("#222222"))
            v1?.setBackgroundColor(Color.parseColor("#222222"))
            v2?.setBackgroundColor(Color.parseColor("#222222"))
            v3?.setBackgroundColor(Color.parseColor("#222222"))
            v4?.setBackgroundColor(Color.parseColor("#222222"))
        }, 1000)
        // The shake starts at once, while the reset above waits a second, so the error state stays
        // visible during the animation.
        codeInputLayout?.startAnimation(animation)
        Handler().postDelayed({
            val fadeOut: Animation = AlphaAnimation(1f, 0f)
            fadeOut.interpolator = AccelerateInterpolator()
            fadeOut.duration = 200
        }, 800)
    }

    /**
     * The framework calls this once per id, the first time showDialog uses it; later showings
     * reuse that dialog and only run onPrepareDialog. Each branch stores its inflated layout in
     * dialogRelativeLayout or dialogLinearLayout so onPrepareDialog can reach the sheet's parent.
     * Unknown ids return null.
     */
    override fun onCreateDialog(id: Int): Dialog? {
        if (id == SUCCESS) {
            val dialog = BottomSheetDialog(this, R.style.SheetDialog)
            dialogRelativeLayout = layoutInflater.inflate(R.layout.booking_sms_success, null) as? RelativeLayout
            dialog.setCanceledOnTouchOutside(false)
            dialogRelativeLayout?.let { dialog.setContentView(it) }
            return dialog
        }
        if (id == ERROR_TECH) {
            val dialog = BottomSheetDialog(this, R.style.SheetDialog)
            dialogRelativeLayout = layoutInflater.inflate(R.layout.booking_sms_error, null) as? RelativeLayout
            dialog.setCanceledOnTouchOutside(false)
            dialogRelativeLayout?.let { dialog.setContentView(it) }
            return dialog
        }
        if (id == ERROR_BOOKED) {
            val dialog = BottomSheetDialog(this, R.style.SheetDialog)
            dialogRelativeLayout = layoutInflater.inflate(R.layout.booking_sms_booked, null) as? RelativeLayout
            dialog.setCanceledOnTouchOutside(false)
            dialogRelativeLayout?.let { dialog.setContentView(it) }
            return dialog
        }
        if (id == PRICE_CHANGED) {
            val dialog = BottomSheetDialog(this, R.style.SheetDialog)
            dialogRelativeLayout = layoutInflater.inflate(R.layout.booking_price_changed, null) as? RelativeLayout
            dialog.setCanceledOnTouchOutside(false)
            dialogRelativeLayout?.let { dialog.setContentView(it) }
            return dialog
        }
        if (id == SMS_NOT_COME) {
            val dialog = BottomSheetDialog(this, R.style.SheetDialog)
            dialogLinearLayout = layoutInflater.inflate(R.layout.dialog_sms_not_coming, null) as? LinearLayout
            dialog.setCanceledOnTouchOutside(false)
            dialogLinearLayout?.let { dialog.setContentView(it) }
            return dialog
        }
        return null
    }

    /**
     * Runs before every showing. It hides the keyboard, sizes the sheet and wires each layout's
     * buttons. In every branch the peek height is the full display height, so the sheet opens
     * expanded; every branch except SMS_NOT_COME also sets it not hideable, so it cannot be swiped
     * away.
     */
    override fun onPrepareDialog(id: Int, dialog: Dialog) {
        super.onPrepareDialog(id, dialog)
        closeKeyboard()
        if (id == SUCCESS) {
            val dialogParent = dialogRelativeLayout?.parent as android.view.View
            val mDialogBehavior = BottomSheetBehavior.from<android.view.View>(dialogParent)
            mDialogBehavior.isHideable = false
            val display = windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)
            mDialogBehavior.peekHeight = size.y


            // The dialog's toolbar becomes the activity's action bar. Its back arrow finishes the
            // whole activity, not just the dialog.
            val toolbar = dialog.findViewById<Toolbar>(R.id.toolbar)
            setSupportActionBar(toolbar)
            val actionBar = supportActionBar
            if (actionBar != null) {
                actionBar.title = "Бронирование"
            }
            toolbar.setTitleTextColor(resources.getColor(android.R.color.black))
            toolbar.setNavigationIcon(R.drawable.arrow)
            toolbar.setNavigationOnClickListener { finish() }

            val okDialog = dialog.findViewById<View>(R.id.okDialog)
            okDialog.setOnClickListener {
                // Storing the phone lets a later return from the result screen with returnToChange
                // skip the SMS step for this number.
                approvedPhone = intent.getStringExtra("phone")
                startActivityForResult(bookingIntent, 1)
            }

            dialog.show()

        }
        if (id == ERROR_TECH) {
            val dialogParent = dialogRelativeLayout?.parent as? android.view.View ?: return
            val mDialogBehavior = BottomSheetBehavior.from<android.view.View>(dialogParent)
            mDialogBehavior.isHideable = false
            val display = windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)
            mDialogBehavior.peekHeight = size.y

            val toolbar = dialog.findViewById<Toolbar>(R.id.toolbar)
            setSupportActionBar(toolbar)
            val actionBar = supportActionBar
            if (actionBar != null) {
                actionBar.title = "Бронирование"
            }
            toolbar.setTitleTextColor(resources.getColor(android.R.color.black))
            toolbar.setNavigationIcon(R.drawable.arrow)
            toolbar.setNavigationOnClickListener { finish() }

            val okDialog = dialog.findViewById<View>(R.id.okDialog)
            // Retries the booking post with the progress bar shown and closes the sheet; a second
            // failure shows this dialog again through onPrepareDialog.
            okDialog.setOnClickListener {
                progressbarStart()
                title?.text = "Бронирование"
                v1POSTBooking()
                dialog.dismiss()
            }

            // Finishes this screen before opening chat, so backing out of chat does not return to
            // the code entry.
            val goToChat = dialog.findViewById<View>(R.id.goToChat)
            goToChat.setOnClickListener {
                finish()
                val intent = Intent(this, ChatActivity::class.java)
                startActivity(intent)
            }

            dialog.show()

        }
        if (id == ERROR_BOOKED) {
            val dialogParent = dialogRelativeLayout?.parent as? android.view.View ?: return
            val mDialogBehavior = BottomSheetBehavior.from<android.view.View>(dialogParent)
            mDialogBehavior.isHideable = false
            val display = windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)
            mDialogBehavior.peekHeight = size.y

            val toolbar = dialog.findViewById<Toolbar>(R.id.toolbar)
            setSupportActionBar(toolbar)
            val actionBar = supportActionBar
            if (actionBar != null) {
                actionBar.title = "Бронирование"
            }
            toolbar.setTitleTextColor(resources.getColor(android.R.color.black))
            toolbar.setNavigationIcon(R.drawable.arrow)
            toolbar.setNavigationOnClickListener { finish() }

            val okDialog = dialog.findViewById<View>(R.id.okDialog)
            okDialog.setOnClickListener { finish() }

            dialog.show()

        }
        if (id == PRICE_CHANGED) {
            val dialogParent = dialogRelativeLayout?.parent as android.view.View
            val mDialogBehavior = BottomSheetBehavior.from<android.view.View>(dialogParent)
            mDialogBehavior.isHideable = false
            val display = windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)
            mDialogBehavior.peekHeight = size.y

            val toolbar = dialog.findViewById<Toolbar>(R.id.toolbar)
            setSupportActionBar(toolbar)
            val actionBar = supportActionBar
            if (actionBar != null) {
                actionBar.title = "Бронирование"
            }
            toolbar.setTitleTextColor(resources.getColor(android.R.color.black))
            toolbar.setNavigationIcon(R.drawable.arrow)
            toolbar.setNavigationOnClickListener { finish() }

            val textInfo = dialog.findViewById<TextView>(R.id.text_info)
            // Both prices go through JavaUtils.ParsingNumber before they are put into the text.
            textInfo.text = "Вы начали процесс бронирования со стоимостью " + JavaUtils.ParsingNumber(oldPrice) + " ₽, но актуальная цена успела измениться и составляет " + JavaUtils.ParsingNumber(newPrice) + " ₽. Чтобы зафиксировать новую цену, оформите бронирование до конца."

            val agree = dialog.findViewById<View>(R.id.agree)
            // Does the same as OK in the success dialog: it stores the approved phone and opens
            // the result screen with request code 1.
            agree.setOnClickListener {
                approvedPhone = intent.getStringExtra("phone")
                startActivityForResult(bookingIntent, 1)
            }

            val cancel = dialog.findViewById<View>(R.id.cancel)
            cancel.setOnClickListener { finish() }

            dialog.show()

        }
        // This sheet stays hideable, and its exit button only dismisses it, leaving code entry and
        // the timer running.
        if (id == SMS_NOT_COME) {
            val dialogParent = dialogLinearLayout?.parent as android.view.View
            val mDialogBehavior = BottomSheetBehavior.from<android.view.View>(dialogParent)
            val display = windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)
            mDialogBehavior.peekHeight = size.y

            val okDialog = dialog.findViewById<View>(R.id.exit)
            okDialog.setOnClickListener { dialog.dismiss() }

            val goToChat = dialog.findViewById<View>(R.id.goToChat)
            goToChat.setOnClickListener({
                finish()
                val intent = Intent(this, ChatActivity::class.java)
                startActivity(intent)
            })

            dialog.show()

        }
    }

    /**
     * Uses the code field's window token; the keyboard is hidden before any dialog appears.
     */
    private fun closeKeyboard() {
        val view = symbolCode
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    /**
     * Request code 1 is the result screen. On its return this activity always finishes, and it
     * passes CHANGE_DATA back to the form only when the result screen returned that code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            if (resultCode != BookingFormActivity.CHANGE_DATA) {
                finish()
            } else {
                setResult(BookingFormActivity.CHANGE_DATA)
                finish()
            }
        }
    }

    /**
     * Shown when the booking is posted directly or retried from ERROR_TECH, where there is no
     * code-entry loader.
     */
    fun progressbarStart() {
        progressbar?.visibility = View.VISIBLE
    }

    fun progressbarStop() {
        progressbar?.visibility = View.GONE
    }

    /**
     * Pairs with detach in onPause.
     */
    override fun onResume() {
        super.onResume()
        mobileOperatorConnectionManager.attach(this)
    }

    override fun onPause() {
        super.onPause()
        mobileOperatorConnectionManager.detach(this)
    }

    /**
     * These static fields live for the whole process, so they outlast this activity and carry
     * state between booking attempts.
     */
    companion object {
        @JvmField
        var approvedPhone: String? = null

        /**
         * Holds the latest resend countdown; each loadTimer call replaces it.
         */
        var countDownTimer: CountDownTimer? = null

        /**
         * Starts with empty and zero values, which v1POSTBooking overwrites on each successful
         * booking so other screens can read the result.
         */
        @JvmField
        var answerBookingObject = AnswerBookingObject("", "", null, 0, 0, false, 0, null, null)

    }
}
