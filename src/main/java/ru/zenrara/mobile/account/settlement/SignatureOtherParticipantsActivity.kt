/*
 * Shows the participant signature stage of a settlement and keeps it in step with the stage stored
 * on EstateCardActivity.bodySettlement. onCreate picks one of three views from that stage, then
 * waitStage re-reads it every five seconds through pollTimer until the stage becomes allEdsReady.
 * In the other stages GetView rebuilds the participant rows. Pressing EdsComplete starts a survey,
 * and the EDS-ready request is sent only when the survey's listener fires; on success a looping
 * dot animation runs and WaitStage takes over. onDestroy cancels both timers.
 */
package ru.zenrara.mobile.account.settlement

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import java.util.Collections
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.account.settlement.utils.WaitStage
import ru.zenrara.mobile.databinding.ActivitySignatureOtherParticipantsBinding
import ru.zenrara.mobile.main.SurveyDialog
import ru.zenrara.mobile.main.SurveyType
import ru.zenrara.mobile.retrofit.models.SettlementEds
import ru.zenrara.mobile.retrofit.models.post.AnswerResult
import ru.zenrara.mobile.retrofit.models.post.participantsSettlement

class SignatureOtherParticipantsActivity : SettlementActivity() {

    lateinit var survey: SurveyDialog
    /**
     * Drives the three-dot loader; it restarts itself from onFinish, so it runs until it is
     * cancelled.
     */
    var timerLoadingPoint: CountDownTimer? = null
    /**
     * Holds the single pending stage poll so that a new waitStage call or onDestroy can cancel it.
     */
    private var pollTimer: CountDownTimer? = null
    lateinit var binding: ActivitySignatureOtherParticipantsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignatureOtherParticipantsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val progressStage = findViewById<ProgressBar>(R.id.progressStage)
        val anim = ProgressBarAnimation(progressStage, 23.84.toFloat(), 27.3.toFloat())
        anim.setDuration(1000)
        progressStage.startAnimation(anim)

        // Three cases: technokadEdsChecking shows the checking panel and polls, allEdsReady shows
        // the ready panel without polling, and any other stage, including a null settlement, hides
        // both panels, polls and lists participants.
        if(EstateCardActivity.bodySettlement?.stage == "technokadEdsChecking"){
            binding.allEdsReady.visibility = GONE
            binding.technokadEdsChecking.visibility = VISIBLE

            waitStage()

        }else if(EstateCardActivity.bodySettlement?.stage == "allEdsReady"){
            binding.allEdsReady.visibility = VISIBLE
            binding.technokadEdsChecking.visibility = GONE
        }else {
            binding.allEdsReady.visibility = GONE
            binding.technokadEdsChecking.visibility = GONE

            waitStage()

            // A null settlement or a null participant list renders no rows.
            val participants: ArrayList<participantsSettlement> = EstateCardActivity.bodySettlement?.participants ?: ArrayList()
            GetView(context, participants, binding.listParticipants)

        }

        initChat()

        findViewById<ImageButton>(R.id.close_button).visibility = GONE
        findViewById<ImageButton>(R.id.right_close_button).setOnClickListener { close() }


        binding.EdsComplete.setOnClickListener{
            // The click only arms the listener and starts the survey; the PUT is sent once the
            // survey calls the listener back.
            survey.listener = {

            val eds = SettlementEds()
            eds.opportunityId = EstateCardActivity.bodySettlement?.opportunity?.let { it.id.toString() }
            eds.settlementStage = "allEdsReady"

            doRequest(api.putSettlementEdsReady(eds).subscribe({ answer: AnswerResult ->
                binding.loaderDialog.visibility = VISIBLE
                // Cancelling first keeps a second success from running two loops over the same
                // dots.
                timerLoadingPoint?.cancel()


                var i = 1
                // Each step takes 200 ms: onFinish recolours the dots and calls start again. i
                // cycles 1, 2, 3, 1, so the fully opaque dot moves from point1 to point2 to
                // point3, and the other two dots sit at alpha 0x80 and 0x1A.
                timerLoadingPoint = object : CountDownTimer(200, 100) {
                    override fun onFinish() {
                        if (i == 1) {
                            binding.point1.setBackgroundColor(Color.parseColor("#FF6432"))
                            binding.point2.setBackgroundColor(Color.parseColor("#80FF6432"))
                            binding.point3.setBackgroundColor(Color.parseColor("#1AFF6432"))
                            i = 2
                        } else if (i == 2) {

                            binding.point1.setBackgroundColor(Color.parseColor("#1AFF6432"))
                            binding.point2.setBackgroundColor(Color.parseColor("#FF6432"))
                            binding.point3.setBackgroundColor(Color.parseColor("#80FF6432"))
                            i = 3

                        } else {

                            binding.point1.setBackgroundColor(Color.parseColor("#80FF6432"))
                            binding.point2.setBackgroundColor(Color.parseColor("#1AFF6432"))
                            binding.point3.setBackgroundColor(Color.parseColor("#FF6432"))
                            i = 1

                        }
                        timerLoadingPoint?.start()
                    }

                    override fun onTick(millisUntilFinished: Long) {}
                }.apply { start() }

                // Reached only after the server answers successfully; the dot loop keeps running.
                WaitStage.wait(this, this)

            }, { e: Throwable -> onErrorRequest(e.message) })
           )


        }
        survey.start()

    }

        // The field is lateinit, so it must be assigned before the EdsComplete handler sets its
        // listener.
        survey = SurveyDialog(this, SurveyType.SIGNATURE_PARTICIPANTS)//Настройка опроса
        survey.loadData()

    }

    /**
     * Cancelling here stops either timer from touching binding after the activity is gone.
     */
    override fun onDestroy() {
        timerLoadingPoint?.cancel()
        pollTimer?.cancel()
        super.onDestroy()
    }

    /**
     * Schedules one check five seconds ahead; onFinish reschedules it in every stage except
     * allEdsReady, so polling stops there. It only reads bodySettlement and never changes it.
     */
    public fun waitStage(){



        val countDownTimer: CountDownTimer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                if(EstateCardActivity.bodySettlement?.stage == "technokadEdsChecking"){
                    binding.allEdsReady.visibility = GONE
                    binding.technokadEdsChecking.visibility = VISIBLE

                    waitStage()

                }else if(EstateCardActivity.bodySettlement?.stage == "allEdsReady"){
                    binding.allEdsReady.visibility = VISIBLE
                    binding.technokadEdsChecking.visibility = GONE

                } else {
                    binding.allEdsReady.visibility = GONE
                    binding.technokadEdsChecking.visibility = GONE

                    waitStage()

                    binding.listParticipants.removeAllViewsInLayout()
                    val participants: ArrayList<participantsSettlement> = EstateCardActivity.bodySettlement?.participants ?: ArrayList()
                    GetView(context, participants, binding.listParticipants)

                }
            }
        }
        // Replacing any pending poll keeps at most one timer alive, even when onCreate and
        // onFinish both call waitStage.
        pollTimer?.cancel()
        pollTimer = countDownTimer
        countDownTimer.start()

    }

    /**
     * Clears listParticipants and inflates one row per participant, in the order left by the swap
     * below.
     */
    fun GetView(mContext: Context, participants: ArrayList<participantsSettlement>, listParticipants : LinearLayout ) {
        listParticipants.removeAllViewsInLayout();

        val inflater: LayoutInflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
            as LayoutInflater

        // The main settlement customer is moved to the top of the list
        participants.forEachIndexed { index, _ ->
            if (participants.getOrNull(index)?.isMainSettlementCustomer == true && index!=0) {
                // Swaps in place on the list passed in, so the caller's list is reordered too.
                // Example: [A, B(main), C] becomes [B, A, C]. With two main customers the later
                // one ends up first: [A, B(main), C(main)] becomes [C, A, B].
                Collections.swap(participants,0,index);
            }
        }

        for (i in participants.indices) {
            val gridView: View = inflater!!.inflate(R.layout.grid_participant_settlement, null)
            gridView.findViewById<TextView>(R.id.NameParticipantSettlement).text =
                participants[i].personalData.name;
            // Only the first 11 characters are used in the formatted form; any characters after
            // them are dropped.
            val phone:String = participants[i].personalData.phone
            // Numbers shorter than 11 characters are shown as they are. Example: "79161234567"
            // becomes "+7 (916) 123-45-67".
            gridView.findViewById<TextView>(R.id.phoneSettlement).text =
                if (phone.length < 11) phone else
                "+" + phone[0] + " (" + phone[1] + phone[2] + phone[3] + ") " + phone[4] + phone[5]  + phone[6]  + "-" + phone[7] + phone[8]  + "-" +  phone[9] + phone[10]
            gridView.findViewById<TextView>(R.id.phoneSettlement).visibility = VISIBLE
            // Without a certificate, the row keeps the layout's default stageCertificate image.
            if(participants[i].isCertificate){
                gridView.findViewById<ImageView>(R.id.stageCertificate).setImageResource(R.drawable.check_settlement)
            }
            listParticipants.addView(gridView);
        }

    }


}
