/*
 * A row holder for the closing button that StepsAdapter binds to open the home screen.
 */
package ru.zenrara.mobile.account.purchase.adapters.holders

import androidx.recyclerview.widget.RecyclerView

import ru.zenrara.mobile.R
import ru.zenrara.mobile.main.PikActivity

class ProjectsHolder(val ctx: PikActivity) : RecyclerView.ViewHolder(ctx.layoutInflater.inflate(R.layout.item_to_projects, null))
