/*
 * Shows one key-type row in a RecyclerView list: bind writes the item's name and formats its count
 * through the keys_count string resource.
 */
package ru.zenrara.mobile.account.settlement.dialogs.adapters.viewholder

import androidx.recyclerview.widget.RecyclerView

import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.settlement.dialogs.adapters.items.KeyInABunchItem
import ru.zenrara.mobile.databinding.ItemKeyTypeBinding

internal class KeyInABunchViewHolder(private val binding: ItemKeyTypeBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: KeyInABunchItem) {
        binding.keyTypeNameTextView.text = item.name
        // The count goes in as the format argument, so the resource's placeholder decides how it
        // reads.
        binding.countTextView.text =
            binding.root.context.getString(R.string.keys_count, item.count)
    }
}
