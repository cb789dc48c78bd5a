/*
 * Binds one mortgage application form to a list row: title, status text, status icon and colour,
 * price, type and creation date. The status id picks the icon and colour, and it also decides
 * which dialog a tap opens. Call setForm on every bind, because it resets the icon's visibility
 * and replaces the click listener each time. The hosting activity must be a MortgageActivity, and
 * the adapter must be a FormsAdapter, or the casts in the click handlers fail.
 */
package ru.zenrara.mobile.account.mortgage.holders

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.mortgage.MortgageActivity
import ru.zenrara.mobile.account.mortgage.adapters.FormsAdapter
import ru.zenrara.mobile.main.PikActivity
import ru.zenrara.mobile.retrofit.models.Form

/**
 * The layout is inflated with no parent, so layout params on its root element are not applied
 * until RecyclerView attaches the row.
 */
class FormHolder(val ctx: PikActivity) : RecyclerView.ViewHolder(ctx.layoutInflater.inflate(R.layout.item_ipoteka_form, null)) {
    fun setForm(form: Form) {
        itemView.findViewById<TextView>(R.id.title).text = "Анкета № " + form.id
        itemView.findViewById<TextView>(R.id.status).text = form.status.text

        // Holders are recycled, and the else branch hides the icon. Without this reset, a row that
        // once showed an unknown status would keep its icon hidden for a later status that needs
        // one.
        itemView.findViewById<ImageView>(R.id.status_image).visibility = View.VISIBLE

        // Status icon and color depend on the status id
        when (form.status.id) {
            // Ids 193, 195, 209 and 211 share the ipoteka_success icon and one text colour. Ids
            // 194 and 192 share ipoteka_problem and another colour. Every other id, 191 included,
            // hides the icon.
            193 -> {
                itemView.findViewById<ImageView>(R.id.status_image).setImageResource(R.drawable.ipoteka_success)
                itemView.findViewById<TextView>(R.id.status).setTextColor(Color.parseColor("#34C759"))

            }
            195 -> {
                itemView.findViewById<ImageView>(R.id.status_image).setImageResource(R.drawable.ipoteka_success)
                itemView.findViewById<TextView>(R.id.status).setTextColor(Color.parseColor("#34C759"))


            }
            209 -> {
                itemView.findViewById<ImageView>(R.id.status_image).setImageResource(R.drawable.ipoteka_success)
                itemView.findViewById<TextView>(R.id.status).setTextColor(Color.parseColor("#34C759"))

            }
            211 -> {
                itemView.findViewById<ImageView>(R.id.status_image).setImageResource(R.drawable.ipoteka_success)
                itemView.findViewById<TextView>(R.id.status).setTextColor(Color.parseColor("#34C759"))

            }
            194 -> {
                itemView.findViewById<ImageView>(R.id.status_image).setImageResource(R.drawable.ipoteka_problem)
                itemView.findViewById<TextView>(R.id.status).setTextColor(Color.parseColor("#FFB31A"))
            }
            192 -> {
                itemView.findViewById<ImageView>(R.id.status_image).setImageResource(R.drawable.ipoteka_problem)
                itemView.findViewById<TextView>(R.id.status).setTextColor(Color.parseColor("#FFB31A"))
            }
            else -> {
                itemView.findViewById<ImageView>(R.id.status_image).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.status).setTextColor(Color.parseColor("#969BA5"))

            }
        }

        itemView.findViewById<TextView>(R.id.price).text = form.priceText()
        // A middle dot and a space go before the type text, so it reads as a continuation of the
        // price on the same line.
        itemView.findViewById<TextView>(R.id.type).text = "\u00b7 " + form.typeText()

        // The date stays empty when createdAt cannot be parsed, so the row shows a blank date
        // instead of failing.
        var date = ""

        try {
            // The input pattern has no explicit locale, so the device default is used. The output
            // spells the month name in full in the device locale, for example day, month name,
            // then four-digit year.
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val outputFormat = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
            // Only ParseException is caught. If createdAt is null, parse throws a different
            // exception, and the bind does not fall back to the empty date.
            date = outputFormat.format(inputFormat.parse(form.createdAt))
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        itemView.findViewById<TextView>(R.id.date).text = date
        // Forms whose status is not 191 open a read-only info dialog. Status 191 opens the edit
        // dialog instead.
        if (form.status.id != 191) {
            itemView.setOnClickListener {
                (ctx as MortgageActivity).dialogs.IpotekaInfoDialog(form).show()
            }

        } else {
            itemView.setOnClickListener {
                (ctx as MortgageActivity).dialogs.IpotekaEditDialog(form, "isStandart").apply {
                    // The edit dialog calls this listener to drop the row. The position is read
                    // when the callback runs, not when the row was bound, so it follows any shifts
                    // in the list since then.
                    listener = {
                        (bindingAdapter as FormsAdapter).removeForm(bindingAdapterPosition)
                    }
                }.show()
            }
        }

    }
}
