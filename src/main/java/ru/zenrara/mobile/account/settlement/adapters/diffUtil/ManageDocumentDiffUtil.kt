/*
 * Diffs document rows for a list adapter: two rows with the same url count as one item, which is
 * rebound only when the items differ by equals.
 */
package ru.zenrara.mobile.account.settlement.adapters.diffUtil

import androidx.recyclerview.widget.DiffUtil
import ru.zenrara.mobile.account.settlement.adapters.items.ManageDocumentItem

class ManageDocumentDiffUtil : DiffUtil.ItemCallback<ManageDocumentItem>() {

    override fun areItemsTheSame(oldItem: ManageDocumentItem, newItem: ManageDocumentItem): Boolean {
        return oldItem.url == newItem.url
    }

    override fun areContentsTheSame(oldItem: ManageDocumentItem, newItem: ManageDocumentItem): Boolean {
        return oldItem == newItem
    }
}
