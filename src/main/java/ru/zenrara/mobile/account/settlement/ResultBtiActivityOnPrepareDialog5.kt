/*
 * Restyles the account number field of the reused account dialog after each edit. Hint and text
 * colors are set on every change, whatever the content.
 */
package ru.zenrara.mobile.account.settlement

import android.app.Dialog
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import br.com.sapereaude.maskedEditText.MaskedEditText
import ru.zenrara.mobile.R

class ResultBtiActivityOnPrepareDialog5(private val dialog: Dialog): TextWatcher{
    override fun afterTextChanged(s: Editable?) {
        // The field is looked up through the dialog given at construction, so only that dialog's
        // views change.
        dialog.findViewById<MaskedEditText>(R.id.accountNumber).setHintTextColor(Color.parseColor("#E5E5EA"))
        dialog.findViewById<MaskedEditText>(R.id.accountNumber).setTextColor(Color.parseColor("#222222"))
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

}
