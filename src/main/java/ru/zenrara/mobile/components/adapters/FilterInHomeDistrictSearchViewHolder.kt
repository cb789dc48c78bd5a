/*
 * Binds one district row: its name, its checked state and an optional colour dot. Taps on the row
 * and on its radio button both go through changeCheck. changeCheck passes the adapter position to
 * call, so the adapter decides the new selection.
 */
package ru.zenrara.mobile.components.adapters

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import ru.zenrara.mobile.components.adapters.base_data.BaseDataWithMetro
import ru.zenrara.mobile.components.adapters.selection.AbstractSelectViewHolder
import ru.zenrara.mobile.databinding.ItemOneRadiobuttonWithRailStationBinding
import ru.zenrara.mobile.main.utils.Utils

class FilterInHomeDistrictSearchViewHolder(
    private val binding: ItemOneRadiobuttonWithRailStationBinding,
    private val call: (position: Int) -> Unit
) :
    AbstractSelectViewHolder<BaseDataWithMetro>(binding.root) {
    override fun bindItem(
        item: BaseDataWithMetro,
        selected: Boolean
    ) {
        with(binding) {
            // Text and check state come only from the arguments, so a recycled holder shows the
            // newly bound item.
            descriptionTextView.text = item.name
            selectedRadioButton.isChecked = selected

            selectedRadioButton.setOnClickListener {
                changeCheck()
            }

            binding.root.setOnClickListener {
                changeCheck()
            }

            Utils.visibleOrGone(colorMetroRoundedImageView, item.color != null)
            item.color?.let {
                // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
                // IllegalArgumentException for text it cannot parse.
                val color: Int = Color.parseColor(item.color)
                // The dot's background must be a GradientDrawable. current is the drawable for the
                // view's present state, and that drawable receives the colour.
                val drawable = (colorMetroRoundedImageView.background.current) as GradientDrawable
                drawable.setColor(color)
            }
        }
    }

    private fun changeCheck() {
        with(binding) {
            // A RadioButton never unchecks itself on click, so a deselecting tap is cleared here.
            // The adapter then calls notifyItemChanged, which redraws the row from the selection.
            if (selectedRadioButton.isChecked) {
                selectedRadioButton.isChecked = false
            }
            call(bindingAdapterPosition)
        }
    }
}
