package ru.zenrara.mobile.flats

import android.view.View

/**
 * Marks row 4 of the sort sheet (ROOMS); the choice is applied only by the OK button.
 */
internal class SortOption4ClickListener(private val dialog: FlatsDialogs.SortFlatsDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.check(OrderDialogType.ROOMS)
    }
}
