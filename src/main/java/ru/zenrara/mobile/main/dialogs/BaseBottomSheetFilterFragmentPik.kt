package ru.zenrara.mobile.main.dialogs

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText
import ru.zenrara.mobile.R
import ru.zenrara.mobile.components.RangeSeekBar
import ru.zenrara.mobile.main.utils.Utils

abstract class BaseBottomSheetFilterFragmentPik constructor(isFullHeight: Boolean = false) : BaseBottomSheetFragmentPik(isFullHeight) {

    /**
     * @ru: Инициализация всех элементов для правильного взаимодействия с [RangeSeekBar]
     * @en: Initialising all the elements to interact properly with [RangeSeekBar]
     */
    fun <T : Comparable<T>> initAnyInclude(
        rangeSeekBar: RangeSeekBar<T>,
        fromTextInputEditText: TextInputEditText,
        toTextInputEditText: TextInputEditText,
        fromTextWatcher: TextWatcher,
        toTextWatcher: TextWatcher,
        eventName: String,
        eventDescription: String,
        callbackToSearch: (event: Event, isFrom: Boolean) -> Unit,
    ) {
        // Fires on both gaining and losing focus. changeTextInputFocus tells them apart, and the
        // flag marks this as the lower bound.
        fromTextInputEditText.setOnFocusChangeListener { _, _ ->
            changeTextInputFocus(
                textInputEditText = fromTextInputEditText,
                seekBar = rangeSeekBar,
                eventName = eventName,
                eventDescription = eventDescription,
                callbackToSearch = { callbackToSearch.invoke(it, true) })
        }

        // Same handling as the lower field, but reported with isFrom = false.
        toTextInputEditText.setOnFocusChangeListener { _, _ ->
            changeTextInputFocus(
                textInputEditText = toTextInputEditText,
                seekBar = rangeSeekBar,
                eventName = eventName,
                eventDescription = eventDescription,
                callbackToSearch = { callbackToSearch.invoke(it, false) })
        }
        fromTextInputEditText.addTextChangedListener(fromTextWatcher)
        toTextInputEditText.addTextChangedListener(toTextWatcher)
    }

    /**
     * @ru: Смена фокуса в текст поле, для перехода к следующему текст полю
     * @en: Changing the focus in the text field to move to the next text field
     */
    fun changeTextInputFocus(
        textInputEditText: TextInputEditText,
        seekBar: RangeSeekBar<*>,
        eventName: String,
        eventDescription: String,
        callbackToSearch: (event: Event) -> Unit,
    ) {
        // Gaining focus clears the field for fresh input. Losing it hides the keyboard and reports
        // the seek bar's current min and max as one event.
        if (textInputEditText.hasFocus()) {
            textInputEditText.setText("")
        } else {
            inputMethodManager.hideSoftInputFromWindow(textInputEditText.windowToken, 0)
            callbackToSearch.invoke(
                Event(
                    name = eventName,
                    description = resources.getString(
                        R.string.event_from_to,
                        eventDescription,
                        seekBar.selectedMinValue,
                        seekBar.selectedMaxValue
                    )
                )
            )
        }
    }

    /**
     * @ru: Получения правильного значения из текст поля
     *
     * @return первый параметр значение длиной не меньше [minimumLength]
     *
     * @return второй параметр true, если длина значения не меньше [maximumLength]
     * @en: Getting the correct value from the text box
     *
     * @return the first parameter value whose length is at least [minimumLength]
     *
     * @return the second parameter true if the value length is at least [maximumLength]
     */
    fun getActualTextInputValues(editable: Editable?, minimumLength: Int, maximumLength: Int): Pair<String, Boolean>? {
        return when {
            // A null or empty field yields null rather than an empty string.
            editable.isNullOrEmpty() -> {
                null
            }
            // Text shorter than minimumLength also yields null. The flag turns true once the
            // length reaches maximumLength. With minimumLength 1 and maximumLength 3, converted
            // text of length 2 gives (text, false), and length 3 gives (text, true).
            Utils.fromTextToString(editable).length >= minimumLength -> {
                if (Utils.fromTextToString(editable).length >= maximumLength) {
                    Utils.fromTextToString(editable) to true
                } else {
                    Utils.fromTextToString(editable) to false
                }
            }
            else -> null
        }
    }

    data class Event(val name: String, val description: String)
}
