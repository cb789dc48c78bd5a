/*
 * Checks typed lower prices against the base minimum and the current upper price. When a number is
 * accepted, it moves the slider's min thumb and updates the filter's from value.
 */
package ru.zenrara.mobile.flats.dialogs

import android.text.Editable
import android.text.TextWatcher
import ru.zenrara.mobile.main.utils.Utils

/**
 * Контролирует правильность ввода значения минимальной стоимости до целевого значения (to)
 */
class FlatFilterDialogFragmentCostFromTextWatcher(private val fragment: FlatFilterDialogFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
        Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
        Unit

    override fun afterTextChanged(editable: Editable?) {
        val textInputEditText = fragment.costFromTextInputEditText!!
        val rangeSeekBar = fragment.costRangeSeekBar
        val minCost = fragment.baseFilter.price.min
        val maxCost = fragment.currentFilter.price.to
        val price = if (editable != null && editable.isNotEmpty() && editable.length >= minCost.toString().length) {
            val newPrice = Utils.fromTextToString(editable).toLong()

            when {
                newPrice in minCost..maxCost -> {
                    rangeSeekBar.selectedMinValue = newPrice
                    newPrice
                }

                // Out-of-range input that is long enough resets to the base minimum, not to the
                // upper bound. With a minimum of 1000000 and an upper price of 5000000, typing
                // 7000000 rewrites the field as 1000000.
                newPrice.toString().length >= maxCost.toString().length -> {
                    // Writing the text reruns this watcher. The reset value then falls in range
                    // and moves the min thumb again.
                    textInputEditText.setText(minCost.toString())
                    rangeSeekBar.selectedMinValue = minCost
                    minCost
                }
                else -> null
            }
        } else null

        // Only the in-memory filter changes here; no cache save happens.
        price?.let {
            fragment.currentFilter.price = fragment.currentFilter.price.copy(from = it)
        }
    }
}
