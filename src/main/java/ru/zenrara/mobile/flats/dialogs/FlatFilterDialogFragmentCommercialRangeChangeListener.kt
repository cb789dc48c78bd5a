/*
 * Keeps the commercial price filter in step with the slider. Each change sets the filter to
 * 0..maxValue, saves it to cache and writes the masked max into the text field.
 */
package ru.zenrara.mobile.flats.dialogs

import ru.zenrara.mobile.components.RangeSeekBar
import ru.zenrara.mobile.main.utils.Utils

class FlatFilterDialogFragmentCommercialRangeChangeListener(private val listener: FlatFilterDialogFragmentCommercialPriceInflateListener) : RangeSeekBar.OnRangeSeekBarChangeListener<Long> {
    override fun onRangeSeekBarValuesChanged(bar: RangeSeekBar<*>, minValue: Long, maxValue: Long) {
        val fragment = listener.fragment
        fragment.currentFilter.price = fragment.currentFilter.price.copy(from = 0L, to = maxValue)
        fragment.flatsViewModel.saveFilterToCacheIfNeed(fragment.currentFilter)
        // Setting the text also fires the commercial price text watcher, which parses the same
        // value back into the filter.
        fragment.commercialCostTextInputEditText?.let {
            it.setText(Utils.addPriceMask(maxValue.toString()))
        }
    }
}
