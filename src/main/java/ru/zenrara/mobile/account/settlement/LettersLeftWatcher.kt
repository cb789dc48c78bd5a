/*
 * On each text change, the dialog's lettersLeft counter is recomputed from its text field. The
 * before and after callbacks do nothing.
 */
package ru.zenrara.mobile.account.settlement

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import ru.zenrara.mobile.R

class LettersLeftWatcher(private val dialog: Dialog): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val text = dialog.findViewById<EditText>(R.id.text)
        // The length is read from the EditText rather than from s and subtracted from 150. For
        // example, 12 characters show 138, and more than 150 shows a negative number.
        val lettersLeft = 150 - text.text.length
        val lettersLeftView = dialog.findViewById<TextView>(R.id.lettersLeft)
        lettersLeftView.text = lettersLeft.toString()
    }

    override fun afterTextChanged(editable: Editable?) {}
}
