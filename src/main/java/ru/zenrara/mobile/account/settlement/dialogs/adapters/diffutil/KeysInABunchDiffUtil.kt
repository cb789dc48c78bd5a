/*
 * Tells ListAdapter how to diff KeysItem lists: rows count as the same item when their keyType is
 * equal, which includes two null keyTypes, and contents are compared with equals.
 */
package ru.zenrara.mobile.account.settlement.dialogs.adapters.diffutil

import androidx.recyclerview.widget.DiffUtil
import ru.zenrara.mobile.account.settlement.dialogs.adapters.items.KeysItem

internal class KeysInABunchDiffUtil : DiffUtil.ItemCallback<KeysItem>() {
    override fun areItemsTheSame(oldItem: KeysItem, newItem: KeysItem): Boolean {
        return oldItem.keyType == newItem.keyType
    }

    override fun areContentsTheSame(oldItem: KeysItem, newItem: KeysItem): Boolean {
        return oldItem == newItem
    }
}
