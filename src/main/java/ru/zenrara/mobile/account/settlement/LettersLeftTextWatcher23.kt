/*
 * Keeps the dialog's lettersLeft label showing how many of 150 characters remain in its text
 * field, recomputing on every change. The other two watcher callbacks do nothing.
 */
package ru.zenrara.mobile.account.settlement

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

import ru.zenrara.mobile.R

class LettersLeftTextWatcher23(private val dialog: Dialog) : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val editTextCommentary = dialog.findViewById(R.id.text) as EditText
        // Reads the field from the dialog rather than from s. For example, 40 characters give 110,
        // and 160 characters give -10.
        val lettersCount: Int = 150 - editTextCommentary.text.length

        val textViewLettersLeft = dialog.findViewById(R.id.lettersLeft) as TextView
        textViewLettersLeft.text = lettersCount.toString()
    }

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
}
