package ru.zenrara.mobile.flats

import android.view.View

/**
 * Applies the marked sort: the list keeps it as its sort type, which the callback's reload reads.
 */
internal class SortOkClickListener(private val dialog: FlatsDialogs.SortFlatsDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.flatsToSort.sortType = dialog.selectType
        dialog.selectedSortCallback(dialog.selectType)
        dialog.dismiss()
    }
}
