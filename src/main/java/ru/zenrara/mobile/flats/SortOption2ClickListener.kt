package ru.zenrara.mobile.flats

import android.view.View

/**
 * Marks row 2 of the sort sheet (FLOOR); the choice is applied only by the OK button.
 */
internal class SortOption2ClickListener(private val dialog: FlatsDialogs.SortFlatsDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.check(OrderDialogType.FLOOR)
    }
}
