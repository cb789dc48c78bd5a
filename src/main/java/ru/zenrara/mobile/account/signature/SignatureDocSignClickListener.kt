/*
 * On click, sends a signDocuments request over the activity's socket, then branches on the
 * signature type. For SMS, it raises the keyboard, disables Do_Action for 500 ms and opens the SMS
 * confirmation dialog. For app signing, it disables the button for good and points the user to the
 * certCenter's app. The re-enable goes through SignatureDocEnableTimerTask, which reads this
 * listener's public dialog field.
 */
package ru.zenrara.mobile.account.signature

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.google.gson.Gson
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout
import java.util.Timer
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.profile.AccountActivity
import ru.zenrara.mobile.retrofit.models.SocketData
import ru.zenrara.mobile.retrofit.models.SocketRequest

class SignatureDocSignClickListener(val dialog: SignatureDialogs.SignatureDocDialog)
    : View.OnClickListener{

    override fun onClick(v: View?) {
        // The request goes out before the type check, so it is sent for every type, including when
        // neither isSms nor isApp is true.
        val socketData = SocketData("signDocuments",dialog.signature.edsGuid,
                AccountActivity.token,dialog.signature.id,null)
        val dataRequest = SocketRequest("signDocuments",socketData)
        val mapGson = Gson().toJson(dataRequest)
        (dialog.ctx as SignatureActivity).sendSocket(mapGson)
        if(dialog.signature.signatureType.isSms){
            val imm = dialog.ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // fake_number is looked up on the activity, not on the dialog.
            imm.showSoftInput(dialog.ctx.findViewById(R.id.fake_number), 0)
            dialog.findViewById<RoundKornerRelativeLayout>(R.id.Do_Action).isEnabled = false
            // the button is enabled again after a short delay
            Timer().schedule(SignatureDocEnableTimerTask(this), 500)
            // SignatureConfirmSMS is an inner class of outer. Each tap creates a new instance for
            // this signature.
            dialog.outer.SignatureConfirmSMS(dialog.signature).show()
        } else if(dialog.signature.signatureType.isApp) {
            // In the app branch nothing re-enables the button. The text, description and grey
            // background show that the request was handed to the certCenter.
            dialog.findViewById<RoundKornerRelativeLayout>(R.id.Do_Action).isEnabled = false
            dialog.findViewById<TextView>(R.id.actionText).text = "Передан в ${dialog.signature.certCenter}"
            dialog.findViewById<TextView>(R.id.idPointDesc).visibility = View.VISIBLE
            dialog.findViewById<TextView>(R.id.idPointDesc).text = "Чтобы подписать документы, перейдите в приложение ${dialog.signature.certCenter}"
            dialog.findViewById<RoundKornerRelativeLayout>(R.id.Do_Action).setBackgroundColor((dialog.ctx as SignatureActivity).resources.getColor(R.color.colorGrayBtnRezerved))
        }

    }
}
