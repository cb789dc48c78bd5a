/*
 * Diffs remark type rows for a list adapter within this module: rows match by id and are rebound
 * only when the old and new items differ.
 */
package ru.zenrara.mobile.account.settlement.adapters.diffutil

import androidx.recyclerview.widget.DiffUtil
import ru.zenrara.mobile.account.settlement.dialogs.adapters.items.SelectTypeItem

internal class SelectRemarkTypeDiffUtil : DiffUtil.ItemCallback<SelectTypeItem>() {

    override fun areItemsTheSame(oldItem: SelectTypeItem, newItem: SelectTypeItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: SelectTypeItem, newItem: SelectTypeItem): Boolean {
        return oldItem == newItem
    }
}
