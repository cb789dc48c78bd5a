package ru.zenrara.mobile.home

import android.app.Dialog
import android.view.View
import android.view.WindowManager

internal class SoftInputModeClickListener(private val dialog: Dialog) : View.OnClickListener {

    override fun onClick(v: View) {
        // Makes the dialog's window resize for the soft keyboard; if the dialog has no window,
        // nothing happens.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
}
