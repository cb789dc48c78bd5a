package ru.zenrara.mobile.flats.dialogs

import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText
import ru.zenrara.mobile.R
import ru.zenrara.mobile.components.RangeSeekBar
import ru.zenrara.mobile.databinding.FragmentFilterFlatBinding
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik
import ru.zenrara.mobile.main.utils.JavaUtils
import ru.zenrara.mobile.main.utils.PikAnalytics
import ru.zenrara.mobile.main.utils.Utils
import ru.zenrara.mobile.retrofit.models.FlatFilter
import ru.zenrara.mobile.retrofit.models.FromToMinMax

class FlatFilterDialogFragment : BaseBottomSheetFragmentPik() {
    var currentFilter: FlatFilter = FlatFilter()
    var baseFilter: FlatFilter = FlatFilter()
    lateinit var binding: FragmentFilterFlatBinding
    private lateinit var livingAreaFromTextInputEditText: TextInputEditText
    private lateinit var livingAreaRangeSeekBar: RangeSeekBar<Int>
    private lateinit var livingAreaToTextInputEditText: TextInputEditText

    private fun initLivingAreaInclude() {
        livingAreaFromTextInputEditText = binding.livingAreaInclude.minTextInputEditText
        livingAreaToTextInputEditText = binding.livingAreaInclude.maxTextInputEditText
        // The cast's type argument is erased at runtime, so only the RangeSeekBar type is checked,
        // not Int.
        livingAreaRangeSeekBar = binding.livingAreaInclude.customRangeBar as RangeSeekBar<Int>
        binding.livingAreaInclude.titleTextView.text = requireContext().resources.getString(R.string.living_area)
        // Returns only when both filters lack living area. If just one is null, setup continues
        // and the `!!` below throws.
        if (baseFilter.areaLiving == null && currentFilter.areaLiving == null) return

        // Slider bounds come from baseFilter; the selected thumbs come from currentFilter.
        livingAreaRangeSeekBar.setRangeValues(baseFilter.areaLiving?.min, baseFilter.areaLiving?.max)
        livingAreaRangeSeekBar.setSelectedMinValue(currentFilter.areaLiving?.from)
        livingAreaRangeSeekBar.setSelectedMaxValue(currentFilter.areaLiving?.to)

        livingAreaRangeSeekBar.setOnRangeSeekBarChangeListener { _, minVal, maxVal ->
            currentFilter.areaLiving = currentFilter.areaLiving?.copy(from = minVal)
            currentFilter.areaLiving = currentFilter.areaLiving?.copy(to = maxVal)
            // After initAnyInclude has attached the text watchers, these setText calls also fire
            // them on every slider move.
            livingAreaFromTextInputEditText.setText(minVal.toString())
            livingAreaToTextInputEditText.setText(maxVal.toString())
        }

        // Requires currentFilter.areaLiving to be non-null here; otherwise a NullPointerException
        // is thrown.
        initAnyInclude(
            currentFilter.areaLiving!!,
            livingAreaRangeSeekBar,
            livingAreaFromTextInputEditText,
            livingAreaToTextInputEditText,
            livingAreaFromTextWatcher,
            livingAreaToTextWatcher,
            "FilterLivingAreaSliderChange_67",
            "Фильтр подбора - Жилая площадь  - От ",
        )

        // Clears the field on focus; on focus loss restores a valid value and runs the search
        livingAreaFromTextInputEditText
            .setOnFocusChangeListener { _, _ ->
                with(currentFilter.areaLiving!!) {
                    val selectedMinValue = from
                    val minValue = baseFilter.areaLiving!!.min
                    val maxOrSelectedMaxValue = to
                    with(livingAreaFromTextInputEditText) {
                        // The listener fires on both focus gain and focus loss, and hasFocus()
                        // tells them apart.
                        if (hasFocus()) {
                            setText("")
                        } else {
                            val newMin =
                                if (selectedMinValue in minValue..maxOrSelectedMaxValue) {
                                    selectedMinValue.toString()
                                } else {
                                    minValue.toString()
                                }
                            if (!hasFocus()) {
                                setText(
                                    if ((minValue as Any) == baseFilter.price.min ||
                                        (minValue as Any) == currentFilter.price.from
                                    ) {
                                        Utils.addPriceMask(newMin)
                                    } else {
                                        newMin
                                    }
                                )
                                inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
                                // Runs the search on every focus loss, even when the value did not
                                // change.
                                clickSearch(currentFilter)
                                PikAnalytics.sendMetrica(
                                    "FilterLivingAreaSliderChange_67",
                                    requireContext().resources.getString(
                                        R.string.event_from_to,
                                        "Фильтр подбора - Жилая площадь  - От ",
                                        livingAreaRangeSeekBar.selectedMinValue,
                                        livingAreaRangeSeekBar.selectedMaxValue,
                                    )
                                )
                            }
                        }
                    }
                }
            }

        livingAreaToTextInputEditText
            .setOnFocusChangeListener { _, _ ->
                with(currentFilter.areaLiving!!) {
                    val maxOrSelectedMaxValue = to
                    val currentToValue = maxOrSelectedMaxValue
                    val minOrSelectedMinValue = from
                    val maxValue = baseFilter.areaLiving!!.max
                    with(livingAreaToTextInputEditText) {
                        if (hasFocus()) {
                            setText("")
                        } else {
                            val newMax =
                                if (currentToValue in minOrSelectedMinValue..maxValue) {
                                    currentToValue.toString()
                                } else {
                                    maxValue.toString()
                                }
                            if (!hasFocus()) {
                                setText(
                                    if ((minOrSelectedMinValue as Any) == baseFilter.price.min ||
                                        (minOrSelectedMinValue as Any) == currentFilter.price.from
                                    ) {
                                        Utils.addPriceMask(newMax)
                                    } else {
                                        newMax
                                    }
                                )
                                inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
                                clickSearch(currentFilter)
                                PikAnalytics.sendMetrica(
                                    "FilterLivingAreaSliderChange_67",
                                    requireContext().resources.getString(
                                        R.string.event_from_to,
                                        "Фильтр подбора - Жилая площадь  - От ",
                                        livingAreaRangeSeekBar.selectedMinValue,
                                        livingAreaRangeSeekBar.selectedMaxValue,
                                    )
                                )
                            }
                        }
                    }
                }
            }
    }

    /**
     * Fills both fields from firstParameter, using ParsingNumber only when isCost is true. The
     * watchers are attached after setText, so the initial text does not reach them.
     */
    private fun <T : Comparable<T>> initAnyInclude(
        firstParameter: FromToMinMax<T>,
        rangeSeekBar: RangeSeekBar<T>,
        fromTextInputEditText: TextInputEditText,
        toTextInputEditText: TextInputEditText,
        fromTextWatcher: TextWatcher,
        toTextWatcher: TextWatcher,
        eventName: String,
        eventDescription: String,
        isCost: Boolean = false
    ) {
        with(fromTextInputEditText) {
            if (isCost) {
                setText(JavaUtils.ParsingNumber(firstParameter.from.toString()))
            } else {
                setText(firstParameter.from.toString())
            }
        }
        with(toTextInputEditText) {
            if (isCost) {
                setText(JavaUtils.ParsingNumber(firstParameter.to.toString()))
            } else {
                setText(firstParameter.to.toString())
            }
        }
        fromTextInputEditText.addTextChangedListener(fromTextWatcher)
        toTextInputEditText.addTextChangedListener(toTextWatcher)
        // Search and analytics run once, when the finger lifts, rather than on each drag step.
        rangeSeekBar.setMotionListener(object : RangeSeekBar.MotionUpListener {
            override fun onMotionUp() {
                clickSearch(currentFilter)
                PikAnalytics.sendMetrica(
                    eventName,
                    requireContext()
                        .resources
                        .getString(
                            R.string.event_from_to,
                            eventDescription,
                            rangeSeekBar.selectedMinValue,
                            rangeSeekBar.selectedMaxValue
                        )
                )
            }
        })
    }

    /**
     * Shows only the `to` value, price-masked, in a single field. The watcher is added after
     * setText, so the initial text does not trigger it.
     */
    private fun <T : Comparable<T>> initCommercialViewSub(
        firstParameter: FromToMinMax<T>,
        customRangeBar: RangeSeekBar<T>,
        commercialViewSubTextInputEditText: TextInputEditText,
        commercialViewSubTextWatcher: TextWatcher,
        eventName: String,
        eventDescription: String
    ) {
        with(commercialViewSubTextInputEditText) {
            setText(Utils.addPriceMask(firstParameter.to.toString()))
            addTextChangedListener(commercialViewSubTextWatcher)
        }
        customRangeBar.setMotionListener(object : RangeSeekBar.MotionUpListener {
            override fun onMotionUp() {
                clickSearch(currentFilter)
                PikAnalytics.sendMetrica(
                    eventName,
                    requireContext()
                        .resources
                        .getString(
                            R.string.event_from_to,
                            eventDescription,
                            customRangeBar.selectedMinValue,
                            customRangeBar.selectedMaxValue
                        )
                )
            }
        })
    }

    /**
     * Both ends are inclusive: 5 with bounds 5 and 10 returns true, and 11 returns false.
     */
    private fun <T : Comparable<T>> isCorrectValue(number: T, minimumNumber: T, maximumNumber: T): Boolean {
        return number >= minimumNumber && number <= maximumNumber
    }
}
