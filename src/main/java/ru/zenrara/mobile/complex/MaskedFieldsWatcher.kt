/*
 * Enables the submit button, with the active background, only when the name, email and masked
 * phone fields all hold text; otherwise it disables the button and applies the inactive
 * background.
 */
package ru.zenrara.mobile.complex

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import com.santalu.maskedittext.MaskEditText
import ru.zenrara.mobile.R

internal class MaskedFieldsWatcher(private val maskedEditText: MaskEditText,
                         private val editText: EditText,
                         private val emailText: EditText,
                         private val button: Button) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    /**
     * Every edit rechecks all three fields; for example, clearing the email disables the button
     * even if the name and phone are filled. This checks only for emptiness, not format.
     */
    override fun afterTextChanged(s: Editable) {
        if (editText.text.isNotEmpty() && emailText.text.isNotEmpty() && !maskedEditText.text.isNullOrEmpty()) {
            button.isEnabled = true
            button.setBackgroundResource(R.drawable.button_padding)
        } else {
            button.isEnabled = false
            button.setBackgroundResource(R.drawable.button_padding_no_active)
        }
    }
}
