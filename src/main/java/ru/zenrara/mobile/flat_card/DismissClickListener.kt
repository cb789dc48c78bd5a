/*
 * A click listener that dismisses the dialog it was built with.
 */
package ru.zenrara.mobile.flat_card

import android.app.Dialog
import android.view.View

internal class DismissClickListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(view: View) { dialog.dismiss() }
}
