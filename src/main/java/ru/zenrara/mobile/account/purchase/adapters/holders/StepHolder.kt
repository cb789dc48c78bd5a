/*
 * A row holder for one step, where StepsAdapter fills its heading, title, text and features list.
 */
package ru.zenrara.mobile.account.purchase.adapters.holders

import androidx.recyclerview.widget.RecyclerView

import ru.zenrara.mobile.R
import ru.zenrara.mobile.main.PikActivity

class StepHolder(val ctx: PikActivity) : RecyclerView.ViewHolder(ctx.layoutInflater.inflate(R.layout.item_step, null))
