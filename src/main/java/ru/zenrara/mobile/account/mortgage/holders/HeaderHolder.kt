/*
 * Fills the header row of a single application with its number, its creation date, its mortgage
 * amount text and its programme type text. The date is parsed and re-formatted the same way as in
 * the form rows.
 */
package ru.zenrara.mobile.account.mortgage.holders

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

import ru.zenrara.mobile.R
import ru.zenrara.mobile.main.PikActivity
import ru.zenrara.mobile.retrofit.models.Form

class HeaderHolder(val ctx: PikActivity) : RecyclerView.ViewHolder(ctx.layoutInflater.inflate(R.layout.item_ipoteka_header, null)) {

    fun setHeader(form: Form) {
        itemView.findViewById<TextView>(R.id.number).text = "Анкета № " + form.id

        var date = ""

        // If createdAt does not match the pattern, ParseException is caught and the date field is
        // set to an empty string.
        try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val outputFormat = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
            date = outputFormat.format(inputFormat.parse(form.createdAt))
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        itemView.findViewById<TextView>(R.id.date).text = date
        itemView.findViewById<TextView>(R.id.credit_sum).text = form.mortgageText()
        itemView.findViewById<TextView>(R.id.programm).text = form.typeText()
    }

}
