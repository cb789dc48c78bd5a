/*
 * Binds one saved filter row: shows its description, reports the whole filter on a row tap and
 * only its id on a delete tap.
 */
package ru.zenrara.mobile.flats.adapters

import ru.zenrara.mobile.components.adapters.selection.AbstractNoSelectViewHolder
import ru.zenrara.mobile.databinding.ItemSavedFilterBinding
import ru.zenrara.mobile.retrofit.models.FlatFilter

class SavedFiltersViewHolder(
    private val binding: ItemSavedFilterBinding,
    private val selectedItemCallback: (flatFilter: FlatFilter) -> Unit,
    private val selectedItemToDeleteIdCallback: (filterId: Long) -> Unit,
    ) : AbstractNoSelectViewHolder<FlatFilter>(binding.root) {

    override fun bindItem(item: FlatFilter) {
        with(binding.descriptionFilterTextView) {
            text = item.filterDescription
        }
        // Listeners are reassigned on every bind, so a recycled holder reports the item it was
        // bound to last.
        binding.root.setOnClickListener {
            selectedItemCallback(item)
        }
        binding.deleteImageButton.setOnClickListener {
            selectedItemToDeleteIdCallback(item.id)
        }
    }

}
