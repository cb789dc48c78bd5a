/*
 * Diffs bank rows for a list adapter: rows with the same bic are one item, and that item is
 * redrawn only when the old and new items are not equal.
 */
package ru.zenrara.mobile.account.settlement.adapters.diffUtil

import androidx.recyclerview.widget.DiffUtil
import ru.zenrara.mobile.account.settlement.adapters.items.BankInfoItem

class BankInfoDiffUtil : DiffUtil.ItemCallback<BankInfoItem>() {

    override fun areItemsTheSame(oldItem: BankInfoItem, newItem: BankInfoItem): Boolean {
        return oldItem.bic == newItem.bic
    }

    override fun areContentsTheSame(oldItem: BankInfoItem, newItem: BankInfoItem): Boolean {
        return oldItem == newItem
    }
}
