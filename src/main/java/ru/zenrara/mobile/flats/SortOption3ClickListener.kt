package ru.zenrara.mobile.flats

import android.view.View

/**
 * Marks row 3 of the sort sheet (AREA); the choice is applied only by the OK button.
 */
internal class SortOption3ClickListener(private val dialog: FlatsDialogs.SortFlatsDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.check(OrderDialogType.AREA)
    }
}
