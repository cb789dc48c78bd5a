/*
 * Dismisses the Dialog given at construction on cancel, ignoring the DialogInterface passed to
 * onCancel.
 */
package ru.zenrara.mobile.account.settlement

import android.app.Dialog
import android.content.DialogInterface

internal class DismissDialogCancelListener21(private val dialog: Dialog) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        this.dialog.dismiss()
    }
}
