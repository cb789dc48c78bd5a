package ru.zenrara.mobile.flats

import android.content.Intent
import android.net.Uri
import android.view.View
import ru.zenrara.mobile.main.utils.EventAnalytics
import ru.zenrara.mobile.main.utils.PikAnalytics

/**
 * "Call now" in the call sheet: opens the dialer with the office number filled in (ACTION_DIAL
 * places no call, so no call permission is needed).
 */
internal class CallToPikClickListener(private val dialog: FlatsDialogs.CallBackDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        PikAnalytics.sendEvent(EventAnalytics.CALL_TO_PIK)
        dialog.ctx.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:+70000000000")))
    }
}
