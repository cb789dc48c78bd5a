package ru.zenrara.mobile.account.settlement.adapters.holders

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A row of the support actions list, bound from its item; onClick is left out for rows that take no
 * taps.
 */
abstract class SupportViewHolder<VB : ViewBinding, T>(
    protected val binding: VB
) : RecyclerView.ViewHolder(binding.root) {

    abstract fun bind(item: T, onClick: ((T) -> Unit)? = null)
}
