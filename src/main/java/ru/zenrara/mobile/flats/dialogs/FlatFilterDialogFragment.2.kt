package ru.zenrara.mobile.flats.dialogs

import android.text.Editable
import android.text.TextWatcher
import android.widget.RadioGroup
import com.google.android.material.textfield.TextInputEditText
import ru.zenrara.mobile.components.RangeSeekBar
import ru.zenrara.mobile.databinding.FragmentFilterFlatBinding
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik
import ru.zenrara.mobile.main.utils.Utils
import ru.zenrara.mobile.retrofit.models.FlatFilter

/**
 * Bottom sheet where currentFilter holds the chosen from/to values, each kept inside the min/max
 * limits that baseFilter provides.
 */
class FlatFilterDialogFragment : BaseBottomSheetFragmentPik() {

    private lateinit var binding: FragmentFilterFlatBinding
    private var flagBlock = false
    var currentFilter = FlatFilter()
    private lateinit var totalAreaFromTextInputEditText: TextInputEditText
    private lateinit var kitchenAreaFromTextInputEditText: TextInputEditText
    private lateinit var livingAreaFromTextInputEditText: TextInputEditText
    private lateinit var kitchenAreaToTextInputEditText: TextInputEditText
    private lateinit var livingAreaToTextInputEditText: TextInputEditText
    private lateinit var floorFromTextInputEditText: TextInputEditText
    private lateinit var floorToTextInputEditText: TextInputEditText
    private lateinit var costRangeSeekBar: RangeSeekBar<Long>
    private lateinit var kitchenAreaRangeSeekBar: RangeSeekBar<Int>
    private lateinit var livingAreaRangeSeekBar: RangeSeekBar<Int>
    private lateinit var floorRangeSeekBar: RangeSeekBar<Int>
    private lateinit var settlementCheckersRadioGroup: RadioGroup
    var baseFilter = FlatFilter()

    // The text watchers below keep a text field, its range slider and the filter value in step.
    // A value out of range is replaced by the range border once it has as many digits as the maximum.
    private val kitchenAreaToTextWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            val textInputEditText = kitchenAreaToTextInputEditText
            val rangeSeekBar = kitchenAreaRangeSeekBar
            // The upper field cannot go below the current lower value, or above the baseFilter
            // limit. A missing range gives 0.
            val minimum = currentFilter.kitchen?.from ?: 0
            val maximum = baseFilter.kitchen?.max ?: 0
            fun changeTextWithRangeSeekBar(value: Int): Int? {
                if (value in minimum..maximum) {
                    rangeSeekBar.setSelectedMaxValue(value)
                    return value
                }
                // Fewer digits than the limit means the user may still be typing, so nothing is
                // changed yet. For example, with a limit of 250, "9" is left alone, but "300"
                // becomes 250.
                if (value.toString().length < maximum.toString().length) return null
                // setText runs this watcher again. The second pass sees the limit itself, which is
                // in range, so it stops there.
                textInputEditText.setText(maximum.toString())
                rangeSeekBar.setSelectedMaxValue(maximum)
                return maximum
            }
            // Empty input, or input shorter than the lower bound's digit count, leaves the filter
            // unchanged. For example, with a lower bound of 10, a lone "5" is ignored.
            val value = if (!editable.isNullOrEmpty() && editable.length >= minimum.toString().length)
                changeTextWithRangeSeekBar(Utils.fromTextToString(editable).toInt())
            else null
            value?.let {
                // This only applies when a kitchen range already exists. A null range stays null.
                currentFilter.kitchen =
                    currentFilter.kitchen?.copy(to = it)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            //not use
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            //not use
        }
    }

    private val livingAreaToTextWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            val textInputEditText = livingAreaToTextInputEditText
            val rangeSeekBar = livingAreaRangeSeekBar
            val minimum = currentFilter.areaLiving?.from ?: 0
            val maximum = baseFilter.areaLiving?.max ?: 0
            fun changeTextWithRangeSeekBar(value: Int): Int? {
                if (value in minimum..maximum) {
                    rangeSeekBar.setSelectedMaxValue(value)
                    return value
                }
                if (value.toString().length < maximum.toString().length) return null
                textInputEditText.setText(maximum.toString())
                rangeSeekBar.setSelectedMaxValue(maximum)
                return maximum
            }
            val value = if (!editable.isNullOrEmpty() && editable.length >= minimum.toString().length)
                changeTextWithRangeSeekBar(Utils.fromTextToString(editable).toInt())
            else null
            value?.let {
                currentFilter.areaLiving =
                    currentFilter.areaLiving?.copy(to = it)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            //not use
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            //not use
        }
    }

    private val livingAreaFromTextWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            val textInputEditText = livingAreaFromTextInputEditText
            val rangeSeekBar = livingAreaRangeSeekBar
            val minimum = baseFilter.areaLiving?.min ?: 0
            // The lower field is bounded above by the current upper value instead of the
            // baseFilter limit.
            val maximum = currentFilter.areaLiving?.to ?: 0
            fun changeTextWithRangeSeekBar(value: Int): Int? {
                if (value in minimum..maximum) {
                    rangeSeekBar.setSelectedMinValue(value)
                    return value
                }
                if (value.toString().length < maximum.toString().length) return null
                // Setting the text runs this watcher again. The pass with the minimum stops there
                // as long as the minimum does not exceed the current upper value.
                textInputEditText.setText(minimum.toString())
                rangeSeekBar.setSelectedMinValue(minimum)
                return minimum
            }
            val value = if (!editable.isNullOrEmpty() && editable.length >= minimum.toString().length)
                changeTextWithRangeSeekBar(Utils.fromTextToString(editable).toInt())
            else null
            value?.let {
                currentFilter.areaLiving =
                    currentFilter.areaLiving?.copy(from = it)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            //not use
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            //not use
        }
    }
}
