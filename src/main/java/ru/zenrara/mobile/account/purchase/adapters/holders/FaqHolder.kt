/*
 * A row holder whose view is inflated from the FAQ item layout by the activity's inflater.
 */
package ru.zenrara.mobile.account.purchase.adapters.holders

import androidx.recyclerview.widget.RecyclerView

import ru.zenrara.mobile.R
import ru.zenrara.mobile.main.PikActivity

class FaqHolder(val ctx: PikActivity) : RecyclerView.ViewHolder(ctx.layoutInflater.inflate(R.layout.item_faq, null))
