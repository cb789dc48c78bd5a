package ru.zenrara.mobile.flats.dialogs

import android.text.Editable
import android.text.TextWatcher
import android.widget.RadioGroup
import androidx.fragment.app.activityViewModels
import com.google.android.material.textfield.TextInputEditText
import ru.zenrara.mobile.components.RangeSeekBar
import ru.zenrara.mobile.databinding.FragmentFilterFlatBinding
import ru.zenrara.mobile.flats.viewmodels.FlatsViewModel
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik
import ru.zenrara.mobile.main.utils.Utils
import ru.zenrara.mobile.retrofit.models.FlatFilter
import ru.zenrara.mobile.retrofit.models.FromToMinMax

/**
 * Bottom sheet that edits currentFilter within the limits held in baseFilter. The view model is
 * scoped to the activity, so filter changes are visible to the screen that opened the sheet.
 */
class FlatFilterDialogFragment : BaseBottomSheetFragmentPik() {
    val flatsViewModel: FlatsViewModel by activityViewModels()
    var flagSettlement = false
    var flagBlock = false
    private var flagArea = false
    private var flagPrice = false
    private var flagFloor = false
    private var flagKitchen = false
    private var flagAreaLiving = false
    private lateinit var totalAreaRangeSeekBar: RangeSeekBar<Int>
    private lateinit var totalAreaFromTextInputEditText: TextInputEditText
    private lateinit var totalAreaToTextInputEditText: TextInputEditText
    private lateinit var floorRangeSeekBar: RangeSeekBar<Int>
    private lateinit var floorFromTextInputEditText: TextInputEditText
    private lateinit var floorToTextInputEditText: TextInputEditText
    private lateinit var kitchenAreaRangeSeekBar: RangeSeekBar<Int>
    private lateinit var kitchenAreaFromTextInputEditText: TextInputEditText
    private lateinit var kitchenAreaToTextInputEditText: TextInputEditText
    private lateinit var livingAreaRangeSeekBar: RangeSeekBar<Int>
    private lateinit var livingAreaFromTextInputEditText: TextInputEditText
    private lateinit var livingAreaToTextInputEditText: TextInputEditText
    lateinit var costRangeSeekBar: RangeSeekBar<Long>
    lateinit var costFromTextInputEditText: TextInputEditText
    lateinit var costToTextInputEditText: TextInputEditText
    lateinit var commercialCostTextInputEditText: TextInputEditText
    lateinit var settlementCheckersRadioGroup: RadioGroup

    var currentFilter = FlatFilter()
    var baseFilter = FlatFilter()
    var typeIds = ""
    lateinit var binding: FragmentFilterFlatBinding

    /**
     * Bundle keys for saving and restoring the two filters and typeIds.
     */
    companion object {
        private const val CURRENT_FILTER_BUNDLE = "CURRENT_FILTER_BUNDLE"
        private const val BASE_FILTER_BUNDLE = "BASE_FILTER_BUNDLE"
        private const val TYPE_IDS_BUNDLE = "TYPE_IDS_BUNDLE"
    }

    /**
     * Lower cost bound. The upper limit is the current "to" value, so "from" can never be accepted
     * above "to".
     */
    val costFromTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun afterTextChanged(p0: Editable?) {
            val editText = costFromTextInputEditText
            val rangeSeekBar = costRangeSeekBar
            val min = baseFilter.cost?.min ?: 0
            // When cost is null, both limits fall back to 0, so only 0 is in range. The copy below
            // then keeps cost null.
            val max = currentFilter.cost?.to ?: 0
            var newMin: Long? = null
            // Input with fewer digits than the minimum is ignored, so a partly typed number is not
            // judged yet. For example, with min 1000, typing "5" does nothing.
            if (!p0.isNullOrEmpty() && p0.length >= min.toString().length) {
                val text = Utils.fromTextToString(p0)
                val value = text.toLongOrNull()
                if (value != null) {
                    if (value in min..max) {
                        newMin = value
                        rangeSeekBar.setSelectedMinValue(value)
                    } else if (value.toString().length >= max.toString().length) {
                        editText.setText(
                            Utils.formatStringNumberMoney(
                                StringBuilder(min.toString()).reverse().toString()
                            )
                        )
                        rangeSeekBar.setSelectedMinValue(min)
                    }
                }
            }
            // The filter changes only on an in-range value. A snap to the limit moves the text and
            // the seek bar but leaves cost.from unchanged.
            newMin?.let {
                currentFilter.cost = currentFilter.cost?.copy(from = it)
            }
        }
    }

    /**
     * Upper cost bound. The lower limit is the current "from" value, so "to" can never be accepted
     * below "from".
     */
    val costToTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun afterTextChanged(p0: Editable?) {
            val editText = costToTextInputEditText
            val rangeSeekBar = costRangeSeekBar
            val min = currentFilter.cost?.from ?: 0
            val max = baseFilter.cost?.max ?: 0
            var newMax: Long? = null
            if (!p0.isNullOrEmpty() && p0.length >= min.toString().length) {
                val text = Utils.fromTextToString(p0)
                val value = text.toLongOrNull()
                if (value != null) {
                    if (value in min..max) {
                        newMax = value
                        rangeSeekBar.setSelectedMaxValue(value)
                    } else if (value.toString().length >= max.toString().length) {
                        editText.setText(
                            Utils.formatStringNumberMoney(
                                StringBuilder(max.toString()).reverse().toString()
                            )
                        )
                        rangeSeekBar.setSelectedMaxValue(max)
                    }
                }
            }
            newMax?.let {
                currentFilter.cost = currentFilter.cost?.copy(to = it)
            }
        }
    }

    /**
     * A single commercial price: an accepted value is written as both min and max of
     * commercialCost.
     */
    val commercialPriceTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            val editText = commercialCostTextInputEditText
            val min = baseFilter.commercialCost?.min ?: 0
            // The upper limit comes from currentFilter, which this watcher overwrites. After one
            // accepted value, max equals that value, so later inputs can only match it or go
            // lower.
            val max = currentFilter.commercialCost?.max ?: 0

            if (s != null && s.isNotEmpty() && s.length >= min.toString().length) {
                val text = Utils.fromTextToString(s)
                val value = text.toLongOrNull()
                if (value != null) {
                    if (value in min..max) {
                        currentFilter.commercialCost = currentFilter.commercialCost?.copy(min = value)?.copy(max = value)
                    } else if (value.toString().length >= max.toString().length) {
                        editText.setText(Utils.formatStringNumberMoney(StringBuilder(min.toString()).reverse().toString()))
                        currentFilter.commercialCost = currentFilter.commercialCost?.copy(min = min)?.copy(max = min)
                    }
                }
            } else {
                currentFilter.commercialCost = null
            }
        }
    }

    // Input outside the allowed range that is already as long as the bound snaps back to the limit.
    private val totalAreaFromTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        // Example with min 30 and max 120: "3" is ignored because it is shorter than "30"; "25" is
        // kept while typing; "250" snaps back to 30.
        override fun afterTextChanged(p0: Editable?) {
            val editText = totalAreaFromTextInputEditText
            val rangeSeekBar = totalAreaRangeSeekBar
            val min = baseFilter.area.min
            val max = currentFilter.area.to
            var newMin: Int? = null
            if (!p0.isNullOrEmpty() && p0.length >= min.toString().length) {
                val text = Utils.fromTextToString(p0)
                val value = text.toInt()
                if (value in min..max) {
                    newMin = value
                    rangeSeekBar.setSelectedMinValue(value)
                } else if (value.toString().length >= max.toString().length) {
                    newMin = min
                    // setText runs this watcher again. The value then equals min and is in range,
                    // so the nested call stops, as long as min is not above max.
                    editText.setText(min.toString())
                    rangeSeekBar.setSelectedMinValue(min)
                }
            }
            newMin?.let {
                currentFilter.area = currentFilter.area.copy(from = it)
                // Area edits are written to the view model cache at once. The floor and kitchen
                // watchers only update currentFilter.
                flatsViewModel.saveFilterToCacheIfNeed(currentFilter)
            }
        }
    }

    private val totalAreaToTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun afterTextChanged(p0: Editable?) {
            val editText = totalAreaToTextInputEditText
            val rangeSeekBar = totalAreaRangeSeekBar
            // The lower limit is the current area "from" value, so "to" cannot be accepted below
            // it.
            val min = currentFilter.area.from
            val max = baseFilter.area.max
            var newMax: Int? = null
            if (!p0.isNullOrEmpty() && p0.length >= min.toString().length) {
                val text = Utils.fromTextToString(p0)
                val value = text.toInt()
                if (value in min..max) {
                    newMax = value
                    rangeSeekBar.setSelectedMaxValue(value)
                } else if (value.toString().length >= max.toString().length) {
                    newMax = max
                    // The nested call made by setText sees max in range and sets the same value
                    // again, which ends the re-entry.
                    editText.setText(max.toString())
                    rangeSeekBar.setSelectedMaxValue(max)
                }
            }
            newMax?.let {
                currentFilter.area = currentFilter.area.copy(to = it)
                flatsViewModel.saveFilterToCacheIfNeed(currentFilter)
            }
        }
    }

    private val floorFromTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        // Same scheme as total area, for the lower floor bound.
        override fun afterTextChanged(p0: Editable?) {
            val editText = floorFromTextInputEditText
            val rangeSeekBar = floorRangeSeekBar
            val min = baseFilter.floor.min
            val max = currentFilter.floor.to
            var newMin: Int? = null
            if (!p0.isNullOrEmpty() && p0.length >= min.toString().length) {
                val text = Utils.fromTextToString(p0)
                val value = text.toInt()
                if (value in min..max) {
                    newMin = value
                    rangeSeekBar.setSelectedMinValue(value)
                } else if (value.toString().length >= max.toString().length) {
                    newMin = min
                    editText.setText(min.toString())
                    rangeSeekBar.setSelectedMinValue(min)
                }
            }
            newMin?.let {
                currentFilter.floor = currentFilter.floor.copy(from = it)
            }
        }
    }

    private val floorToTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        // Upper floor bound, limited below by the current floor "from" value.
        override fun afterTextChanged(p0: Editable?) {
            val editText = floorToTextInputEditText
            val rangeSeekBar = floorRangeSeekBar
            val min = currentFilter.floor.from
            val max = baseFilter.floor.max
            var newMax: Int? = null
            if (!p0.isNullOrEmpty() && p0.length >= min.toString().length) {
                val text = Utils.fromTextToString(p0)
                val value = text.toInt()
                if (value in min..max) {
                    newMax = value
                    rangeSeekBar.setSelectedMaxValue(value)
                } else if (value.toString().length >= max.toString().length) {
                    newMax = max
                    editText.setText(max.toString())
                    rangeSeekBar.setSelectedMaxValue(max)
                }
            }
            newMax?.let {
                currentFilter.floor = currentFilter.floor.copy(to = it)
            }
        }
    }

    private val kitchenAreaFromTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun afterTextChanged(p0: Editable?) {
            val editText = kitchenAreaFromTextInputEditText
            val rangeSeekBar = kitchenAreaRangeSeekBar
            // A null kitchen gives limits of 0..0, and the copy below then leaves kitchen null.
            val min = baseFilter.kitchen?.min ?: 0
            val max = currentFilter.kitchen?.to ?: 0
            var newMin: Int? = null
            if (!p0.isNullOrEmpty() && p0.length >= min.toString().length) {
                val text = Utils.fromTextToString(p0)
                val value = text.toInt()
                if (value in min..max) {
                    newMin = value
                    rangeSeekBar.setSelectedMinValue(value)
                } else if (value.toString().length >= max.toString().length) {
                    newMin = min
                    editText.setText(min.toString())
                    rangeSeekBar.setSelectedMinValue(min)
                }
            }
            newMin?.let {
                currentFilter.kitchen = currentFilter.kitchen?.copy(from = it)
            }
        }
    }

}
