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
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.activity_select_date_time.*

import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.account.settlement.adapters.DateAdapter
import ru.zenrara.mobile.account.settlement.adapters.TimeAdapter
import ru.zenrara.mobile.retrofit.models.SettlementCreatePayment
import ru.zenrara.mobile.retrofit.models.SettlementOffer
import ru.zenrara.mobile.retrofit.models.post.DatesList

class SelectDateTimeActivity: SettlementActivity() {
    var linearLayoutOffer: LinearLayout? = null
    var oldDialog: Dialog? = null
    var relativeLayoutDate: RelativeLayout? = null
    var timerLoadingPoint: CountDownTimer? = null
    var dialogOffer = 1
    var dialogDate = 2
    var dialogTime = 3
    var textOffer = ""
    var keyOffer = ""
    var arrayDates = ArrayList<String>()
    var arrayDatesList = ArrayList<DatesList>()
    var dialogSelectFormPay = 4

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_date_time)
        var progressBarAnimation = ProgressBarAnimation(progressStage, 40f, 70f)
        progressBarAnimation.duration = 1000
        progressStage.startAnimation(progressBarAnimation)

        if(EstateCardActivity.bodySettlement!!.getLoading()) {
            loaderDialog.visibility = View.VISIBLE
            timerLoadingPoint?.cancel()
            var flag = 1
            timerLoadingPoint = object : CountDownTimer(200, 100) {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    if (flag == 1) {
                        point1.setBackgroundColor(Color.parseColor("#FF6432"))
                        point2.setBackgroundColor(Color.parseColor("#80FF6432"))
                        point3.setBackgroundColor(Color.parseColor("#1AFF6432"))

                        flag = 2
                    } else if (flag == 2) {

                        point1.setBackgroundColor(Color.parseColor("#1AFF6432"))
                        point2.setBackgroundColor(Color.parseColor("#FF6432"))
                        point3.setBackgroundColor(Color.parseColor("#80FF6432"))
                        flag = 3
                    } else {
                        point1.setBackgroundColor(Color.parseColor("#80FF6432"))
                        point2.setBackgroundColor(Color.parseColor("#1AFF6432"))
                        point3.setBackgroundColor(Color.parseColor("#FF6432"))
                        flag = 1
                    }

                    timerLoadingPoint?.start()
                }
            }
            timerLoadingPoint?.start()
        } else{
            if (EstateCardActivity.bodySettlement!!.getStage() == "offlineSettlementSuccess") {
                startActivity(Intent(context, PaySettlementSuccessActivity::class.java)
                    .putExtra("reservedDate", session.settlementDate)
                    .putExtra("reservedTime", session.settlementTime))

                finish()
                loaderDialog.visibility = View.GONE
            }
        }
        var disposable = getApi()
                .getSettlementDateTime(EstateCardActivity.bodySettlement!!.getFlat().getId().toString())
                .subscribe(
                        Consumer { time ->
                            for (date in 0 until time.getDates().size) {
                                arrayDates.add(time.getDates()[date].getDate())
                                arrayDatesList.add(time.getDates()[date])
                            }

                            showDialog(dialogDate)
                        },
                        Consumer { e -> onErrorRequest(e.message)})

        doRequest(disposable)
        initChat()
        disposable = getApi()
            .getSettlementOffer(EstateCardActivity.bodySettlement!!.getOpportunity().getId().toString())
            .subscribe(
                Consumer { offer ->
                    textOffer = offer.getAgreement()
                    keyOffer = offer.getKey()
                },
                Consumer { e -> onErrorRequest(e.message)})

        doRequest(disposable)

        close_button.visibility = View.GONE
        right_close_button.setOnClickListener {

            close()
        }

        pay.setOnClickListener {
            if(reservedDate.text.isNotEmpty() && reservedTime.text.isNotEmpty()) {
                session.settlementDate = reservedDate.text.toString()
                session.settlementTime = reservedTime.text.toString()
                showDialog(dialogOffer)
            }
        }

        selectDate.setOnClickListener {
            showDialog(dialogDate)
        }

        selectTime.setOnClickListener {
            showDialog(dialogTime)
        }
    }





    override fun onCreateDialog(id: Int): Dialog? {
        when(id){
            dialogOffer -> {
                val dialog = BottomSheetDialog(this, R.style.SheetDialog)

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

    override fun onPrepareDialog(id: Int, dialog: Dialog) {
        super.onPrepareDialog(id, dialog)
        if(id == dialogOffer){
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
                val disposable = getApi()
                        .putSettlementAgreeOffer(SettlementOffer(keyOffer, true))
                        .subscribe(
                                Consumer { answer ->
                                    if(EstateCardActivity.bodySettlement!!.getPayment().getStatus() == 0){
                                        waitingLoading(dialog)
                                    }else if(EstateCardActivity.bodySettlement!!.getPayment().getStatus() == 3 ||
                                    EstateCardActivity.bodySettlement!!.getPayment().getStatus() == 4 ||
                                    EstateCardActivity.bodySettlement!!.getPayment().getStatus() == 6){
                                        var payment = SettlementCreatePayment()
                                        payment.opportunityId = EstateCardActivity.bodySettlement!!.getOpportunity().getId().toString()
                                        payment.settlementStage = "offlineSettlementPayment"

                                        var disposable = getApi().putSettlementCreatePay(payment)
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
                dialog.dismiss()
            }

            dialog.findViewById<RelativeLayout>(R.id.disagreeOffer).setOnClickListener {
                val disposable = getApi()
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
            oldDialog = dialog
            dialog.findViewById<ListView>(R.id.listDate).adapter = DateAdapter(this, arrayDates, dialog, reservedDate, this@SelectDateTimeActivity, reservedTime)
            dialog.findViewById<RelativeLayout>(R.id.exitDateSettlement).setOnClickListener {
                if (reservedTime.text.isEmpty()) {
                    close()
                } else {
                    dialog.dismiss()
                    loaderDialog.visibility = View.GONE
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
            loaderDialog.visibility = View.GONE
            val arrayTime = ArrayList<String>()
            // available times of the selected date only
            for (time in 0 until arrayDatesList.size)
                if (arrayDatesList[time].getDate() == reservedDate.text.toString())
                    for (timePoint in 0 until arrayDatesList[time].getTime().size)
                        if (arrayDatesList[time].getTime()[timePoint].isAvailable() == 1)
                            arrayTime.add(arrayDatesList[time].getTime()[timePoint].getValue())

            if (reservedTime.text.isNotEmpty()){
                dialog.findViewById<RelativeLayout>(R.id.headerType1).visibility = View.VISIBLE
                dialog.findViewById<RelativeLayout>(R.id.headerType2).visibility = View.GONE

            }
            dialog.findViewById<ListView>(R.id.listTime).adapter = TimeAdapter(this@SelectDateTimeActivity, this, arrayTime, dialog, reservedTime, oldDialog, false)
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

            dialog.findViewById<RelativeLayout>(R.id.onlineCard).setOnClickListener {
                val payment = SettlementCreatePayment()
                payment.opportunityId = EstateCardActivity.bodySettlement!!.getOpportunity().getId().toString()
                payment.settlementStage = "offlineSettlementPayment"
                val disposable = getApi().putSettlementCreatePay(payment)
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

    fun waitingLoading(dialog: Dialog){
        loaderDialog.visibility = View.VISIBLE
        timerLoadingPoint?.cancel()
        var flag = 1
        timerLoadingPoint = object : CountDownTimer(200, 100){
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                if(flag == 1){
                    point1.setBackgroundColor(Color.parseColor("#FF6432"))
                    point2.setBackgroundColor(Color.parseColor("#80FF6432"))
                    point3.setBackgroundColor(Color.parseColor("#1AFF6432"))

                    flag = 2
                }else if(flag == 2){

                    point1.setBackgroundColor(Color.parseColor("#1AFF6432"))
                    point2.setBackgroundColor(Color.parseColor("#FF6432"))
                    point3.setBackgroundColor(Color.parseColor("#80FF6432"))
                    flag = 3
                }else {
                    point1.setBackgroundColor(Color.parseColor("#80FF6432"))
                    point2.setBackgroundColor(Color.parseColor("#1AFF6432"))
                    point3.setBackgroundColor(Color.parseColor("#FF6432"))
                    flag = 1
                }

                timerLoadingPoint?.start()
            }
        }
        timerLoadingPoint?.start()

        dialog.dismiss()

        WaitingLoadingTimer(this, dialog, 1000, 1000).start()
    }

    fun waitStatus(){
        loaderDialog.visibility = View.VISIBLE
        timerLoadingPoint?.cancel()
        var flag = 1
        timerLoadingPoint = object : CountDownTimer(200, 100){
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                if(flag == 1){
                    point1.setBackgroundColor(Color.parseColor("#FF6432"))
                    point2.setBackgroundColor(Color.parseColor("#80FF6432"))
                    point3.setBackgroundColor(Color.parseColor("#1AFF6432"))

                    flag = 2
                }else if(flag == 2){

                    point1.setBackgroundColor(Color.parseColor("#1AFF6432"))
                    point2.setBackgroundColor(Color.parseColor("#FF6432"))
                    point3.setBackgroundColor(Color.parseColor("#80FF6432"))
                    flag = 3
                }else {
                    point1.setBackgroundColor(Color.parseColor("#80FF6432"))
                    point2.setBackgroundColor(Color.parseColor("#1AFF6432"))
                    point3.setBackgroundColor(Color.parseColor("#FF6432"))
                    flag = 1
                }

                timerLoadingPoint?.start()
            }
        }
        timerLoadingPoint?.start()

        WaitStatusTimer(this@SelectDateTimeActivity, 5000, 1000).start()
    }
}
