/*
 * Renders the fixed add-signature row: it sets the row's title text and, on each tap, starts
 * SignatureWebView from the hosting activity.
 */
package ru.zenrara.mobile.account.signature.holders

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.signature.SignatureWebView
import ru.zenrara.mobile.main.PikActivity

class NewSignatureHolder(val ctx: PikActivity) : RecyclerView.ViewHolder(ctx.layoutInflater.inflate(R.layout.item_ipoteka_add, null)) {

    fun init() {
        val item = itemView


        item.findViewById<TextView>(R.id.title).text = "Добавить подпись"


        item.setOnClickListener {

            SignatureWebView.start(ctx)

        }

    }

}
