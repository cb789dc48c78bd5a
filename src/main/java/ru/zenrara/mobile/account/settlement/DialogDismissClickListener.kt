/*
 * Any click on the attached view dismisses the wrapped dialog, whichever view was clicked.
 */
package ru.zenrara.mobile.account.settlement

import android.app.Dialog
import android.view.View

internal class DialogDismissClickListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
