/*
 * Shows the signing stage for the other participants: it animates the stage progress bar, lists
 * the settlement participants with main customers first and marks those who have signed, then
 * polls every five seconds. Each poll re-reads the shared EstateCardActivity.bodySettlement. While
 * its stage is one of the two all-customers signing stages, the list is rebuilt and a new timer is
 * started. Any other stage hands control to WaitStage.wait. onDestroy cancels whichever timer is
 * pending, so a chain of timers cannot outlive the screen.
 */
package ru.zenrara.mobile.account.settlement

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.account.settlement.utils.WaitStage
import ru.zenrara.mobile.retrofit.models.post.participantsSettlement

class SignDocumentOtherParticipantActivity : SettlementActivity() {

    /**
     * Holds only the most recent timer, since each restart in waitStage overwrites it; onDestroy
     * relies on this to cancel the pending one.
     */
    private var waitTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_sign_document_other_participant)

        val mProgressBar: ProgressBar = findViewById(R.id.progressStage) as ProgressBar
        // The bar is animated between the values 75.74 and 79.2 over 1000 ms.
        val anim = ProgressBarAnimation(mProgressBar, 75.74F, 79.2F)
        anim.duration = 1000

        findViewById<ProgressBar>(R.id.progressStage).startAnimation(anim)

        // bodySettlement must already be set before this screen opens; the !! throws if it is
        // null.
        GetView(this, EstateCardActivity.bodySettlement!!.participants, findViewById(R.id.listParticipants))
        waitStage()

        val closeButton = findViewById(R.id.close_button) as ImageButton
        // Only the right-hand button is offered for closing the screen.
        closeButton.visibility = View.GONE

        val rightCloseButton = findViewById(R.id.right_close_button) as ImageButton
        rightCloseButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                close()
            }
        })

        initChat()
    }

    override fun onDestroy() {
        waitTimer?.cancel()
        waitTimer = null
        super.onDestroy()
    }


    /**
     * The participants list is walked twice, so main settlement customers come first and each
     * group keeps its order: [A other, B main, C other] gives rows B, A, C. Row data is read from
     * EstateCardActivity.bodySettlement by the same index i, so the passed list must be that same
     * list. Existing rows are removed first, so repeated calls do not duplicate them.
     */
    fun GetView(mContext: Context, participants: ArrayList<participantsSettlement>, listParticipants: LinearLayout) {
        listParticipants.removeAllViewsInLayout()
        val inflater = mContext.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        // Мы будем вставлять layout на основании ли как LinerLayout
        for (i in 0 until participants.size) {
            if (participants[i].isMainSettlementCustomer) {
                val homesLayout = inflater.inflate(R.layout.grid_participant_settlement,null)

                val nameParticipantSettlement = homesLayout.findViewById(R.id.NameParticipantSettlement) as TextView
                nameParticipantSettlement.setText(EstateCardActivity.bodySettlement!!.participants[i].personalData.name)

                var phone = EstateCardActivity.bodySettlement!!.participants[i].personalData.phone;
                var tv=homesLayout.findViewById(R.id.phoneSettlement) as TextView
                // Numbers shorter than 11 characters are shown as they are; "79991234567" becomes
                // "+7 (999) 123-45-67", and characters after index 10 are dropped.
                tv.setText(if (phone.length < 11) phone else "+" + phone.get(0) + " (" + phone.get(1) + phone.get(2) + phone.get(3) + ") " + phone.get(4) + phone.get(5) + phone.get(6) + "-" + phone.get(7) + phone.get(8) + "-" + phone.get(9) + phone.get(10));
                (homesLayout.findViewById(R.id.phoneSettlement) as TextView).visibility = View.VISIBLE;
                // The check is written as == true, so the checkmark appears only when the flag is
                // true. Other rows keep the layout's default image.
                if(EstateCardActivity.bodySettlement!!.participants[i].isSignDocument == true)
                    (homesLayout.findViewById(R.id.stageCertificate) as ImageView).setImageResource(R.drawable.check_settlement)
                listParticipants.addView(homesLayout)
            }
        }
        for (i in 0 until participants.size) {
            if (!participants[i].isMainSettlementCustomer) {
                val homesLayout = inflater.inflate(R.layout.grid_participant_settlement,null)

                val nameParticipantSettlement = homesLayout.findViewById(R.id.NameParticipantSettlement) as TextView
                nameParticipantSettlement.setText(EstateCardActivity.bodySettlement!!.participants[i].personalData.name)

                var phone = EstateCardActivity.bodySettlement!!.participants[i].personalData.phone;
                var tv=homesLayout.findViewById(R.id.phoneSettlement) as TextView
                // Same formatting as for main customers, with the same 11-character threshold.
                tv.setText(if (phone.length < 11) phone else "+" + phone.get(0) + " (" + phone.get(1) + phone.get(2) + phone.get(3) + ") " + phone.get(4) + phone.get(5) + phone.get(6) + "-" + phone.get(7) + phone.get(8) + "-" + phone.get(9) + phone.get(10));
                (homesLayout.findViewById(R.id.phoneSettlement) as TextView).visibility = View.VISIBLE;
                if(EstateCardActivity.bodySettlement!!.participants[i].isSignDocument == true)
                    (homesLayout.findViewById(R.id.stageCertificate) as ImageView).setImageResource(R.drawable.check_settlement)
                listParticipants.addView(homesLayout)
            }
        }

    }
    /**
     * The 1000 ms tick interval has no effect because onTick is empty. Only onFinish, after 5000
     * ms, does any work.
     */
    fun waitStage(){
        waitTimer = object : CountDownTimer(5000, 1000) {

            override fun onTick(l: Long) {

            }

            override fun onFinish() {
                // Because of the safe calls, a null bodySettlement yields a null stage. That
                // matches neither signing stage, so it goes to WaitStage.wait rather than the
                // refresh branch.
                if (EstateCardActivity.bodySettlement?.stage != "signSettlementDocsByAllCustomers" && EstateCardActivity.bodySettlement?.stage != "signDocsAfterCheckupByAllCustomers") {
                    // No new timer is started on this path, so polling from this screen ends here.
                    WaitStage.wait(context, activity)
                }
                else
                {
                    findViewById<LinearLayout>(R.id.listParticipants).removeAllViewsInLayout()
                    GetView(context, EstateCardActivity.bodySettlement!!.participants, findViewById(R.id.listParticipants))
                    // Chaining a fresh timer makes the refresh repeat every 5 s. This goes on
                    // until the stage leaves both signing stages or onDestroy cancels it.
                    waitStage()

                }
            }
        }.start()
    }
}
