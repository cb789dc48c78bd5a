package ru.zenrara.mobile.flats

import android.view.View

/**
 * Marks row 0 of the sort sheet (DEFAULT); the choice is applied only by the OK button.
 */
internal class SortOption0ClickListener(private val dialog: FlatsDialogs.SortFlatsDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.check(OrderDialogType.DEFAULT)
    }
}
