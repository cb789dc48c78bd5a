/*
 * When the wrapped dialog is cancelled, this dismisses it. The DialogInterface passed to onCancel
 * is ignored.
 */
package ru.zenrara.mobile.account.settlement

import android.app.Dialog
import android.content.DialogInterface

internal class DialogDismissCancelListener(private val dialog: Dialog) : DialogInterface.OnCancelListener {
    override fun onCancel(di: DialogInterface?) {
        dialog.dismiss()
    }
}
