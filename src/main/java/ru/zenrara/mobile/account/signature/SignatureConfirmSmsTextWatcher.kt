/*
 * Watches symbolCode until it holds exactly six characters, then submits that text. It shows the
 * two loading overlays, sets notError and calls loaderShadow. It then sends a signDocumentsConfirm
 * SocketData inside a signDocuments SocketRequest, serialised with Gson, through
 * SignatureActivity.sendSocket.
 */
package ru.zenrara.mobile.account.signature

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RelativeLayout
import com.google.gson.Gson
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.profile.AccountActivity
import ru.zenrara.mobile.main.utils.ListenerEditText
import ru.zenrara.mobile.retrofit.models.SocketData
import ru.zenrara.mobile.retrofit.models.SocketRequest

class SignatureConfirmSmsTextWatcher(private val dialog: SignatureDialogs.SignatureConfirmSMS)
    : TextWatcher{

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * The length is read from the field, not from s. Any other length, such as 5 while typing or 0
     * after a reset, does nothing. Deleting a character and typing it again reaches 6 again and
     * sends the code again.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // a complete six-digit code was entered: show the loader and send it for confirmation
        if (dialog.findViewById<ListenerEditText>(R.id.symbolCode).text?.length == 6) {
            dialog.findViewById<RelativeLayout>(R.id.loadingGray).visibility = View.VISIBLE
            // notError is set before loaderShadow. The timeout timer's onFinish calls loaderShadow
            // again only while notError is still true.
            dialog.notError = true
            dialog.loaderShadow()
            dialog.findViewById<RelativeLayout>(R.id.loadingSmsCheck).visibility = View.VISIBLE
            dialog.findViewById<ListenerEditText>(R.id.symbolCode).clearFocus()
            // The fifth argument carries the entered code, read after clearFocus, which moves
            // focus but keeps the text. The resend and sign requests pass null there.
            val socketData = SocketData("signDocumentsConfirm", dialog.signature.edsGuid,
                    AccountActivity.token, dialog.signature.id, dialog.findViewById<ListenerEditText>(R.id.symbolCode).text.toString())
            val dataRequest = SocketRequest("signDocuments", socketData)
            val mapGson = Gson().toJson(dataRequest)
            (dialog.ctx as SignatureActivity).sendSocket(mapGson)
        }
    }
}
