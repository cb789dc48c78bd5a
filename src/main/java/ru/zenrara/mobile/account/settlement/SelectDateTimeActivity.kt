/*
 * Lets the user choose a settlement date and time and accept the offer, then waits on payment and
 * settlement status. onCreate loads the available dates, opening the date sheet when they arrive,
 * and also loads the offer text and key. The pay button saves the chosen date and time in session
 * and opens the offer sheet. Sheets use the Activity's showDialog ids; they are built in
 * onCreateDialog and wired in onPrepareDialog. Accepting the offer leads to waitingLoading, which
 * polls until the payment page can open, or to waitStatus, which polls settlement status; both
 * share timerLoadingPoint for the three-dot animation, which onDestroy cancels.
 */
package ru.zenrara.mobile.account.settlement

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import io.reactivex.functions.Consumer


import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.account.settlement.adapters.DateAdapter
import ru.zenrara.mobile.account.settlement.adapters.TimeAdapter
import ru.zenrara.mobile.databinding.ActivitySelectDateTimeBinding
import ru.zenrara.mobile.retrofit.models.SettlementCreatePayment
import ru.zenrara.mobile.retrofit.models.SettlementOffer
import ru.zenrara.mobile.retrofit.models.post.DatesList

class SelectDateTimeActivity: SettlementActivity() {
    var linearLayoutOffer: LinearLayout? = null
    /**
     * The date sheet, saved when it is prepared and handed to TimeAdapter together with the time
     * sheet.
     */
    var oldDialog: Dialog? = null
    /**
     * Root view of the most recently created date, time or pay-form sheet; onPrepareDialog reads
     * its parent to get the bottom-sheet behavior.
     */
    var relativeLayoutDate: RelativeLayout? = null
    /**
     * Drives the dot animation; every place that starts it cancels the previous one first, so only
     * the latest loop keeps restarting itself.
     */
    var timerLoadingPoint: CountDownTimer? = null
    /**
     * Ids passed to showDialog; each must differ so onCreateDialog and onPrepareDialog pick the
     * right sheet.
     */
    var dialogOffer = 1
    var dialogDate = 2
    var dialogTime = 3
    /**
     * Offer HTML and key from getSettlementOffer; the key is sent back when the user agrees or
     * refuses. Both stay empty until that request returns.
     */
    var textOffer = ""
    var keyOffer = ""
    /**
     * arrayDates holds only the date strings for DateAdapter, and arrayDatesList holds the same
     * entries with their time slots; the dates request fills both in the same order.
     */
    var arrayDates = ArrayList<String>()
    var arrayDatesList = ArrayList<DatesList>()
    var dialogSelectFormPay = 4
    lateinit var binding: ActivitySelectDateTimeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectDateTimeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val progressStage = findViewById<ProgressBar>(R.id.progressStage)
        // Animates the stage bar from 40 to 70 over one second.
        var progressBarAnimation = ProgressBarAnimation(progressStage, 40f, 70f)
        progressBarAnimation.duration = 1000
        progressStage.startAnimation(progressBarAnimation)

        // A settlement that is still loading on entry shows the loader and starts the dot loop at
        // once, without starting a status poll.
        if(EstateCardActivity.bodySettlement!!.loading) {
            binding.loaderDialog.visibility = View.VISIBLE
            timerLoadingPoint?.cancel()
            var flag = 1
            // Fires once after 200 ms; onFinish restarts it, so the dots advance every 200 ms
            // until cancelled.
            timerLoadingPoint = object : CountDownTimer(200, 100) {
                override fun onTick(millisUntilFinished: Long) {
                }

                // flag cycles 1, 2, 3: the full color moves from point1 to point2 to point3 while
                // the other two take the weaker alpha levels, then flag wraps back to 1.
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
            }
            timerLoadingPoint?.start()
        } else{
            // A finished offline settlement skips selection and opens the success screen with the
            // date and time stored in session.
            if (EstateCardActivity.bodySettlement!!.stage == "offlineSettlementSuccess") {
                startActivity(Intent(context, PaySettlementSuccessActivity::class.java)
                    .putExtra("reservedDate", session.settlementDate)
                    .putExtra("reservedTime", session.settlementTime))

                finish()
                binding.loaderDialog.visibility = View.GONE
            }
        }
        // Dates arrive asynchronously, so the date sheet opens only once they are in both lists.
        var disposable = api
                .getSettlementDateTime(EstateCardActivity.bodySettlement!!.flat.id.toString())
                .subscribe(
                        Consumer { time ->
                            for (date in 0 until time.dates.size) {
                                arrayDates.add(time.dates[date].date)
                                arrayDatesList.add(time.dates[date])
                            }

                            showDialog(dialogDate)
                        },
                        Consumer { e -> onErrorRequest(e.message)})

        doRequest(disposable)
        initChat()
        disposable = api
            .getSettlementOffer(EstateCardActivity.bodySettlement!!.opportunity.id.toString())
            .subscribe(
                Consumer { offer ->
                    textOffer = offer.agreement
                    keyOffer = offer.key
                },
                Consumer { e -> onErrorRequest(e.message)})

        doRequest(disposable)

        // Hides the left close button; the right one closes the flow.
        findViewById<ImageButton>(R.id.close_button).visibility = View.GONE
        findViewById<ImageButton>(R.id.right_close_button).setOnClickListener {

            close()
        }

        binding.pay.setOnClickListener {
            // Pay does nothing until both a date and a time are chosen. The saved values are later
            // sent by WaitStatusSettlementConsumer and shown on the success screen.
            if(binding.reservedDate.text.isNotEmpty() && binding.reservedTime.text.isNotEmpty()) {
                session.settlementDate = binding.reservedDate.text.toString()
                session.settlementTime = binding.reservedTime.text.toString()
                showDialog(dialogOffer)
            }
        }

        binding.selectDate.setOnClickListener {
            showDialog(dialogDate)
        }

        binding.selectTime.setOnClickListener {
            showDialog(dialogTime)
        }
    }





    override fun onDestroy() {
        timerLoadingPoint?.cancel()
        super.onDestroy()
    }

    /**
     * showDialog calls this once per id and reuses the built sheet on later calls, so the per-show
     * wiring lives in onPrepareDialog.
     */
    override fun onCreateDialog(id: Int): Dialog? {
        when(id){
            dialogOffer -> {
                val dialog = BottomSheetDialog(this, R.style.SheetDialog)

                // Kept in a field so onPrepareDialog can reach its parent's BottomSheetBehavior.
                linearLayoutOffer = layoutInflater.inflate(R.layout.text_offer, null) as LinearLayout

                dialog.setContentView(linearLayoutOffer!!)

                return dialog
            }

            dialogDate -> {
                val dialog = BottomSheetDialog(this, R.style.SheetDialog)

                relativeLayoutDate = layoutInflater.inflate(R.layout.date_settlement, null) as RelativeLayout

                dialog.setContentView(relativeLayoutDate!!)

                return dialog
            }

            dialogTime -> {
                val dialog = BottomSheetDialog(this, R.style.SheetDialog)

                relativeLayoutDate = layoutInflater.inflate(R.layout.time_settlement, null) as RelativeLayout

                dialog.setContentView(relativeLayoutDate!!)

                return dialog
            }

            dialogSelectFormPay -> {
                val dialog = BottomSheetDialog(this, R.style.SheetDialog)

                relativeLayoutDate = layoutInflater.inflate(R.layout.dialog_form_pay, null) as RelativeLayout

                dialog.setContentView(relativeLayoutDate!!)

                return dialog
            }else -> return null
        }
    }

    /**
     * Runs before every showing of a sheet, so text, adapters and click listeners are set anew
     * each time.
     */
    override fun onPrepareDialog(id: Int, dialog: Dialog) {
        super.onPrepareDialog(id, dialog)
        if(id == dialogOffer){
            // The sheet is not hideable and its peek height equals the screen height, so it opens
            // fully and cannot be swiped away; every sheet repeats this setup.
            val behavior = BottomSheetBehavior.from(linearLayoutOffer?.parent as View);
            behavior.isHideable = false
            val display = windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)
            behavior.peekHeight = size.y

            dialog.findViewById<TextView>(R.id.Offer).text = Html.fromHtml(textOffer)
            dialog.findViewById<RelativeLayout>(R.id.existDialogOffer).setOnClickListener {
                dialog.dismiss()
            }

            dialog.findViewById<Button>(R.id.agreeOffer).setOnClickListener {
                // Sends the agreement first; what follows depends on the payment status held in
                // bodySettlement.
                val disposable = api
                        .putSettlementAgreeOffer(SettlementOffer(keyOffer, true))
                        .subscribe(
                                Consumer { answer ->
                                    if(EstateCardActivity.bodySettlement!!.payment.status == 0){
                                        waitingLoading(dialog)
                                    }else if(EstateCardActivity.bodySettlement!!.payment.status == 3 ||
                                    EstateCardActivity.bodySettlement!!.payment.status == 4 ||
                                    EstateCardActivity.bodySettlement!!.payment.status == 6){
                                        var payment = SettlementCreatePayment()
                                        payment.opportunityId = EstateCardActivity.bodySettlement!!.opportunity.id.toString()
                                        payment.settlementStage = "offlineSettlementPayment"

                                        var disposable = api.putSettlementCreatePay(payment)
                                            .subscribe(
                                                Consumer { pay ->
                                                    waitingLoading(dialog)
                                                },
                                                Consumer { e -> onErrorRequest(e.message)})

                                        doRequest(disposable)
                                    }else{

                                        waitStatus()
                                    }

                                },
                                Consumer { e -> onErrorRequest(e.message)})

                doRequest(disposable)
                // The sheet is dismissed right away, before the request answers.
                dialog.dismiss()
            }

            dialog.findViewById<RelativeLayout>(R.id.disagreeOffer).setOnClickListener {
                // Refusing sends the key with false and closes the sheet; no polling starts.
                val disposable = api
                    .putSettlementAgreeOffer(SettlementOffer(keyOffer, false))
                    .subscribe(
                        Consumer { answer ->
                            dialog.dismiss()

                        },
                        Consumer { e -> onErrorRequest(e.message)})

                doRequest(disposable)
                dialog.dismiss()
            }
        }

        if(id == dialogDate) {
            val behavior = BottomSheetBehavior.from(relativeLayoutDate?.parent as View)
            behavior.isHideable = false
            val display = windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)
            behavior.peekHeight = size.y
            // Saved so the time sheet's adapter gets the date sheet.
            oldDialog = dialog
            dialog.findViewById<ListView>(R.id.listDate).adapter = DateAdapter(this, arrayDates, dialog, binding.reservedDate, this@SelectDateTimeActivity, binding.reservedTime)
            dialog.findViewById<RelativeLayout>(R.id.exitDateSettlement).setOnClickListener {
                // Leaving the date sheet before any time is chosen closes the whole flow; once a
                // time exists it only closes the sheet.
                if (binding.reservedTime.text.isEmpty()) {
                    close()
                } else {
                    dialog.dismiss()
                    binding.loaderDialog.visibility = View.GONE
                }
            }
        }

        if(id == dialogTime) {
            val behavior = BottomSheetBehavior.from(relativeLayoutDate?.parent as View)
            behavior.isHideable = false
            val display = windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)
            behavior.peekHeight = size.y
            binding.loaderDialog.visibility = View.GONE
            val arrayTime = ArrayList<String>()
            // available times of the selected date only
            for (time in 0 until arrayDatesList.size)
                if (arrayDatesList[time].date == binding.reservedDate.text.toString())
                    for (timePoint in 0 until arrayDatesList[time].time.size)
                        // Only slots whose isAvailable equals 1 are kept. A matching date with
                        // slots flagged 1, 0, 1 yields two times, and a date with no match yields
                        // an empty list.
                        if (arrayDatesList[time].time[timePoint].isAvailable == 1)
                            arrayTime.add(arrayDatesList[time].time[timePoint].value)

            // With a time already chosen, headerType1 replaces headerType2.
            if (binding.reservedTime.text.isNotEmpty()){
                dialog.findViewById<RelativeLayout>(R.id.headerType1).visibility = View.VISIBLE
                dialog.findViewById<RelativeLayout>(R.id.headerType2).visibility = View.GONE

            }
            dialog.findViewById<ListView>(R.id.listTime).adapter = TimeAdapter(this@SelectDateTimeActivity, this, arrayTime, dialog, binding.reservedTime, oldDialog, false)
            dialog.findViewById<RelativeLayout>(R.id.exitTimeSettlement1).setOnClickListener {
                dialog.dismiss()
            }

            dialog.findViewById<RelativeLayout>(R.id.exitTimeSettlement2).setOnClickListener {
                dialog.dismiss()
            }

            dialog.findViewById<RelativeLayout>(R.id.backToDateSettlement).setOnClickListener {
                dialog.dismiss()
            }
        }

        if(id == dialogSelectFormPay) {
            val behavior = BottomSheetBehavior.from(relativeLayoutDate?.parent as View)
            behavior.isHideable = false
            val display = windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)
            behavior.peekHeight = size.y

            // Paying by card creates an offline settlement payment, then waitingLoading polls for
            // the payment page.
            dialog.findViewById<RelativeLayout>(R.id.onlineCard).setOnClickListener {
                val payment = SettlementCreatePayment()
                payment.opportunityId = EstateCardActivity.bodySettlement!!.opportunity.id.toString()
                payment.settlementStage = "offlineSettlementPayment"
                val disposable = api.putSettlementCreatePay(payment)
                        .subscribe(
                                Consumer { pay ->
                                    waitingLoading(dialog)
                                },
                                Consumer { e -> onErrorRequest(e.message)})

                doRequest(disposable)
            }
        }

        dialog.show()
    }

    /**
     * Shows the loader, restarts the dot loop and dismisses the given sheet. After one second
     * WaitingLoadingTimer checks bodySettlement.loading and calls back here while it stays true,
     * so the check repeats every second. The timer and PayWebViewClient keep the dialog for these
     * later calls.
     */
    fun waitingLoading(dialog: Dialog){
        // Timers and request callbacks can arrive after the activity is gone; this return keeps
        // them from touching its views.
        if (isDestroyed) return
        binding.loaderDialog.visibility = View.VISIBLE
        // Cancelling first leaves a single dot loop, since each loop restarts itself in onFinish.
        timerLoadingPoint?.cancel()
        var flag = 1
        timerLoadingPoint = object : CountDownTimer(200, 100){
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                if(flag == 1){
                    binding.point1.setBackgroundColor(Color.parseColor("#FF6432"))
                    binding.point2.setBackgroundColor(Color.parseColor("#80FF6432"))
                    binding.point3.setBackgroundColor(Color.parseColor("#1AFF6432"))

                    flag = 2
                }else if(flag == 2){

                    binding.point1.setBackgroundColor(Color.parseColor("#1AFF6432"))
                    binding.point2.setBackgroundColor(Color.parseColor("#FF6432"))
                    binding.point3.setBackgroundColor(Color.parseColor("#80FF6432"))
                    flag = 3
                }else {
                    binding.point1.setBackgroundColor(Color.parseColor("#80FF6432"))
                    binding.point2.setBackgroundColor(Color.parseColor("#1AFF6432"))
                    binding.point3.setBackgroundColor(Color.parseColor("#FF6432"))
                    flag = 1
                }

                timerLoadingPoint?.start()
            }
        }
        timerLoadingPoint?.start()

        dialog.dismiss()

        WaitingLoadingTimer(this, dialog, 1000, 1000).start()
    }

    /**
     * Uses the same loader and dot loop as waitingLoading but leaves any sheet as it is.
     * WaitStatusTimer then waits five seconds before reading the settlement status, and its
     * handlers call back here to keep polling.
     */
    fun waitStatus(){
        if (isDestroyed) return
        binding.loaderDialog.visibility = View.VISIBLE
        timerLoadingPoint?.cancel()
        var flag = 1
        timerLoadingPoint = object : CountDownTimer(200, 100){
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                if(flag == 1){
                    binding.point1.setBackgroundColor(Color.parseColor("#FF6432"))
                    binding.point2.setBackgroundColor(Color.parseColor("#80FF6432"))
                    binding.point3.setBackgroundColor(Color.parseColor("#1AFF6432"))

                    flag = 2
                }else if(flag == 2){

                    binding.point1.setBackgroundColor(Color.parseColor("#1AFF6432"))
                    binding.point2.setBackgroundColor(Color.parseColor("#FF6432"))
                    binding.point3.setBackgroundColor(Color.parseColor("#80FF6432"))
                    flag = 3
                }else {
                    binding.point1.setBackgroundColor(Color.parseColor("#80FF6432"))
                    binding.point2.setBackgroundColor(Color.parseColor("#1AFF6432"))
                    binding.point3.setBackgroundColor(Color.parseColor("#FF6432"))
                    flag = 1
                }

                timerLoadingPoint?.start()
            }
        }
        timerLoadingPoint?.start()

        WaitStatusTimer(this@SelectDateTimeActivity, 5000, 1000).start()
    }
}
