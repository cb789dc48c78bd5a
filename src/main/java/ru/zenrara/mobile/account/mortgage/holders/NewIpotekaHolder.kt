/*
 * Shows the row that sends the user to the website. initForms and initApproval each set the title
 * and a click listener that opens a browser with the saved session token. They differ only in the
 * type query parameter. Only one of the two should be called per bind, because the later call
 * replaces the title and the listener.
 */
package ru.zenrara.mobile.account.mortgage.holders

import android.content.Intent
import android.net.Uri
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.profile.AccountActivity
import ru.zenrara.mobile.main.PikActivity

class NewIpotekaHolder(val ctx: PikActivity) : RecyclerView.ViewHolder(ctx.layoutInflater.inflate(R.layout.item_ipoteka_add, null)) {

    fun initForms() {
        itemView.findViewById<TextView>(R.id.title).text = "Подать заявку на сайте"

        itemView.setOnClickListener {
            // The token is joined to the URL as it is, without URL encoding, and it is read when
            // the row is tapped, not when it is bound.
            val i = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.developer.example/client/mortgage?applicationId=new&type=isStandart&token=" + AccountActivity.token))
            ctx.startActivity(i)
        }
    }

    fun initApproval() {
        itemView.findViewById<TextView>(R.id.title).text = "Добавить одобрение на сайте"

        itemView.setOnClickListener {
            val i = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.developer.example/client/mortgage?applicationId=new&type=isSimplified&token=" + AccountActivity.token))
            ctx.startActivity(i)
        }
    }
}
