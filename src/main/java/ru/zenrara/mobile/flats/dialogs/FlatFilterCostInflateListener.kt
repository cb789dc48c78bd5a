/*
 * Wires up the price block of the flat filter once its ViewStub inflates. It binds the count-item
 * layout, hands the range bar and both text fields to the fragment, and keeps all three in step
 * with currentFilter.price. Dragging the bar writes from and to into the filter and echoes both
 * values into the fields, which also get the fragment's own text watchers and focus listeners.
 * Leaving a field puts back a formatted value, hides the keyboard, reruns the search and logs the
 * bar's selected range.
 */
package ru.zenrara.mobile.flats.dialogs

import android.view.View
import android.view.ViewStub
import ru.zenrara.mobile.R
import ru.zenrara.mobile.components.RangeSeekBar
import ru.zenrara.mobile.databinding.FilterCountItemBinding
import ru.zenrara.mobile.main.utils.JavaUtils
import ru.zenrara.mobile.main.utils.PikAnalytics
import ru.zenrara.mobile.main.utils.Utils

internal class FlatFilterCostInflateListener(
        private val fragment: FlatFilterDialogFragment) : ViewStub.OnInflateListener {

    override fun onInflate(stub: ViewStub?, inflated: View?) {
        // inflated is asserted non-null because every later step depends on views bound from it.
        val costTextView = FilterCountItemBinding.bind(inflated!!)
        fragment.costRangeSeekBar = costTextView.customRangeBar as RangeSeekBar<Long>
        fragment.costFromTextInputEditText = costTextView.minTextInputEditText
        fragment.costToTextInputEditText = costTextView.maxTextInputEditText
        costTextView.titleTextView.text = "Стоимость, ₽"
        // The bar's ends come from baseFilter and its thumbs from currentFilter. The bar therefore
        // spans everything available, with the user's chosen part selected inside it.
        fragment.costRangeSeekBar.setRangeValues(fragment.baseFilter.price.min,
                fragment.baseFilter.price.max)
        fragment.costRangeSeekBar.selectedMinValue = fragment.currentFilter.price.from
        fragment.costRangeSeekBar.selectedMaxValue = fragment.currentFilter.price.to
        fragment.costRangeSeekBar.setOnRangeSeekBarChangeListener { _, minValue, maxValue ->
            fragment.currentFilter.price =
                    fragment.currentFilter.price.copy(from = minValue as Long)
            // price is replaced through copy twice, once for each end, so the callback swaps in a
            // whole new value instead of changing fields in place. The safe calls below skip a
            // field that is null.
            fragment.currentFilter.price =
                    fragment.currentFilter.price.copy(to = maxValue as Long)
            val minText = minValue.toString()
            val maxText = maxValue.toString()
            fragment.costFromTextInputEditText?.setText(JavaUtils.ParsingNumber(minText))
            fragment.costToTextInputEditText?.setText(JavaUtils.ParsingNumber(maxText))
        }
        val rangeFilter = fragment.currentFilter.price
        val bar = fragment.costRangeSeekBar
        val from = fragment.costFromTextInputEditText!!
        val to = fragment.costToTextInputEditText!!
        val fromTextWatcher = fragment.costFromTextWatcher
        val toTextWatcher = fragment.costToTextWatcher
        // The fields are filled before the watchers are attached, so this first setText does not
        // pass through costFromTextWatcher or costToTextWatcher.
        from.setText(JavaUtils.ParsingNumber(rangeFilter.from.toString()))
        to.setText(JavaUtils.ParsingNumber(rangeFilter.to.toString()))
        from.addTextChangedListener(fromTextWatcher)
        to.addTextChangedListener(toTextWatcher)
        // Slider drags are reported under the same event name and label that the field focus
        // listeners use below.
        fragment.costRangeSeekBar.setMotionListener(
                FlatFilterDialogFragmentInitAnyIncludeMotionListener(fragment,
                        "FilterCostSliderChange_64",
                        "Фильтр подбора - Цена -",
                        bar))
        // Gaining focus empties the field for fresh typing. Losing focus writes a value back,
        // hides the keyboard and searches. Both branches test text.hasFocus() rather than the
        // hasFocus parameter.
        fragment.costFromTextInputEditText?.onFocusChangeListener =
                View.OnFocusChangeListener { v, hasFocus ->
                    val text = fragment.costFromTextInputEditText!!
                    val seekBar = fragment.costRangeSeekBar
                    val tempFrom = fragment.currentFilter.price.from
                    val baseFrom = fragment.baseFilter.price.min
                    val maxNumber = fragment.currentFilter.price.to

                    if (text.hasFocus()) text.setText("")
                    else {
                        // A from value below the base minimum or above the current to value is
                        // shown as the base minimum. With a base min of 3000000 and a to of
                        // 8000000, a from of 9000000 shows "3000000", while a from of 5000000 is
                        // kept.
                        val s = when {
                            tempFrom < baseFrom || tempFrom > maxNumber -> baseFrom.toString()
                            else -> tempFrom.toString()
                        }
                        if (!text.hasFocus()) {
                            text.setText(
                                    if ((baseFrom == fragment.baseFilter.price.min) ||
                                            (baseFrom == fragment.currentFilter.price.from)) {
                                        Utils.addPriceMask(s)
                                    } else s
                            )
                            // The keyboard tied to this field is hidden before the search runs
                            // with currentFilter as it now stands. The logged range is read from
                            // the bar's thumbs, not from the typed text.
                            fragment.inputMethodManager.hideSoftInputFromWindow(text.windowToken, 0)
                            fragment.clickSearch(fragment.currentFilter)
                            val params = fragment.resources.getString(
                                    R.string.event_from_to,
                                    "Фильтр подбора - Цена -",
                                    seekBar.selectedMinValue,
                                    seekBar.selectedMaxValue)
                            PikAnalytics.sendMetrica("FilterCostSliderChange_64",
                                    params)
                        }
                    }
                }
        // Mirrors the from-field listener for the upper end. A to value below from, or above
        // currentFilter.price.max, is shown as that max and masked before the search and the
        // event.
        fragment.costToTextInputEditText?.onFocusChangeListener =
                View.OnFocusChangeListener { v, hasFocus ->
                    val text = fragment.costToTextInputEditText!!
                    val seekBar = fragment.costRangeSeekBar
                    val tempTo = fragment.currentFilter.price.to
                    val minNumber = fragment.currentFilter.price.from
                    val baseTo = fragment.currentFilter.price.max

                    if (text.hasFocus()) text.setText("")
                    else {
                        val s = when {
                            tempTo < minNumber || tempTo > baseTo -> baseTo.toString()
                            else -> tempTo.toString()
                        }
                        if (!text.hasFocus()) {
                            text.setText(
                                    if ((minNumber == fragment.baseFilter.price.min) ||
                                            (minNumber == fragment.currentFilter.price.from)) {
                                        Utils.addPriceMask(s)
                                    } else s)
                            fragment.inputMethodManager.hideSoftInputFromWindow(text.windowToken, 0)
                            fragment.clickSearch(fragment.currentFilter)
                            val params = fragment.resources.getString(R.string.event_from_to,
                                    "Фильтр подбора - Цена -",
                                    seekBar.selectedMinValue,
                                    seekBar.selectedMaxValue)
                            PikAnalytics.sendMetrica("FilterCostSliderChange_64",
                                    params)
                        }
                    }
                }
    }
}
