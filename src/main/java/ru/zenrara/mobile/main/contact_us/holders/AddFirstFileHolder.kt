/*
 * Wraps a row view inflated from item_contact_first_file, with no parent, for a RecyclerView list.
 */
package ru.zenrara.mobile.main.contact_us.holders

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import ru.zenrara.mobile.R

class AddFirstFileHolder(
    val ctx: FragmentActivity
) : RecyclerView.ViewHolder(ctx.layoutInflater.inflate(R.layout.item_contact_first_file, null))
