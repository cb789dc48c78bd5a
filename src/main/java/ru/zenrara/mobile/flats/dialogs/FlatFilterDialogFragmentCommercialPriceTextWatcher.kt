/*
 * Parses edits in the commercial price field into the filter's upper price. It moves the slider's
 * max thumb to match and saves the filter to cache whenever a value is accepted.
 */
package ru.zenrara.mobile.flats.dialogs

import android.text.Editable
import android.text.TextWatcher
import ru.zenrara.mobile.main.utils.Utils

class FlatFilterDialogFragmentCommercialPriceTextWatcher(private val fragment: FlatFilterDialogFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
        Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
        Unit

    override fun afterTextChanged(editable: Editable?) {
        val textInputEditText = fragment.commercialCostTextInputEditText!!
        val rangeSeekBar = fragment.costRangeSeekBar
        val minCost = fragment.baseFilter.price.from
        val maxCost = fragment.baseFilter.price.max
        // Text shorter than the digit count of the lower bound is ignored as still being typed.
        // For example, with a lower bound of 100000, typing 5000 changes nothing.
        val price = if (editable != null && editable.isNotEmpty() && editable.length >= minCost.toString().length) {
            val newPrice = Utils.fromTextToString(editable).toLong()

            when {
                newPrice in minCost..maxCost -> {
                    rangeSeekBar.selectedMaxValue = newPrice
                    newPrice
                }

                // An out-of-range number with at least as many digits as max is clamped. With max
                // 5000000, typing 9000000 rewrites the text as 5000000; that rewrite reruns this
                // watcher, which then accepts the value as in range.
                newPrice.toString().length >= maxCost.toString().length -> {
                    textInputEditText.setText(maxCost.toString())
                    rangeSeekBar.selectedMaxValue = maxCost
                    maxCost
                }

                else -> null
            }
        } else null

        price?.let {
            fragment.currentFilter.price = fragment.currentFilter.price.copy(to = it)
            fragment.flatsViewModel.saveFilterToCacheIfNeed(fragment.currentFilter)
        }
    }
}
