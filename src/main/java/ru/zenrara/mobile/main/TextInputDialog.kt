/*
 * Shows a dialog with a title and an editable field prefilled with the given text and input type,
 * and passes the entered string to a callback when OK is tapped. The callback is set through
 * setOnTextOK, while Cancel only closes the dialog.
 */
package ru.zenrara.mobile.main

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView

import ru.zenrara.mobile.R
import ru.zenrara.mobile.flats.DialogType

class TextInputDialog(
        val pik: PikActivity,
        val title: String,
        val text: String,
        val inputType: Int) : PikDialogClass(pik, DialogType.TEXT_INPUT) {

    /**
     * Stays null until setOnTextOK is called; OK then just closes the dialog without reporting
     * anything.
     */
    private var ok: ((String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fullScreen()

        findViewById<TextView>(R.id.tvTitle).text = title
        findViewById<EditText>(R.id.field).setText(text)
        findViewById<EditText>(R.id.field).inputType = inputType
        findViewById<EditText>(R.id.field).requestFocus()

        findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            dismiss()
        }

        findViewById<TextView>(R.id.btn_ok).setOnClickListener {
            ok?.invoke(findViewById<EditText>(R.id.field).text.toString())
            dismiss()
        }
    }

    /**
     * Returns the dialog itself so calls can be chained, and the listener is read only on click,
     * so it may be set before or after onCreate.
     */
    fun setOnTextOK(listener: (String) -> Unit): PikDialogClass {
        ok = listener
        return this
    }
}
