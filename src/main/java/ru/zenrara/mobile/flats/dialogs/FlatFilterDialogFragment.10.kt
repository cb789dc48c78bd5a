package ru.zenrara.mobile.flats.dialogs

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import ru.zenrara.mobile.R
import ru.zenrara.mobile.components.RangeSeekBar
import ru.zenrara.mobile.databinding.FragmentFilterFlatBinding
import ru.zenrara.mobile.flats.FlatType
import ru.zenrara.mobile.main.EstateType
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik
import ru.zenrara.mobile.main.utils.PikAnalytics
import ru.zenrara.mobile.main.utils.Utils
import ru.zenrara.mobile.retrofit.models.FlatFilter

class FlatFilterDialogFragment : BaseBottomSheetFragmentPik() {

    private var flagArea = false
    var flagBlock = false
    private var flagFloor = false
    private var flagPrice = false
    private var flagKitchen = false
    private var flagAreaLiving = false
    lateinit var binding: FragmentFilterFlatBinding
    var currentFilter = FlatFilter()
    var baseFilter = FlatFilter()
    var typeIds = ""
    private var flagSettlement = false

    companion object {
        fun newInstance(currentFilter: FlatFilter, baseFilter: FlatFilter, typeIds: String): FlatFilterDialogFragment {
            return FlatFilterDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("CURRENT_FILTER_BUNDLE", currentFilter)
                    putSerializable("BASE_FILTER_BUNDLE", baseFilter)
                    putString("TYPE_IDS_BUNDLE", typeIds)
                }
            }
        }
    }

    /**
     * The filter counts as active if any range differs from the base or any selection is set.
     */
    private fun checkFilterIsActive(): Boolean {
        return (flagArea || flagBlock || flagFloor || flagPrice || flagKitchen || flagAreaLiving || flagSettlement
                || currentFilter.selectedBulk.isNotEmpty()
                || currentFilter.countOfRooms.isNotEmpty()
                || currentFilter.status != null
                || currentFilter.notFirstFloor != null
                || currentFilter.notLastFloor != null
                || currentFilter.finishId != null
                || currentFilter.selectedFeatureFlat.isNotEmpty())
    }

    /**
     * A null count keeps the text unchanged and the button enabled; only zero disables it.
     */
    private fun showCountButton(count: Int?) {
        count?.let {
            binding.showFlatsButton.text =
                if (typeIds != EstateType.COMMERCIAL.id)
                    resources.getQuantityString(R.plurals.selected_flats, count, count)
                else
                    resources.getQuantityString(R.plurals.selected_commercial, count, count)
        }

        binding.showFlatsButton.apply {
            isEnabled = count == null || count != 0
            background = if (count == null || count != 0)
                resources.getDrawable(R.drawable.button_padding)
            else
                resources.getDrawable(R.drawable.button_padding_no_active)
        }
    }

    private fun pressFlatType(type: FlatType) {
        // A type counts as selected if any of its values is present; pressing it again removes all
        // of them, otherwise only the first value is added.
        if (currentFilter.countOfRooms.find { it in type.types }?.isNotEmpty() == true) {
            currentFilter.countOfRooms.removeAll(type.types.toSet())
        } else {
            currentFilter.countOfRooms.add(type.types.first().toString())
        }
        updateFlatTypes()
        clickSearch(currentFilter)
    }

    private fun updateFlatTypes() {
        // FlatType ids index these four-element lists, so they must lie in 0..3.
        val typeFonList = arrayListOf(binding.fonType0, binding.fonType1, binding.fonType2, binding.fonType3)
        val typeList = arrayListOf(binding.type0, binding.type1, binding.type2, binding.type3)
        val textList = arrayListOf(binding.text0, binding.text1, binding.text2, binding.text3)
        FlatType.values().forEach {
            val id: Int = it.id
            if (currentFilter.countOfRooms.find { item -> item in it.types }?.isNotEmpty() == true) {
                textList[id].setTextColor(resources.getColor(android.R.color.white))
                typeList[id].setBackgroundColor(resources.getColor(R.color.colorOrange))
                typeFonList[id].setBackgroundColor(resources.getColor(R.color.colorOrangeBorder))
            } else {
                textList[id].setTextColor(Color.parseColor("#8C000000"))
                typeList[id].setBackgroundColor(resources.getColor(R.color.colorWhite))
                typeFonList[id].setBackgroundColor(resources.getColor(R.color.colorGrayBorder))
            }
        }
    }

    private fun <T : Comparable<T>> changeTextInputFocus(
            textInputEditText: TextInputEditText,
            seekBar: RangeSeekBar<T>,
            isFrom: Boolean,
            currentValue: T,
            min: T,
            max: T,
            eventName: String,
            eventDescription: String
    ) {
        // Gaining focus clears the field so the user types a fresh value.
        if (textInputEditText.hasFocus()) {
            textInputEditText.setText("")
        } else {
            // On losing focus, a value outside min..max falls back to the bound for this field's
            // side.
            val currentValueString = if (currentValue >= min && currentValue <= max) currentValue.toString() else {
                if (isFrom) min.toString() else max.toString()
            }
            when {
                !textInputEditText.hasFocus() -> {
                    // The price mask is applied only when min matches the base price minimum or
                    // the current price "from" value.
                    textInputEditText.setText(if (min == baseFilter.price.min || min == currentFilter.price.from)
                        Utils.addPriceMask(currentValueString) else currentValueString)
                    getInputMethodManager().hideSoftInputFromWindow(textInputEditText.windowToken, 0)
                    clickSearch(currentFilter)
                    val string = resources.getString(
                            R.string.event_from_to, eventDescription, seekBar.selectedMinValue, seekBar.selectedMaxValue
                    )
                    PikAnalytics.sendMetrica(eventName, string)
                }
            }
        }
    }


    private fun <T : Comparable<T>> getActualTextInputValues(
            charSequence: Editable?,
            textInputEditText: TextInputEditText,
            rangeSeekBar: RangeSeekBar<T>,
            isFrom: Boolean,
            minimumValue: T,
            maximum: T
    ): T? {
        // Text shorter than the minimum's digit count is ignored, e.g. minimum 10 with "7" typed
        // returns null and leaves the seek bar unchanged.
        if (charSequence != null
                && charSequence.isNotEmpty()
                && charSequence.length >= minimumValue.toString().length) {
            // Only Int and Long bounds are parsed; any other type yields null, so nothing is
            // applied.
            val minimumValueCurrent: T? = Utils.fromTextToString(charSequence).let {
                when {
                    // The cast matches the class check just above, so T is Int here.
                    minimumValue::class == Int::class -> it.toInt() as T
                    minimumValue::class == Long::class -> it.toLong() as T
                    else -> null
                }
            }
            minimumValueCurrent?.also { min ->
                val minApproved = if (min >= minimumValue && min <= maximum) {
                    min
                } else {
                    // Пока введено меньше цифр, чем у максимума, значение не меняем
                    if (min.toString().length < maximum.toString().length)
                        // This returns null from the whole function, not only from the lambda.
                        return null
                    // Once the input has at least as many digits as the maximum, an out-of-range
                    // value is clamped to the bound for its side and written back into the field.
                    if (isFrom) minimumValue.also {
                        textInputEditText.setText(minimumValue.toString())
                    } else maximum.also {
                        textInputEditText.setText(maximum.toString())
                    }
                }

                // The accepted value moves only the handle for this field's side.
                if (isFrom) rangeSeekBar.setSelectedMinValue(minApproved) else rangeSeekBar.setSelectedMaxValue(minApproved)
                return minApproved
            }
        }
        return null
    }

    private fun checkFlags() {
        // Prices are compared as Long, so differences in the fractional part do not mark the price
        // as changed.
        flagPrice = (baseFilter.price.min.toLong() != currentFilter.price.from.toLong())
                || baseFilter.price.max.toLong() != currentFilter.price.to.toLong()
        flagArea = baseFilter.area.min != currentFilter.area.from
                || baseFilter.area.max != currentFilter.area.to
        flagFloor = baseFilter.floor.min != currentFilter.floor.from
                || baseFilter.floor.max != currentFilter.floor.to
        flagKitchen = baseFilter.kitchen?.min != currentFilter.kitchen?.from
                || baseFilter.kitchen?.max != currentFilter.kitchen?.to
        flagAreaLiving = baseFilter.areaLiving?.min != currentFilter.areaLiving?.from
                || baseFilter.areaLiving?.max != currentFilter.areaLiving?.to
        flagBlock = currentFilter.selectedBulk.isNotEmpty()
    }


    fun setupTextForSettlementTextView(textView: TextView, filter: FlatFilter, isSetEmpty: Boolean = false) {
        // isSetEmpty forces the placeholder even when a settlement is selected.
        textView.text = if (filter.selectedSettlement.key.isNotEmpty() && !isSetEmpty)
            currentFilter.selectedSettlement.text
        else {
            if (typeIds != EstateType.COMMERCIAL.id)
                resources.getString(R.string.select)
            else "Не имеет значения"
        }
    }

    fun setupTextForFlatsFeaturesTextView() {
        binding.flatFeaturesTextView.text = when {
            // No features shows "no", several show their count, and one shows its name.
            currentFilter.selectedFeatureFlat.isEmpty() -> resources.getString(R.string.no)
            currentFilter.selectedFeatureFlat.size > 1 -> "Выбрано ${currentFilter.selectedFeatureFlat.size}"
            else -> currentFilter.selectedFeatureFlat.first().name
        }
    }

}
