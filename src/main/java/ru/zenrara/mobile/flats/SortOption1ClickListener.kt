package ru.zenrara.mobile.flats

import android.view.View

/**
 * Marks row 1 of the sort sheet (PRICE); the choice is applied only by the OK button.
 */
internal class SortOption1ClickListener(private val dialog: FlatsDialogs.SortFlatsDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.check(OrderDialogType.PRICE)
    }
}
