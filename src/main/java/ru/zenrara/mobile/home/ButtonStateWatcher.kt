/*
 * Keeps a submit button enabled only while all three text fields contain text, and switches its
 * background drawable to match.
 */
package ru.zenrara.mobile.home

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import com.santalu.maskedittext.MaskEditText
import ru.zenrara.mobile.R

class ButtonStateWatcher(private val maskedEditText: MaskEditText,
                         private val editText: EditText,
                         private val emailText: EditText,
                         private val button: Button) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable) {
        // The check reads all three fields rather than the edited text s, so it gives the same
        // result whichever field triggered it. A null masked text counts as empty, so "Ann", "a@b"
        // and a null mask text leave the button disabled.
        if (editText.text.length > 0 && emailText.text.length > 0 && maskedEditText.text?.length?.let { it > 0 } == true) {
            button.isEnabled = true
            button.setBackgroundResource(R.drawable.button_padding)
        } else {
            button.isEnabled = false
            button.setBackgroundResource(R.drawable.button_padding_no_active)
        }
    }
}
