/*
 * Wires up the commercial price controls once their stub inflates. It binds the layout, stores the
 * slider and text field on the fragment, sets the slider bounds from the base filter and its max
 * thumb from the current filter's upper price, then attaches the change, text, motion and focus
 * listeners. The range and focus listeners receive this object and use its fragment later, so the
 * fragment fields must be set before them.
 */
package ru.zenrara.mobile.flats.dialogs

import android.text.TextWatcher
import android.view.View
import android.view.ViewStub
import ru.zenrara.mobile.components.RangeSeekBar
import ru.zenrara.mobile.databinding.FilterCommercialPriceItemBinding
import ru.zenrara.mobile.main.utils.Utils

class FlatFilterDialogFragmentCommercialPriceInflateListener(val fragment: FlatFilterDialogFragment) : ViewStub.OnInflateListener {

    override fun onInflate(stub: ViewStub, inflated: View) {
        val binding: FilterCommercialPriceItemBinding = FilterCommercialPriceItemBinding.bind(inflated)
        // This is an unchecked cast; from here on the slider values are treated as Long prices.
        fragment.costRangeSeekBar = binding.customRangeBar as RangeSeekBar<Long>
        fragment.commercialCostTextInputEditText = binding.priceTextInputEditText
        fragment.costRangeSeekBar.setRangeValues(
            fragment.baseFilter.price.min,
            fragment.baseFilter.price.max
        )
        fragment.costRangeSeekBar.selectedMaxValue = fragment.currentFilter.price.to
        fragment.costRangeSeekBar.setOnRangeSeekBarChangeListener(FlatFilterDialogFragmentCommercialRangeChangeListener(this))
        val price = fragment.currentFilter.price
        val rangeSeekBar = fragment.costRangeSeekBar
        val textInputEditText = fragment.commercialCostTextInputEditText!!
        val textWatcher: TextWatcher = fragment.commercialPriceTextWatcher
        // The masked starting text is set before the watcher is attached, so this initial value
        // does not pass through the watcher or save the filter to cache.
        textInputEditText.setText(Utils.addPriceMask(price.to.toString()))
        textInputEditText.addTextChangedListener(textWatcher)
        rangeSeekBar.setMotionListener(
            FlatFilterDialogFragmentCommercialMotionListener(
                fragment,
                "FilterCostSliderChange_64",
                "Фильтр подбора - Цена -",
                rangeSeekBar
            )
        )
        fragment.commercialCostTextInputEditText?.let {
            it.onFocusChangeListener = FlatFilterDialogFragmentCommercialFocusChangeListener(this)
        }
    }
}
