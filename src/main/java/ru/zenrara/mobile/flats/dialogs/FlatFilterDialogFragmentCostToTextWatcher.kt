/*
 * Checks typed upper prices against the current lower price and the base maximum. When a number is
 * accepted, it moves the slider's max thumb and stores the result as the filter's to value.
 */
package ru.zenrara.mobile.flats.dialogs

import android.text.Editable
import android.text.TextWatcher
import ru.zenrara.mobile.main.utils.Utils

/**
 * Контролирует правильность ввода значения максимальной стоимости от исходного значения (from)
 */
class FlatFilterDialogFragmentCostToTextWatcher(private val fragment: FlatFilterDialogFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
        Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
        Unit

    override fun afterTextChanged(editable: Editable?) {
        val textInputEditText = fragment.costToTextInputEditText!!
        val rangeSeekBar = fragment.costRangeSeekBar
        val minCost = fragment.currentFilter.price.from
        val maxCost = fragment.baseFilter.price.max
        val price =
            if (editable != null && editable.isNotEmpty() && editable.length >= minCost.toString().length) {
                val newPrice = Utils.fromTextToString(editable).toLong()

                when {
                    newPrice in minCost..maxCost -> {
                        rangeSeekBar.selectedMaxValue = newPrice
                        newPrice
                    }

                    // An out-of-range number that has at least as many digits as max is clamped to
                    // max. With max 50000000, typing 60000000 becomes 50000000, while typing
                    // 900000 with a lower price of 1000000 is rejected and leaves the filter
                    // unchanged.
                    newPrice.toString().length >= maxCost.toString().length -> {
                        // Rewriting the text fires this watcher again with the max value, which
                        // then passes the range check.
                        textInputEditText.setText(maxCost.toString())
                        rangeSeekBar.selectedMaxValue = maxCost
                        maxCost
                    }

                    else -> null
                }
            } else null

        price?.let {
            fragment.currentFilter.price = fragment.currentFilter.price.copy(to = it)
        }
    }
}
