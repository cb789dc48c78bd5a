/*
 * Starts ChatActivity from any Activity, putting optional user and settlement values into the
 * Intent as extras under fixed string keys.
 */
package ru.zenrara.mobile.account.settlement.utils

import android.app.Activity
import android.content.Intent
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.chat.ChatActivity
import ru.zenrara.mobile.home.HomeActivity

/**
 * Fills the extras from HomeActivity's static user fields, with fixed lastLoc "0", page "0" and
 * settlement 1; stage is null when EstateCardActivity.bodySettlement is null, so no stage extra is
 * added.
 */
fun Activity.startChatActivity(activityClass: Class<*>) = startChatActivity(
    activityClass,
    lastLoc = "0",
    userPhone = HomeActivity.userphone,
    userName = HomeActivity.userfio,
    userInitial = HomeActivity.userinitial,
    page = "0",
    settlement = 1,
    stage = EstateCardActivity.bodySettlement?.stage
)

fun Activity.startChatActivity(
    activityClass: Class<*>?,
    lastLoc: String? = null,
    userPhone: String? = null,
    userName: String? = null,
    userInitial: String? = null,
    page: String? = null,
    settlement: Int? = null,
    stage: String? = null,
    settlementId: String? = null,
    customTransitions: Boolean = false,
    initialMessage: String? = null
) {
    val intent = Intent(this, ChatActivity::class.java)
    // Each extra is added only when its value is non-null, so the chat screen sees a missing key
    // rather than a null value.
    lastLoc?.let { intent.putExtra("last_loc", it) }
    userPhone?.let { intent.putExtra("uphone", it) }
    userName?.let { intent.putExtra("uname", it) }
    userInitial?.let { intent.putExtra("uinitial", it) }
    page?.let { intent.putExtra("page", it) }
    settlement?.let { intent.putExtra("settlement", it) }
    activityClass?.let { intent.putExtra("INTENTSENDER", it) }
    stage?.let { intent.putExtra("stage", it) }
    initialMessage?.let { intent.putExtra("initialMessage", it) }
    settlementId?.let { intent.putExtra("settlementId", it) }
    if (customTransitions) overridePendingTransition(0, 0)
    startActivity(intent)
}

/**
 * Starts the chat screen with no extras at all.
 */
fun Activity.startChatActivity() = startActivity(Intent(this, ChatActivity::class.java))
