/*
 * Diffs service rows for a list adapter by their key; a row with the same key is rebound only when
 * the items compare unequal.
 */
package ru.zenrara.mobile.account.settlement.adapters.diffUtil

import androidx.recyclerview.widget.DiffUtil
import ru.zenrara.mobile.account.settlement.adapters.items.ServiceItem

class ServiceDiffUtil : DiffUtil.ItemCallback<ServiceItem>() {

    override fun areItemsTheSame(oldItem: ServiceItem, newItem: ServiceItem): Boolean {
        return oldItem.key == newItem.key
    }

    override fun areContentsTheSame(oldItem: ServiceItem, newItem: ServiceItem): Boolean {
        return oldItem == newItem
    }
}
