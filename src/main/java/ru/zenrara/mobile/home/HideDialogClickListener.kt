/*
 * Hides the given dialog by dismissing it when its view is clicked.
 */
package ru.zenrara.mobile.home

import android.app.Dialog
import android.view.View

internal class HideDialogClickListener(private val dialog: Dialog) : View.OnClickListener {

    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
