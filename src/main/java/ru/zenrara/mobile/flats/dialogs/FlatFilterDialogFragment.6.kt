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

/**
 * Bottom sheet for the floor filter. baseFilter supplies the allowed floor bounds; currentFilter
 * holds the user's selection and is what gets searched.
 */
class FlatFilterDialogFragment : BaseBottomSheetFragmentPik() {
    internal var currentFilter = FlatFilter()
    internal var baseFilter = FlatFilter()

    private lateinit var floorRangeSeekBar: RangeSeekBar<Int>
    private lateinit var floorFromTextInputEditText: TextInputEditText
    private lateinit var floorToTextInputEditText: TextInputEditText

    internal lateinit var binding: FragmentFilterFlatBinding

    private fun initFloorInclude() {
        floorRangeSeekBar = binding.floorInclude.customRangeBar as RangeSeekBar<Int>
        floorFromTextInputEditText = binding.floorInclude.minTextInputEditText
        floorToTextInputEditText = binding.floorInclude.maxTextInputEditText
        val floorTextView = binding.floorInclude.titleTextView
        floorTextView.text = "Этаж"

        floorRangeSeekBar.setRangeValues(baseFilter.floor.min, baseFilter.floor.max)
        floorRangeSeekBar.selectedMinValue = currentFilter.floor.from
        floorRangeSeekBar.selectedMaxValue = currentFilter.floor.to

        floorRangeSeekBar.setOnRangeSeekBarChangeListener { _, minValue, maxValue ->
            currentFilter.floor = currentFilter.floor.copy(from = minValue)
            // Copies the result of the previous line, so both ends are updated.
            currentFilter.floor = currentFilter.floor.copy(to = maxValue)
            floorFromTextInputEditText.setText(minValue.toString())
            floorToTextInputEditText.setText(maxValue.toString())
        }

        val floorFromText = currentFilter.floor.from.toString()
        val floorToText = currentFilter.floor.to.toString()

        floorFromTextInputEditText.setText(floorFromText)
        floorToTextInputEditText.setText(floorToText)

        // Watchers are attached after the initial setText calls, so filling the fields on setup
        // does not trigger them.
        floorFromTextInputEditText.addTextChangedListener(floorFromTextWatcher)
        floorToTextInputEditText.addTextChangedListener(floorToTextWatcher)

        // Uses the same event name and label as the focus-loss handlers below.
        floorRangeSeekBar.setMotionListener(FloorMotionUpListener(this, "FilterFloorSliderChange_65", "Фильтр подбора - Этаж -", floorRangeSeekBar))

        // The field is cleared while focused; on focus loss it shows the stored value
        // (or the allowed bound if that value is out of range) and the search is rerun.
        floorFromTextInputEditText.onFocusChangeListener = object : View.OnFocusChangeListener{
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                val activity = this@FlatFilterDialogFragment
                val textInputEditText = floorFromTextInputEditText
                val seekBar = floorRangeSeekBar
                val startValue = currentFilter.floor.from
                val minValue = baseFilter.floor.min
                val endValue = currentFilter.floor.to

                if (textInputEditText.hasFocus()) {
                    textInputEditText.setText("")
                } else {
                    // A stored value outside [min, to] is replaced by the minimum: with min 1, to
                    // 12 and a stored 0, the field shows "1".
                    val isIncluded = startValue >= minValue && startValue <= endValue
                    val oldValue = if (isIncluded) {startValue.toString()} else {minValue.toString()}

                    if (!textInputEditText.hasFocus()) {
                        val mask = if (minValue.equals(baseFilter.price.min) || minValue.equals(currentFilter.price.from)) {
                            Utils.addPriceMask(oldValue)
                        } else {
                            oldValue
                        }

                        textInputEditText.setText(mask)
                        inputMethodManager.hideSoftInputFromWindow(textInputEditText.windowToken, 0)

                        // Searches with currentFilter as stored. The text shown in the field is
                        // not read here.
                        activity.clickSearch(currentFilter)

                        // Reports the slider's selected values, not the field text.
                        PikAnalytics.sendMetrica("FilterFloorSliderChange_65", activity.resources.getString(R.string.event_from_to, "Фильтр подбора - Этаж -", seekBar.selectedMinValue, seekBar.selectedMaxValue))
                    }
                }
            }
        }

        floorToTextInputEditText.onFocusChangeListener = object : View.OnFocusChangeListener{
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                val activity = this@FlatFilterDialogFragment
                val textInputEditText = floorToTextInputEditText
                val seekBar = floorRangeSeekBar
                // Here startValue is the stored upper end and endValue the stored lower end.
                val startValue = currentFilter.floor.to
                val endValue = currentFilter.floor.from
                val maxValue = baseFilter.floor.max

                if (textInputEditText.hasFocus()) {
                    textInputEditText.setText("")
                } else {
                    // The upper value must lie in [from, max], otherwise the maximum is shown:
                    // with from 3, max 25 and a stored 2, the field shows "25".
                    val isIncluded = startValue >= endValue && startValue <= maxValue
                    val oldValue = if (isIncluded) {startValue.toString()} else {maxValue.toString()}

                    if (!textInputEditText.hasFocus()) {
                        val mask = if (endValue.equals(baseFilter.price.min) || endValue.equals(currentFilter.price.from)) {
                            Utils.addPriceMask(oldValue)
                        } else {
                            oldValue
                        }

                        textInputEditText.setText(mask)
                        inputMethodManager.hideSoftInputFromWindow(textInputEditText.windowToken, 0)

                        activity.clickSearch(currentFilter)

                        PikAnalytics.sendMetrica("FilterFloorSliderChange_65", activity.resources.getString(R.string.event_from_to, "Фильтр подбора - Этаж -", seekBar.selectedMinValue, seekBar.selectedMaxValue))
                    }
                }            }
        }



    }

}
