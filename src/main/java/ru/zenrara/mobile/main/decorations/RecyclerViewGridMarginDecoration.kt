package ru.zenrara.mobile.main.decorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewGridMarginDecoration(
    private val marginLeft: Int,
    private val marginTop: Int,
    private val columns: Int,
    private val allMargins: Boolean = false
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val pos = parent.getChildAdapterPosition(view)
        // Items below the first row get a top margin, items after the first column a left margin
        if (pos >= columns || allMargins) outRect.top = marginTop
        // With one column, pos % columns is always 0, so the extra clause gives every item except
        // the first a left margin. A zero columns value makes the modulo throw.
        if (pos % columns != 0 || columns == 1 && pos != 0 || allMargins) outRect.left = marginLeft
        if (allMargins) {
            outRect.right = marginLeft
            outRect.bottom = marginTop
        }
    }
}
