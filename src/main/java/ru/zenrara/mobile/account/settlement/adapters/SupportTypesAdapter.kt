/*
 * Shows support types as a list with two kinds of row. Inactive items get a plain row, and every
 * other item gets an active row wired to the click callback. getItemViewType picks the kind from
 * the item's class, onCreateViewHolder inflates the matching layout, and onBindViewHolder binds
 * only when the holder and the item agree.
 */
package ru.zenrara.mobile.account.settlement.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import ru.zenrara.mobile.account.settlement.adapters.diffUtil.SupportItemDiffUtil
import ru.zenrara.mobile.account.settlement.adapters.holders.ActiveSupportViewHolder
import ru.zenrara.mobile.account.settlement.adapters.holders.InactiveSupportViewHolder
import ru.zenrara.mobile.account.settlement.adapters.holders.SupportViewHolder
import ru.zenrara.mobile.account.settlement.adapters.items.ActiveSupportItem
import ru.zenrara.mobile.account.settlement.adapters.items.InactiveSupportItem
import ru.zenrara.mobile.account.settlement.adapters.items.SupportItem
import ru.zenrara.mobile.databinding.ItemActiveSupportBinding
import ru.zenrara.mobile.databinding.ItemInactiveSupportBinding

internal class SupportTypesAdapter(
    private val onClick: (ActiveSupportItem) -> Unit
) : ListAdapter<SupportItem, SupportViewHolder<*, *>>(SupportItemDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SupportViewHolder<*, *> {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than INACTIVE, including ACTIVE, gets the active layout.
        return when (viewType) {
            INACTIVE -> {
                val binding = ItemInactiveSupportBinding.inflate(inflater, parent, false)
                InactiveSupportViewHolder(binding)
            }

            else -> {
                val binding = ItemActiveSupportBinding.inflate(inflater, parent, false)
                ActiveSupportViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: SupportViewHolder<*, *>, position: Int) {
        val item = getItem(position)
        // Both casts are safe casts, so a holder whose item type does not match is left unbound
        // instead of throwing; only active rows receive onClick.
        if (holder is InactiveSupportViewHolder)
            (item as? InactiveSupportItem)?.let { holder.bind(it) }
        else if (holder is ActiveSupportViewHolder)
            (item as? ActiveSupportItem)?.let { holder.bind(it, onClick) }
    }

    override fun getItemViewType(position: Int): Int {
        // Every item that is not an InactiveSupportItem counts as ACTIVE, so any other SupportItem
        // subtype is drawn with the active layout.
        return when (getItem(position)) {
            is InactiveSupportItem -> INACTIVE
            else -> ACTIVE
        }
    }

    companion object {
        private const val INACTIVE = 0
        private const val ACTIVE = 1
    }
}
