/*
 * Map-based counterpart of SettlementActivity, built on MapActivity instead. onCreate refills
 * EstateCardActivity.bodySettlement and id_select from the cash store when they are empty. Pause
 * and resume are forwarded to UpdateSettlementViewModel. The chat button opens ChatActivity
 * directly with extras and skips any connectivity check. chatTimer holds the single running icon
 * poll; it is cancelled before each restart and in onDestroy, so polling stops with the activity.
 * close mirrors SettlementActivity's flag handling.
 */
package ru.zenrara.mobile.account.settlement

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageButton
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.account.settlement.viewmodels.UpdateSettlementViewModel
import ru.zenrara.mobile.chat.ChatActivity
import ru.zenrara.mobile.home.HomeActivity
import ru.zenrara.mobile.map.MapActivity

open class SettlementMapActivity : MapActivity() {

	var context: SettlementMapActivity = this
	var activity: Activity = this

	protected val updateSettlementViewModel by viewModel<UpdateSettlementViewModel>()

	private var chatTimer: CountDownTimer? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Values are filled only when missing, so a value already set by another screen is kept.
		if(EstateCardActivity.bodySettlement == null) {
			EstateCardActivity.bodySettlement = cash.loadSettlement()
		}

		if (EstateCardActivity.id_select.isNullOrEmpty()) {
			EstateCardActivity.id_select = cash.getOpportunityId()
		}
	}

	override fun onPause() {
		super.onPause()
		updateSettlementViewModel.pause()
	}

	override fun onResume() {
		super.onResume()
		updateSettlementViewModel.resume()
	}

	override fun onDestroy() {
		chatTimer?.cancel()
		chatTimer = null
		super.onDestroy()
	}

	fun initChat() {
		val open_chat_button = findViewById<ImageButton>(R.id.open_chat_button)
		open_chat_button.setOnClickListener(object : View.OnClickListener {
			override fun onClick(view: View?) {
				var intent = Intent(this@SettlementMapActivity, ChatActivity::class.java)
				intent.putExtra("last_loc", 0)
				intent.putExtra("uphone", HomeActivity.userphone)
				intent.putExtra("uname", HomeActivity.userfio)
				intent.putExtra("uinitial", HomeActivity.userinitial)
				intent.putExtra("page", "0")
				intent.putExtra("settlement", 1)
				intent.putExtra("INTENTSENDER", this@SettlementMapActivity.javaClass)
				// bodySettlement must be non-null when the button is clicked, or the !! throws.
				intent.putExtra("stage", EstateCardActivity.bodySettlement!!.stage)
				intent.putExtra("settlementId", EstateCardActivity.bodySettlement!!.id)
				startActivity(intent)
			}
		})
		waitChat();
	}

	fun waitChat() {
		// Cancelling first keeps only one timer running even if initChat or waitChat is called
		// repeatedly.
		chatTimer?.cancel()
		chatTimer = object: CountDownTimer(100, 100) {
			override fun onTick(p0: Long) {
			}

			// There is no isFinishing check here; the cancel in onDestroy is what ends the loop.
			override fun onFinish() {
				findViewById<ImageButton>(R.id.open_chat_button).setImageResource(
					if (ChatActivity.hasNewMessage) R.drawable.ic_settlement_chat_update else R.drawable.ic_settlement_chat
				)
				waitChat()
			}
		}.start()
	}

	fun close() {
		if (ChatActivity.startedFromSettlement == 1) {
			ChatActivity.closeToSelectObject = true;
			ChatActivity.closeToMyObjects = false;
			ChatActivity.closeToPersonal = false;
			ChatActivity.redirectToMain = false;
		}

		finish()
	}

	override fun onBackPressed() {
		close()
	}
}
