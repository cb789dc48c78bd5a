/*
 * Fills the header row of the signature dialog with the same number, certificate center, date and
 * app name line as the list row, then shows the status and wires the chat link. Unlike the list
 * row, an error status swaps the status block for an error block and a waiting status hides only
 * the icon. The chat link starts ChatActivity from the hosting SignatureActivity.
 */
package ru.zenrara.mobile.account.signature.holders

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.signature.SignatureActivity
import ru.zenrara.mobile.account.signature.SignatureDialogs
import ru.zenrara.mobile.chat.ChatActivity
import ru.zenrara.mobile.main.PikActivity
import ru.zenrara.mobile.retrofit.models.Signature

class SignatureDialogTitle(
    val ctx: PikActivity,
    val dialog: SignatureDialogs.SignatureDocDialog
) : RecyclerView.ViewHolder(ctx.layoutInflater.inflate(R.layout.item_signature_title, null)) {

    fun setSignature(signature: Signature) {
        val item = itemView

        // Left empty when created doesn't parse as day.month.year, so the line then ends after the
        // certificate center and separator.
        var dateConverted: String = ""
        try {
            val format = SimpleDateFormat("dd.MM.yyyy")
            val format2 = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
            dateConverted = format2.format(format.parse(signature.created))
        } catch (e: ParseException) {
            e.printStackTrace()
        }


        item.findViewById<TextView>(R.id.number).text = "№${signature.id} · ${signature.certCenter} · $dateConverted"
        item.findViewById<TextView>(R.id.title).text = signature.appName
        // Status color and icon visibility are reset before the status checks; the first matching
        // check decides the rest.
        item.findViewById<TextView>(R.id.status).setTextColor(Color.parseColor("#969BA5"))
        item.findViewById<ImageView>(R.id.status_image).visibility = View.VISIBLE
        item.findViewById<TextView>(R.id.status).text = signature.getStatusText()


        // These three statuses show gray text with no icon.
        if (signature.checkStatusInProcess() || signature.checkStatusOnVerification() || signature.checkStatusGettingResult()) {
            item.findViewById<ImageView>(R.id.status_image).visibility = View.GONE
        }
        else {

            if (signature.checkStatusSigned()) {

                item.findViewById<TextView>(R.id.status).setTextColor(Color.parseColor("#80C042"))
                item.findViewById<ImageView>(R.id.status_image).setImageResource(R.drawable.icon_signature_success)

            } else if (signature.checkStatusError()) {

                item.findViewById<RelativeLayout>(R.id.statusLayout).visibility = View.GONE
                item.findViewById<RelativeLayout>(R.id.errorLayout).visibility = View.VISIBLE

            } else if (signature.checkStatusDeactivated()) {

                item.findViewById<ImageView>(R.id.status_image).setImageResource(R.drawable.icon_signature_problem)

            } else if (signature.checkStatusWaitSign()) {

                item.findViewById<ImageView>(R.id.status_image).visibility = View.GONE

            }

        }



        item.findViewById<TextView>(R.id.go_to_chat).setOnClickListener {

            val intent = Intent(ctx, ChatActivity::class.java)
            // The Class passed as INTENTSENDER goes in through the Serializable overload, since
            // Class implements Serializable.
            intent.putExtra("signature", 1)
            intent.putExtra("INTENTSENDER", (ctx as SignatureActivity).javaClass)
            // The dialog's window animation is switched to DialogRestore before the chat screen
            // opens; the dialog itself is not dismissed here.
            dialog.window?.setWindowAnimations(R.style.DialogRestore);
            ctx.startActivity(intent)

        }



    }

}
