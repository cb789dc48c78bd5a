/*
 * Holds one description row in a RecyclerView list and copies the item's text into its text view
 * whenever it is bound.
 */
package ru.zenrara.mobile.account.settlement.dialogs.adapters.viewholder

import androidx.recyclerview.widget.RecyclerView

import ru.zenrara.mobile.account.settlement.dialogs.adapters.items.DescriptionItem
import ru.zenrara.mobile.databinding.ItemKeysDescriptionBinding

internal class KeyDescriptionViewHolder(private val binding: ItemKeysDescriptionBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: DescriptionItem) {
        binding.descriptionTextView.text = item.text
    }
}
