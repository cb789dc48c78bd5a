/*
 * Puts the SMS code entry back to its starting look. It stops any animation on blockKeySms,
 * empties symbolCode, and paints the field's text and the views v1 to v6 in #222222.
 */
package ru.zenrara.mobile.account.signature

import android.graphics.Color
import android.view.View
import android.widget.RelativeLayout
import ru.zenrara.mobile.R
import ru.zenrara.mobile.main.utils.ListenerEditText

class SignatureConfirmSmsResetRunnable(private val dialog: SignatureDialogs.SignatureConfirmSMS)
    : Runnable {


    override fun run() {
        dialog.findViewById<RelativeLayout>(R.id.blockKeySms).clearAnimation()
        // Emptying the field fires the text watcher's onTextChanged. With length 0 the watcher
        // sends nothing, so resetting never submits a code.
        dialog.findViewById<ListenerEditText>(R.id.symbolCode).setText("")
        dialog.findViewById<ListenerEditText>(R.id.symbolCode).setTextColor(Color.parseColor("#222222"))
        // v1 to v6 are each looked up and coloured one by one. A further view of this kind would
        // need its own line here.
        dialog.findViewById<View>(R.id.v1).setBackgroundColor(Color.parseColor("#222222"))
        dialog.findViewById<View>(R.id.v2).setBackgroundColor(Color.parseColor("#222222"))
        dialog.findViewById<View>(R.id.v3).setBackgroundColor(Color.parseColor("#222222"))
        dialog.findViewById<View>(R.id.v4).setBackgroundColor(Color.parseColor("#222222"))
        dialog.findViewById<View>(R.id.v5).setBackgroundColor(Color.parseColor("#222222"))
        dialog.findViewById<View>(R.id.v6).setBackgroundColor(Color.parseColor("#222222"))
    }
}
