/*
 * Base activity for settlement screens. Every startActivity call plays a slide-in animation. The
 * chat button first checks connectivity on a background thread, then opens either the support
 * actions dialog or the chat screen. A repeating 100 ms timer swaps the chat icon when
 * ChatActivity reports new messages. State is shared through static fields on EstateCardActivity,
 * HomeActivity and ChatActivity. Back press goes through close, which sets ChatActivity's return
 * flags before finishing.
 */
package ru.zenrara.mobile.account.settlement

import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.widget.ImageButton
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.InetAddress
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.account.settlement.dialogs.SupportActionsFragment
import ru.zenrara.mobile.account.settlement.utils.startChatActivity
import ru.zenrara.mobile.chat.ChatActivity
import ru.zenrara.mobile.home.HomeActivity

open class SettlementActivity : UpdateSettlementActivity() {

	var context: SettlementActivity = this
	var activity: Activity = this

	/**
	 * Because this is overridden, startActivity calls made inside this class, such as the one for
	 * the connection error screen, also get the transition.
	 */
	override fun startActivity(intent: Intent) {
		super.startActivity(intent);
		initPendingTransitions()
	}

	protected open fun initPendingTransitions() {
		overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_in_left_from_center)
	}

	/**
	 * Uses the reverse-direction pair of animations for leaving a screen; subclasses can override
	 * either method to change the animations.
	 */
	protected open fun initFinishPendingTransitions() {
		overridePendingTransition(R.anim.anim_slide_in_right_from_center, R.anim.anim_slide_in_right)
	}

	/**
	 * Must run after the layout containing open_chat_button is set, because the button is looked
	 * up here and again on every timer tick.
	 */
	fun initChat() {
		val open_chat_button = findViewById<ImageButton>(R.id.open_chat_button)
		open_chat_button.setOnClickListener {
			doRequest(Observable.fromCallable {
				// Throws when the host can't be resolved, i.e. there is no connection
				val address: InetAddress = InetAddress.getByName("www.google.com")
				!address.equals("")
			}.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe({ internetIsConnected: Boolean ->
					if (internetIsConnected) {
						// The nine listed stages open the chat directly; any other stage shows the
						// support dialog. A null bodySettlement makes every comparison true, so it
						// shows the dialog too.
						if (EstateCardActivity.bodySettlement?.stage != "beforeInvitation" && EstateCardActivity.bodySettlement?.stage != "invitationWaiting" && EstateCardActivity.bodySettlement?.stage != "settlementReady" &&
							EstateCardActivity.bodySettlement?.stage != "startPage" && EstateCardActivity.bodySettlement?.stage != "btiRefundApplication" && EstateCardActivity.bodySettlement?.stage != "btiRefundSent" &&
							EstateCardActivity.bodySettlement?.stage != "btiPayment" && EstateCardActivity.bodySettlement?.stage != "releaseEdsDocs" && EstateCardActivity.bodySettlement?.stage != "allEdsReady"
						) {
							SupportActionsFragment().show(
								this@SettlementActivity.supportFragmentManager,
								"SUPPORT_ACTIONS"
							)
						}
						else {
							this@SettlementActivity.startChatActivity(javaClass, "0", HomeActivity.userphone, HomeActivity.userfio, HomeActivity.userinitial, "0", 1, EstateCardActivity.bodySettlement?.stage, EstateCardActivity.bodySettlement?.id, true)
						}
					} else {

						// Reached when the callable yields false.
						val intent = Intent(this@SettlementActivity, ConnectionErrorActivity::class.java)
						startActivity(intent)

					}
				}) { e: Throwable? ->
					val intent = Intent(this@SettlementActivity, ConnectionErrorActivity::class.java)
					// Resolution failures, such as an exception from getByName, land here and open
					// the same error screen as the false branch.
					startActivity(intent)
			})
		}
		waitChat();
	}

	fun openChat(){
		// Matches the chat branch of initChat, except it passes null instead of "0" as the second
		// argument and does no connectivity check.
		startChatActivity(javaClass, null, HomeActivity.userphone, HomeActivity.userfio, HomeActivity.userinitial, "0", 1,
			EstateCardActivity.bodySettlement?.stage, EstateCardActivity.bodySettlement?.id, true )
	}

	fun waitChat() {
		// Checks ChatActivity.hasNewMessage every 100 ms. onFinish starts a fresh timer until the
		// activity is finishing or destroyed, so the chat icon keeps tracking the flag.
		object: CountDownTimer(100, 100) {
			override fun onTick(p0: Long) {
			}

			override fun onFinish() {
				if (isFinishing || isDestroyed) return
				findViewById<ImageButton>(R.id.open_chat_button).setImageResource(
					if (ChatActivity.hasNewMessage) R.drawable.ic_settlement_chat_update else R.drawable.ic_settlement_chat
				)
				waitChat()
			}
		}.start()
	}

	fun close() {
		// The flags are changed only when the chat was opened from a settlement screen; otherwise
		// the activity simply finishes.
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
