/*
 * Closes the dialog it was built with whenever the bound view is clicked.
 */
package ru.zenrara.mobile.complex

import android.app.Dialog
import android.view.View

internal class DismissClickListener(private val dialog: Dialog) : View.OnClickListener {

    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
