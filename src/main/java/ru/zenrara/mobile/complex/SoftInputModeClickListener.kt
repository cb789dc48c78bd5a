/*
 * On click, sets the dialog's window to resize for the soft keyboard; nothing happens if the
 * dialog has no window.
 */
package ru.zenrara.mobile.complex

import android.app.Dialog
import android.view.View
import android.view.WindowManager

internal class SoftInputModeClickListener(private val dialog: Dialog) : View.OnClickListener {

    override fun onClick(view: View) {
        val window = dialog.window
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
}
