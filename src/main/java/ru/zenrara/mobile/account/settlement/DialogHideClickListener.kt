/*
 * Click listener that hides the dialog it was given on any click; hide() keeps the Dialog object,
 * so a later show() can bring it back.
 */
package ru.zenrara.mobile.account.settlement

import android.app.Dialog
import android.view.View

internal class DialogHideClickListener(private val dialog: Dialog) : View.OnClickListener {

    override fun onClick(view: View) {
        dialog.hide()
    }
}
