/*
 * On click, asks for the SMS code to be sent again. It builds a signDocumentsResend SocketData
 * with edsGuid, the shared AccountActivity.token and the signature id, wraps it in a signDocuments
 * SocketRequest and passes the Gson JSON to SignatureActivity.sendSocket.
 */
package ru.zenrara.mobile.account.signature

import android.view.View
import android.widget.Toast
import com.google.gson.Gson
import ru.zenrara.mobile.account.profile.AccountActivity
import ru.zenrara.mobile.retrofit.models.SocketData
import ru.zenrara.mobile.retrofit.models.SocketRequest

class SignatureConfirmSmsResendClickListener(private val dialog: SignatureDialogs.SignatureConfirmSMS)
    : View.OnClickListener{

    override fun onClick(v: View?) {
        // The fifth argument stays null here. The confirm request in the text watcher puts the
        // entered code in that position.
        val socketData = SocketData("signDocumentsResend",dialog.signature.edsGuid,
                AccountActivity.token,dialog.signature.id,null)
        val dataRequest = SocketRequest("signDocuments",socketData)
        val mapGson = Gson().toJson(dataRequest)
        (dialog.ctx as SignatureActivity).sendSocket(mapGson)
        // The toast appears right after sendSocket returns, without waiting for any reply.
        Toast.makeText(dialog.ctx,"Код отправлен повторно",Toast.LENGTH_SHORT).show()
    }
}
