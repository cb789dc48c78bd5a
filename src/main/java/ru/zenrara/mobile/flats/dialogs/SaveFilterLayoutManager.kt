/*
 * A vertical LinearLayoutManager that reports it cannot scroll vertically, so the list lays out
 * its items but ignores vertical scroll gestures.
 */
package ru.zenrara.mobile.flats.dialogs

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

/**Запрещаем скролить recyclerView.*/
internal class SaveFilterLayoutManager(
    context: Context?,
    orientation: Int,
    reverseLayout: Boolean,
    private val fragment: SaveFilterDialogFragment,
) : LinearLayoutManager(
    context,
    orientation,
    reverseLayout,
) {
    override fun canScrollVertically() = false
}
