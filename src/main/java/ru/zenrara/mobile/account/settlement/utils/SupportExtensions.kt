/*
 * Opens the phone dialer with the support number, or copies that number to the clipboard, from
 * either an Activity or a Fragment through shared private helpers.
 */
package ru.zenrara.mobile.account.settlement.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import ru.zenrara.mobile.R

const val SUPPORT_NUMBER = "+70000000000"

fun Activity.callSupport() = startActivity(getCallIntent(SUPPORT_NUMBER))

fun Fragment.callSupport() = startActivity(getCallIntent(SUPPORT_NUMBER))

fun Activity.copySupportNumber() = this.copySupportNumber(SUPPORT_NUMBER)

/**
 * requireContext throws if the fragment is not attached to a context.
 */
fun Fragment.copySupportNumber() = requireContext().copySupportNumber(SUPPORT_NUMBER)

private fun Context.copySupportNumber(phone: String) {
    val clipboardManager = ContextCompat.getSystemService(this, ClipboardManager::class.java)
    val clip = ClipData.newPlainText(
        getString(R.string.pik_support_phone_label),
        phone,
    )

    // When the clipboard service is unavailable, the copy is skipped silently.
    clipboardManager?.setPrimaryClip(clip)
}

/**
 * ACTION_DIAL only prefills the dialer, so it needs no call permission.
 */
private fun getCallIntent(phone: String) = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
