/*
 * Dismisses the Dialog passed to the constructor on any click, whichever view was clicked.
 */
package ru.zenrara.mobile.account.settlement

import android.app.Dialog
import android.view.View

internal class DismissDialogClickListener4(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
