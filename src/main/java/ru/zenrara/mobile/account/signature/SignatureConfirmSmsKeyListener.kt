/*
 * Receives key events through ListenerEditText's KeyImeChange hook. On a Back press, it hides the
 * soft keyboard for the symbolCode field's window and then dismisses the SMS dialog.
 */
package ru.zenrara.mobile.account.signature

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import ru.zenrara.mobile.R
import ru.zenrara.mobile.main.utils.ListenerEditText

class SignatureConfirmSmsKeyListener(private val dialog: SignatureDialogs.SignatureConfirmSMS)
    : ListenerEditText.KeyImeChange {


    override fun onKeyIme(keyCode: Int, event: KeyEvent?) {
        if (event != null) {
            // Only ACTION_DOWN is handled, so one Back press closes the dialog once, not again on
            // key up. Null events are ignored.
            if(event.action == KeyEvent.ACTION_DOWN) {
                if(keyCode == KeyEvent.KEYCODE_BACK) {
                    val imm = dialog.ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(dialog.findViewById<ListenerEditText>(R.id.symbolCode).windowToken, 0)
                    dialog.dismiss()
                }
            }
        }
    }
}
