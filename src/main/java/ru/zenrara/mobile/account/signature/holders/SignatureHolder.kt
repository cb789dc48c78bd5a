/*
 * Binds one Ed record to a recycled list row. It first resets the status views to their defaults
 * and fills in the title and status text. It then picks a layout by testing the continue, active
 * and problem states, in that order. A tap briefly disables the row, then either opens
 * SignatureWebView for the record's id or shows a signature dialog from the hosting
 * SignatureActivity.
 */
package ru.zenrara.mobile.account.signature.holders

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.signature.SignatureActivity
import ru.zenrara.mobile.account.signature.SignatureWebView
import ru.zenrara.mobile.main.PikActivity
import ru.zenrara.mobile.retrofit.models.Ed

class SignatureHolder(val ctx: PikActivity) :
    RecyclerView.ViewHolder(ctx.layoutInflater.inflate(R.layout.item_signature, null)) {

    /**
     * Captured once so that each bind can restore it after an earlier bind set the problem icon.
     */
    private val defaultStatusIcon = itemView.findViewById<ImageView>(R.id.status_image).drawable

    fun setSignature(ed: Ed) {
        // These views are reset first because a recycled holder keeps the view state from the Ed
        // it showed before.
        itemView.findViewById<RelativeLayout>(R.id.statusLayout).visibility = View.VISIBLE
        itemView.findViewById<ImageView>(R.id.status_image).visibility = View.VISIBLE
        itemView.findViewById<ImageView>(R.id.status_image).setImageDrawable(defaultStatusIcon)
        itemView.findViewById<RelativeLayout>(R.id.continueLayout).visibility = View.GONE
        itemView.findViewById<TextView>(R.id.statusDesc).setTextColor(Color.parseColor("#969BA5"))

        var title = itemView.findViewById<TextView>(R.id.title)
        title.text = ed.certificationAuthority
        // A null or empty authority falls back to the numero sign plus the id, for example №42.
        if (ed.certificationAuthority.isNullOrEmpty()) {
            title.text = "\u2116" + ed.id
        }
        var statusDesc = itemView.findViewById<TextView>(R.id.statusDesc)
        statusDesc.text = ed.status


        if (ed.isContinue) {
            itemView.findViewById<RelativeLayout>(R.id.statusLayout).visibility = View.GONE
            itemView.findViewById<RelativeLayout>(R.id.continueLayout).visibility = View.VISIBLE
        } else if (ed.checkStatusActive()) {
            //activ
            itemView.findViewById<ImageView>(R.id.status_image).visibility = View.GONE
            if (ed.validTo != null) {
                var dateValid = ""
                try {
                    // Day.month.year digits become a spelled-out month in the device locale, so
                    // 05.03.2025 becomes 05 March 2025 under English; if parsing fails, the text
                    // ends with до and no date.
                    val format1 = SimpleDateFormat("dd.MM.yyyy")
                    val format2 = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
                    dateValid = format2.format(format1.parse(ed.validTo!!))

                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                statusDesc.text = ed.status + " до " + dateValid
            }
        } else if (ed.checkStatusProblem()) {
            itemView.findViewById<ImageView>(R.id.status_image).setImageResource(R.drawable.icon_signature_problem)
            if (ed.statusId == "686340006") {
                statusDesc.text = "Истёк срок действия"
            }
        }
        itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Disabling the row for 500 ms swallows repeated taps; the Timer fires off the
                // main thread, so re-enabling goes through runOnUiThread.
                itemView.isEnabled = false
                Timer().schedule(object : TimerTask() {
                    override fun run() {
                        ctx.runOnUiThread(Runnable {
                            itemView.isEnabled = true
                        })
                    }
                }, 500)
                // Non-continue rows cast ctx to SignatureActivity, so they must be bound by a
                // holder built in that activity.
                if (ed.isContinue) {
                    SignatureWebView.start(ctx, ed.id)
                } else {
                    (ctx as SignatureActivity).dialogs.SignatureEdsDialog(ed).show()
                }
            }
        })
    }
}
