/*
 * Binds one complex-filter row: the item name and whether it is selected. Row taps and
 * radio-button taps both run changeCheck, which reports bindingAdapterPosition to call and leaves
 * the selection decision to the adapter.
 */
package ru.zenrara.mobile.components.adapters

import ru.zenrara.mobile.components.adapters.base_data.BaseData
import ru.zenrara.mobile.components.adapters.selection.AbstractSelectViewHolder
import ru.zenrara.mobile.databinding.ItemOneRadiobuttonWithDescriptionBinding

class FilterInHomeSearchViewHolder(
    private val binding: ItemOneRadiobuttonWithDescriptionBinding, val call: (position: Int) -> Unit
) :
    AbstractSelectViewHolder<BaseData>(binding.root) {
    override fun bindItem(
        item: BaseData,
        selected: Boolean
    ) {
        with(binding) {
            descriptionTextView.text = item.name
            selectedRadioButton.isChecked = selected

            selectedRadioButton.setOnClickListener {
                changeCheck()
            }

            root.setOnClickListener {
                changeCheck()
            }
        }
    }

    private fun changeCheck() {
        with(binding) {
            // Clicking a checked RadioButton leaves it checked, so it is cleared here before the
            // adapter redraws the row.
            if (selectedRadioButton.isChecked) {
                selectedRadioButton.isChecked = false
            }
            call(bindingAdapterPosition)
        }
    }
}
