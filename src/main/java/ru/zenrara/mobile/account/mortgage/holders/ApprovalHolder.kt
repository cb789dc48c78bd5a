/*
 * Binds one Form to an application row with two layouts. If requests is non-null, the bank icon,
 * name, rate and expiry come from the first RequestForm, and the status is tinted by its id.
 * Otherwise the row collapses to the form number and status text over a placeholder bank image.
 * Holders are reused, so every branch sets visibility on each view it toggles, and the click
 * listener is replaced on every bind.
 */
package ru.zenrara.mobile.account.mortgage.holders

import android.graphics.Color
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.text.DecimalFormat
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.mortgage.MortgageActivity
import ru.zenrara.mobile.account.mortgage.adapters.ApprovalAdapter
import ru.zenrara.mobile.main.PikActivity
import ru.zenrara.mobile.main.utils.SVGParser
import ru.zenrara.mobile.retrofit.models.Form
import ru.zenrara.mobile.retrofit.models.RequestForm

/**
 * Inflated with a null parent, so the item layout's root layout params are not applied by the
 * inflater.
 */
class ApprovalHolder(val ctx: PikActivity): RecyclerView.ViewHolder(ctx.layoutInflater.inflate(R.layout.item_ipoteka_approval, null)) {
    fun setApproval(approval: Form) {
        // Only null is checked; a non-null list is read at index 0 only.
        if (approval.requests != null) {
            itemView.findViewById<LinearLayout?>(R.id.body).visibility = View.VISIBLE
            itemView.findViewById<WebView?>(R.id.bankIcon).visibility = View.VISIBLE
            itemView.findViewById<ImageView?>(R.id.empty_bank).visibility = View.GONE
            // Icon and abbreviation use safe calls, so a missing bank passes nulls to the
            // renderer.
            val svgPic = (approval.requests!![0] as RequestForm).bank?.icon
            SVGParser.renderSVG2(svgPic, itemView.findViewById<WebView?>(R.id.bankIcon), (approval.requests!![0] as RequestForm).bank?.abbreviation)
            itemView.findViewById<TextView?>(R.id.status).visibility = View.VISIBLE
            itemView.findViewById<TextView?>(R.id.status).text = approval.status.text
            itemView.findViewById<ImageView?>(R.id.status_image).visibility = View.VISIBLE
            // Status ids shown as success, as a problem, or with a plain grey label
            if (approval.status.id != null && approval.status.id == 193 || approval.status.id != null && approval.status.id == 195 || approval.status.id != null && approval.status.id == 209 || approval.status.id != null && approval.status.id == 211) {
                itemView.findViewById<ImageView?>(R.id.status_image).setImageResource(R.drawable.ipoteka_success)
                itemView.findViewById<TextView?>(R.id.status).setTextColor(Color.parseColor("#34C759"))
            } else if (approval.status.id != null && approval.status.id == 194 || approval.status.id != null && approval.status.id == 192) {
                itemView.findViewById<ImageView?>(R.id.status_image).setImageResource(R.drawable.ipoteka_problem)
                itemView.findViewById<TextView?>(R.id.status).setTextColor(Color.parseColor("#FFB31A"))
            } else {
                // This branch hides the image, so the others rely on the VISIBLE set above to
                // restore it on a reused row.
                itemView.findViewById<ImageView?>(R.id.status_image).visibility = View.GONE
                itemView.findViewById<TextView?>(R.id.status).setTextColor(Color.parseColor("#969BA5"))
            }
            itemView.findViewById<TextView?>(R.id.bankName).text = (approval.requests!![0] as RequestForm).bank?.abbreviation
            // For id 42 this renders "№ 42 ·".
            itemView.findViewById<TextView?>(R.id.number).text = "№ " + approval.id + " ·"
            itemView.findViewById<TextView?>(R.id.number).setTextColor(Color.parseColor("#8C8C8C"))
            itemView.findViewById<TextView?>(R.id.sum).text = approval.mortgageText()
            // A rate of exactly 0.0 falls back to interestRateFrom; "0.##" keeps up to two
            // decimals and the comma replace normalises locales, so 6.456 shows as "6.46%" and 8.0
            // as "8%".
            if ((approval.requests!![0] as RequestForm).interestRate == 0.0) itemView.findViewById<TextView?>(R.id.percent).text = DecimalFormat("0.##").format((approval.requests!![0] as RequestForm).interestRateFrom).replace(",", ".") + "%"
            else itemView.findViewById<TextView?>(R.id.percent).text = DecimalFormat("0.##").format((approval.requests!![0] as RequestForm).interestRate).replace(",", ".") + "%"
            itemView.findViewById<TextView?>(R.id.programm).text = approval.typeText()
            itemView.findViewById<TextView?>(R.id.expires).text = (approval.requests!![0] as RequestForm).expireDate
        } else {

            // INVISIBLE keeps the icon's space in the layout, unlike the GONE used for the body.
            itemView.findViewById<WebView?>(R.id.bankIcon).visibility = View.INVISIBLE
            itemView.findViewById<ImageView?>(R.id.empty_bank).visibility = View.VISIBLE
            itemView.findViewById<LinearLayout?>(R.id.body).visibility = View.GONE
            // In this layout the bankName view holds the form number and the number view holds the
            // status text.
            itemView.findViewById<TextView?>(R.id.bankName).text = "№ " + approval.id.toString()
            itemView.findViewById<TextView?>(R.id.number).text = approval.status.text
            itemView.findViewById<TextView?>(R.id.number).setTextColor(Color.parseColor("#969BA5"))
            itemView.findViewById<TextView?>(R.id.status).visibility = View.GONE
            itemView.findViewById<ImageView?>(R.id.status_image).visibility = View.GONE
        }

        // Only forms in status 191 open the edit dialog; others ignore clicks
        if (approval.status.id != null && approval.status.id == 191) {
            itemView.setOnClickListener(View.OnClickListener {
                // Assumes ctx is a MortgageActivity; the dialog gets the form and the isSimplified
                // type.
                val editDialog = (ctx as MortgageActivity).dialogs.IpotekaEditDialog(approval, "isSimplified")
                editDialog.listener = {
                    (bindingAdapter as ApprovalAdapter).removeApproval(bindingAdapterPosition)
                }
                editDialog.show()
            })
        } else itemView.setOnClickListener(View.OnClickListener {  })
    }
}
