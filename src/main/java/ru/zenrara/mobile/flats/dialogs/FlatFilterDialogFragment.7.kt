package ru.zenrara.mobile.flats.dialogs

import android.view.View
import com.google.android.material.textfield.TextInputEditText
import ru.zenrara.mobile.R
import ru.zenrara.mobile.components.RangeSeekBar
import ru.zenrara.mobile.databinding.FragmentFilterFlatBinding
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik
import ru.zenrara.mobile.main.utils.PikAnalytics
import ru.zenrara.mobile.main.utils.Utils
import ru.zenrara.mobile.retrofit.models.FlatFilter
import ru.zenrara.mobile.retrofit.models.FromToMinMax

class FlatFilterDialogFragment : BaseBottomSheetFragmentPik() {

    internal lateinit var binding: FragmentFilterFlatBinding

    /**
     * Holds the user's selection: the kitchen range is read from its from/to fields.
     */
    internal var currentFilter = FlatFilter()
    /**
     * Holds the allowed bounds: the kitchen range is read from its min/max fields.
     */
    internal var baseFilter = FlatFilter()

    private lateinit var kitchenAreaFromTextInputEditText: TextInputEditText
    private lateinit var kitchenAreaToTextInputEditText: TextInputEditText
    private lateinit var kitchenAreaRangeSeekBar: RangeSeekBar<Int>

    private fun initKitchenInclude() {
        kitchenAreaFromTextInputEditText = binding.kitchenAreaInclude.minTextInputEditText
        kitchenAreaToTextInputEditText = binding.kitchenAreaInclude.maxTextInputEditText
        kitchenAreaRangeSeekBar = binding.kitchenAreaInclude.customRangeBar as RangeSeekBar<Int>
        binding.kitchenAreaInclude.titleTextView.text = resources.getString(R.string.kitchen_area)

        // Returns before any listener is attached, so with no kitchen data the slider and fields
        // stay inert.
        if (baseFilter.kitchen == null && currentFilter.kitchen == null) {
            return
        }
        kitchenAreaRangeSeekBar.setRangeValues(baseFilter.kitchen?.min, baseFilter.kitchen?.max)
        kitchenAreaRangeSeekBar.selectedMinValue = currentFilter.kitchen?.from
        kitchenAreaRangeSeekBar.selectedMaxValue = currentFilter.kitchen?.to

        kitchenAreaRangeSeekBar.setOnRangeSeekBarChangeListener(object : RangeSeekBar.OnRangeSeekBarChangeListener<Int> {
            override fun onRangeSeekBarValuesChanged(bar: RangeSeekBar<*>, minValue: Int, maxValue: Int) {

                // copy on a null kitchen yields null, so nothing is stored unless
                // currentFilter.kitchen already exists.
                currentFilter.kitchen = currentFilter.kitchen?.copy(min = minValue)
                currentFilter.kitchen = currentFilter.kitchen?.copy(max = maxValue)

                val minValueString = minValue.toString()
                val maxValueString = maxValue.toString()

                kitchenAreaFromTextInputEditText.setText(minValueString)
                kitchenAreaToTextInputEditText.setText(maxValueString)
            }

        })

        // From here on, currentFilter.kitchen must be non-null or this throws.
        val kitchenArea = currentFilter.kitchen!!

        kitchenAreaFromTextInputEditText.setText(kitchenArea.from.toString())
        kitchenAreaToTextInputEditText.setText(kitchenArea.to.toString())

        kitchenAreaFromTextInputEditText.addTextChangedListener(kitchenAreaFromTextWatcher)
        kitchenAreaToTextInputEditText.addTextChangedListener(kitchenAreaToTextWatcher)

        kitchenAreaRangeSeekBar.setMotionListener(
            KitchenAreaMotionUpListener(
                this,
                "FilterKitchenAreaSliderChange_66",
                "Фильтр подбора - Площадь кухни - От ",
                kitchenAreaRangeSeekBar
            )
        )

        // Gaining focus clears the field for typing. Losing focus writes back a value, hides the
        // keyboard, runs the search and sends the event.
        kitchenAreaFromTextInputEditText.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
            val text = kitchenAreaFromTextInputEditText
            val bar = kitchenAreaRangeSeekBar
            val from = currentFilter.kitchen!!.from
            val min = baseFilter.kitchen!!.min
            val to = currentFilter.kitchen!!.to
            if (text.hasFocus()) {
                text.setText("")
            } else {
                // Keep the entered value only while it lies inside [min, to]
                val value = if (from >= min && from <= to) from.toString() else min.toString()
                if (!text.hasFocus()) {
                    text.setText(
                        if ((min as Any) == baseFilter.price.min || (min as Any) == currentFilter.price.from)
                            Utils.addPriceMask(value) else value
                    )
                    inputMethodManager.hideSoftInputFromWindow(text.windowToken, 0)
                    clickSearch(currentFilter)
                    // The event reports the slider's selected values, not the typed text.
                    val event = resources.getString(
                        R.string.event_from_to,
                        "Фильтр подбора - Площадь кухни - От ",
                        bar.selectedMinValue,
                        bar.selectedMaxValue
                    )
                    // Uses the same event id as the slider motion listener, so typed and dragged
                    // changes report alike.
                    PikAnalytics.sendMetrica("FilterKitchenAreaSliderChange_66", event)
                }
            }
        }
        kitchenAreaToTextInputEditText.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
            val text = kitchenAreaToTextInputEditText
            val bar = kitchenAreaRangeSeekBar
            val to = currentFilter.kitchen!!.to
            val from = currentFilter.kitchen!!.from
            val max = baseFilter.kitchen!!.max
            if (text.hasFocus()) {
                text.setText("")
            } else {
                // Keep the entered value only while it lies inside [from, max]
                val value = if (to >= from && to <= max) to.toString() else max.toString()
                if (!text.hasFocus()) {
                    text.setText(
                        if ((from as Any) == baseFilter.price.min || (from as Any) == currentFilter.price.from)
                            Utils.addPriceMask(value) else value
                    )
                    inputMethodManager.hideSoftInputFromWindow(text.windowToken, 0)
                    clickSearch(currentFilter)
                    val event = resources.getString(
                        R.string.event_from_to,
                        "Фильтр подбора - Площадь кухни - От ",
                        bar.selectedMinValue,
                        bar.selectedMaxValue
                    )
                    PikAnalytics.sendMetrica("FilterKitchenAreaSliderChange_66", event)
                }
            }
        }
    }
}
