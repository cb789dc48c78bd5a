/*
 * Fills one row of the mortgage request list from a RequestForm: bank icon and abbreviation,
 * request number, status, approved sum, rate, first payment and divider. setRequest finds each
 * view by id on every call and sets both states of each branch (color and visibility, text or
 * dash), so a recycled row never keeps what the previous request left. The bank icon, its WebView
 * and the abbreviation go to SVGParser.renderSVG2.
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
import ru.zenrara.mobile.main.PikActivity
import ru.zenrara.mobile.main.utils.SVGParser
import ru.zenrara.mobile.retrofit.models.RequestForm

class RequestHolder(val ctx: PikActivity)
    : RecyclerView.ViewHolder(ctx.layoutInflater.inflate(R.layout.item_ipoteka_request, null)) {

    /**
     * lastPosition is true for the final row, whose divider is hidden.
     */
    fun setRequest(request: RequestForm, lastPosition: Boolean) {
        val v = itemView

        val bank = request.bank
        val icon = bank?.icon
        val bankIcon = v.findViewById<WebView>(R.id.bankIcon)
        SVGParser.renderSVG2(icon, bankIcon, bank?.abbreviation)
        val bankName = v.findViewById<TextView>(R.id.bankName)
        bankName.text = bank?.abbreviation
        val number = v.findViewById<TextView>(R.id.number)
        // For id 42 this shows "№ 42 ·".
        number.text = "\u2116 ${request.id} \u00B7"
        val status = v.findViewById<TextView>(R.id.status)
        status.text = request.status

        // Exact string match; any other status, null included, takes the else branch, which grays
        // the status and hides the body and status image.
        if (request.status == "Одобрена") {
            val body = v.findViewById<LinearLayout>(R.id.body)
            body.visibility = View.VISIBLE
            val statusImage = v.findViewById<ImageView>(R.id.status_image)
            statusImage.visibility = View.VISIBLE
            v.findViewById<ImageView>(R.id.status_image).setImageResource(R.drawable.ipoteka_success)
            v.findViewById<TextView>(R.id.status).setTextColor(Color.parseColor("#34C759"))
        } else {
            v.findViewById<TextView>(R.id.status).setTextColor(Color.parseColor("#969BA5"))
            val body = v.findViewById<LinearLayout>(R.id.body)
            body.visibility = View.GONE
            val statusImage = v.findViewById<ImageView>(R.id.status_image)
            statusImage.visibility = View.GONE
        }

        // A null or "0" approved sum shows a dash; otherwise the text comes from
        // request.priceText().
        if (request.crmApprovedSum == null || request.crmApprovedSum == "0") {
            val sum = v.findViewById<TextView>(R.id.sum)
            sum.text = "—"
        } else {
            val sum = v.findViewById<TextView>(R.id.sum)
            sum.text = "до " + request.priceText()
        }

        // A rate of exactly 0.0 counts as unset, so the lower bound interestRateFrom is shown with
        // "от". "0.##" keeps at most two decimals, and the replace turns a locale comma into a
        // dot: 9.5 prints "9,5" in a Russian locale and ends as "9.5%", and 10.0 gives "10%".
        if (request.interestRate == 0.0){
            val percent = v.findViewById<TextView>(R.id.percent)
            percent.text = "от " + DecimalFormat("0.##").format(request.interestRateFrom).replace(",", ".") + "%"
        } else {
            val percent = v.findViewById<TextView>(R.id.percent)
            percent.text = DecimalFormat("0.##").format(request.interestRate).replace(",", ".") + "%"
        }

        // A null or zero CRM first payment falls back to minFirstpayment, formatted the same way;
        // otherwise the CRM value is printed as it is.
        if (request.crmMinFirstPayment == null || request.crmMinFirstPayment == 0){
            val firstPay = v.findViewById<TextView>(R.id.firstPay)
            firstPay.text = "от " + DecimalFormat("0.##").format(request.minFirstpayment).replace(",", ".") + "%"
        } else {
            val firstPay = v.findViewById<TextView>(R.id.firstPay)
            firstPay.text = "от " + request.crmMinFirstPayment + "%"
        }

        if (lastPosition) {
            val divider = v.findViewById<View>(R.id.divider)
            // INVISIBLE rather than GONE, so the last row keeps the divider's height.
            divider.visibility = View.INVISIBLE
        } else
        {
            val divider = v.findViewById<View>(R.id.divider)
            divider.visibility = View.VISIBLE
        }

    }



}
