/*
 * Handles taps on the sign button. If no code dialog exists, it sends a signDocuments request over
 * the socket and then branches on the signature type. SMS signing opens the SMS check dialog, and
 * app signing calls sendToIdPoint. Otherwise it shows the dialog that already exists.
 */
package ru.zenrara.mobile.account.settlement

import android.view.View
import android.widget.Button
import com.google.gson.Gson
import java.util.Timer
import java.util.TimerTask
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.profile.AccountActivity
import ru.zenrara.mobile.retrofit.models.SocketData
import ru.zenrara.mobile.retrofit.models.SocketRequest

internal class SignDocumentClickListener(
    private val activity: SignDocumentActivity
): View.OnClickListener {

    override fun onClick(view: View) {
        // Data is cleared before the relativeDialogCode check, so both branches start from a reset
        // state.
        activity.clearData()
        if (activity.relativeDialogCode == null) {
            // The request carries the edsGuid, the static AccountActivity.token and the signature
            // id; its last field is null.
            val data = SocketData(
                "signDocuments",
                activity.signature.edsGuid,
                AccountActivity.token,
                activity.signature.id,
                null
            )
            val socketRequest = SocketRequest("signDocuments", data)
            val s = Gson().toJson(socketRequest)
            activity.sendSocket(s)
            if (activity.signature.signatureType.isSms) {
                // The button is disabled for 500 ms.
                activity.findViewById<Button>(R.id.sign_document).isEnabled = false
                // Re-enable the button shortly to avoid double taps
                Timer().schedule(object : TimerTask() {
                    override fun run() {
                        // TimerTask runs on the Timer's own thread, so the view is changed through
                        // runOnUiThread.
                        activity.runOnUiThread(Runnable {
                            activity.findViewById<Button>(R.id.sign_document).isEnabled = true
                        })
                    }
                }, 500)
                activity.showDialog(activity.dialogSmsChech)
            } else if (activity.signature.signatureType.isApp) {
                // A type that is neither SMS nor app sends the socket request and does nothing
                // more.
                activity.sendToIdPoint()
            }
        } else {
            // The safe call makes this a no-op when dialog is null.
            activity.dialog?.show()
        }
    }
}
