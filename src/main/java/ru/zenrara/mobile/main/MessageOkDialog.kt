/*
 * Bottom-sheet message dialog that shows fixed text and has one button that dismisses it.
 */
package ru.zenrara.mobile.main

import android.os.Bundle
import android.widget.TextView

import ru.zenrara.mobile.R
import ru.zenrara.mobile.flats.DialogType

class MessageOkDialog(val pik: PikActivity, val text: String) : PikDialogClass(pik, DialogType.MESSAGE) {

    override fun onCreate(savedInstanceState: Bundle?) {
        // This call must come first, because PikDialogClass inflates the layout here and the
        // lookups below would find nothing before it.
        super.onCreate(savedInstanceState)

        val textView = findViewById<TextView>(R.id.tvText)!!
        textView.text = text
        findViewById<TextView>(R.id.btn_ok)!!.setOnClickListener {
            dismiss()
        }
    }
}
