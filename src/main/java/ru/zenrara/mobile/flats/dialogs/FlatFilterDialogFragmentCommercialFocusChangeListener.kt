/*
 * Handles focus changes on the commercial price field. Gaining focus clears the field for fresh
 * input. Losing focus restores a masked price, hides the keyboard, reruns the search with the
 * current filter and logs the slider range as an analytics event. The fragment's views and filters
 * are reached through the inflate listener, so this listener must be attached only after that
 * listener has bound the views.
 */
package ru.zenrara.mobile.flats.dialogs

import android.view.View
import ru.zenrara.mobile.R
import ru.zenrara.mobile.main.utils.PikAnalytics
import ru.zenrara.mobile.main.utils.Utils

class FlatFilterDialogFragmentCommercialFocusChangeListener(private val listener: FlatFilterDialogFragmentCommercialPriceInflateListener) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        val fragment = listener.fragment
        // The non-null assertion relies on the field being assigned during inflation, before this
        // listener is attached.
        val captionTextInputEditText = fragment.commercialCostTextInputEditText!!
        val rangeSeekBar = fragment.costRangeSeekBar
        val defaultSaveCost = fragment.currentFilter.price.to
        val minCost = fragment.baseFilter.price.min
        val maxCost = fragment.baseFilter.price.max
        // The check uses the field's own focus, not the hasFocus argument. Clearing to empty text
        // does not change the filter, because the price text watcher ignores empty input.
        if (captionTextInputEditText.hasFocus()) {
            //сбрасываем значение
            captionTextInputEditText.setText("")
        } else {
            // Falls back to the base minimum when the saved upper price is outside the base range.
            // For example, a saved 9000000 with a range of 1000000..5000000 shows 1000000.
            val costTextValue = if (defaultSaveCost in minCost..maxCost) defaultSaveCost.toString() else minCost.toString()
            if (!captionTextInputEditText.hasFocus()) {
                val maskedText = if (minCost == fragment.baseFilter.price.min || minCost == fragment.currentFilter.price.from) {
                    Utils.addPriceMask(costTextValue)
                } else {
                    costTextValue
                }
                captionTextInputEditText.setText(maskedText)
                fragment.inputMethodManager.hideSoftInputFromWindow(captionTextInputEditText.windowToken, 0)
                fragment.clickSearch(fragment.currentFilter)
                val description: String = fragment.resources.getString(
                    R.string.event_from_to,
                    "Фильтр подбора - Цена -",
                    rangeSeekBar.selectedMinValue,
                    rangeSeekBar.selectedMaxValue
                )
                PikAnalytics.sendMetrica("FilterCostSliderChange_64", description)
            }
        }
    }
}
