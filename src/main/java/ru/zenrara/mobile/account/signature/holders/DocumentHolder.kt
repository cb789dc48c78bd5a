/*
 * Binds one signature to a list row: an info line of id, certificate center and reformatted
 * creation date, the app name, and a status color, icon and layout chosen from the signature's
 * status checks. Tapping the row opens a new SignatureDocDialog for the signature through the
 * hosting SignatureActivity.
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

import kotlin.concurrent.timerTask

import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.signature.SignatureActivity
import ru.zenrara.mobile.main.PikActivity
import ru.zenrara.mobile.retrofit.models.Signature

class DocumentHolder(val ctx: PikActivity) : RecyclerView.ViewHolder(ctx.layoutInflater.inflate(R.layout.item_signature_document, null)) {

    fun setDocument(signature: Signature) {
        val item = itemView


        var dateConverted: String = ""

        try {
            val format = SimpleDateFormat("dd.MM.yyyy")
            val format2 = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
            // Parses created as day.month.year and rewrites it with the full month name in the
            // device locale; on ParseException dateConverted stays empty and the info line ends
            // with a bare separator.
            dateConverted = format2.format(format.parse(signature.created))
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        item.findViewById<TextView>(R.id.info).text = "№${signature.id} · ${signature.certCenter} · $dateConverted"
        item.findViewById<TextView>(R.id.title).text = signature.appName





        // Each bind restores the default look first, because a recycled holder would otherwise
        // keep the layouts or color set for the previous signature.
        item.findViewById<RelativeLayout>(R.id.statusLayout).visibility = View.VISIBLE
        item.findViewById<ImageView>(R.id.status_image).visibility = View.VISIBLE
        item.findViewById<RelativeLayout>(R.id.continueLayout).visibility = View.GONE

        item.findViewById<TextView>(R.id.status).setTextColor(Color.parseColor("#969BA5"))
        item.findViewById<TextView>(R.id.status).text = signature.getStatusText()



        // Checks run in order and the first match wins; a status matching none of them keeps the
        // gray text with the icon shown.
        if (signature.checkStatusInProcess() || signature.checkStatusOnVerification() || signature.checkStatusGettingResult()) {

            item.findViewById<ImageView>(R.id.status_image).visibility = View.GONE
        }
        else {

                if (signature.checkStatusSigned()) {

                    item.findViewById<TextView>(R.id.status).setTextColor(Color.parseColor("#80C042"))
                    item.findViewById<ImageView>(R.id.status_image).setImageResource(R.drawable.icon_signature_success)

                } else if (signature.checkStatusError()) {

                    item.findViewById<TextView>(R.id.status).setTextColor(Color.parseColor("#FF4114"))
                    item.findViewById<ImageView>(R.id.status_image).setImageResource(R.drawable.icon_signature_error)

                } else if (signature.checkStatusDeactivated()) {

                    item.findViewById<ImageView>(R.id.status_image).setImageResource(R.drawable.icon_signature_problem)

                } else if (signature.checkStatusWaitSign()) {

                    // A signature waiting for signing swaps the whole status block for the
                    // continue block.
                    item.findViewById<RelativeLayout>(R.id.statusLayout).visibility = View.GONE
                    item.findViewById<RelativeLayout>(R.id.continueLayout).visibility = View.VISIBLE

                }

        }



        item.setOnClickListener {

            val item = it
            // Disabling the row for 500 ms ignores further taps in that time, so a double tap
            // opens one dialog; the Timer fires off the main thread, hence runOnUiThread.
            item.isEnabled = false
            Timer().schedule(timerTask { ctx.runOnUiThread { item.isEnabled = true } }, 500)

           (ctx as SignatureActivity).dialogs.SignatureDocDialog(signature).show()

        }

    }

}
