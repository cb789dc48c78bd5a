/*
 * Diffs remark rows for a list adapter within this module: the same id means the same row, and it
 * is redrawn only when the two items are not equal.
 */
package ru.zenrara.mobile.account.settlement.adapters.diffutil

import androidx.recyclerview.widget.DiffUtil
import ru.zenrara.mobile.account.settlement.dialogs.adapters.items.RemarkItem

internal class RemarkDiffUtil : DiffUtil.ItemCallback<RemarkItem>() {

    override fun areItemsTheSame(oldItem: RemarkItem, newItem: RemarkItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: RemarkItem, newItem: RemarkItem): Boolean {
        return oldItem == newItem
    }
}
