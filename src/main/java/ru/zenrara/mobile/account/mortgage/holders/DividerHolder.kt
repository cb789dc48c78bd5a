/*
 * Inflates the divider layout into a RecyclerView row; it has no binding method and shows static
 * content.
 */
package ru.zenrara.mobile.account.mortgage.holders

import androidx.recyclerview.widget.RecyclerView

import ru.zenrara.mobile.R
import ru.zenrara.mobile.main.PikActivity

class DividerHolder(val ctx: PikActivity) : RecyclerView.ViewHolder(ctx.layoutInflater.inflate(R.layout.item_ipoteka_divider, null))
