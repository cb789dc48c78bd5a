package ru.zenrara.mobile.account.settlement

import android.text.InputFilter
import android.widget.EditText

fun EditText.limitLength(maxLength: Int) {
    filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
}
