/*
 * Diffs quarter rows for a list adapter: a row keeps its identity by id, and it is redrawn only
 * when the old and new items are not equal.
 */
package ru.zenrara.mobile.account.settlement.adapters.diffUtil

import androidx.recyclerview.widget.DiffUtil
import ru.zenrara.mobile.account.settlement.adapters.items.SelectQuartersItem

class SelectQuartersDiffUtil : DiffUtil.ItemCallback<SelectQuartersItem>() {

    override fun areItemsTheSame(oldItem: SelectQuartersItem, newItem: SelectQuartersItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: SelectQuartersItem, newItem: SelectQuartersItem): Boolean {
        return oldItem == newItem
    }
}
