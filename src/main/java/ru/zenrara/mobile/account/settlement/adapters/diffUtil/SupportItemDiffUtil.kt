/*
 * Diffs support rows for a list adapter: the same id means the same row, which is redrawn only
 * when the old and new items differ.
 */
package ru.zenrara.mobile.account.settlement.adapters.diffUtil

import androidx.recyclerview.widget.DiffUtil
import ru.zenrara.mobile.account.settlement.adapters.items.SupportItem

class SupportItemDiffUtil : DiffUtil.ItemCallback<SupportItem>() {

    override fun areItemsTheSame(oldItem: SupportItem, newItem: SupportItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: SupportItem, newItem: SupportItem): Boolean {
        return oldItem == newItem
    }
}
