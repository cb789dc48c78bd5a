/*
 * Sets RecyclerView item offsets for a list laid out along one axis. Each item first takes the
 * fixed start, end, top and bottom margins. Along the chosen axis, inner edges are then replaced
 * with half of betweenMargin, so only the first and last items keep the outer margins on that
 * axis.
 */
package ru.zenrara.mobile.main.decorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewMarginDecoration(
    private val startMargin: Int,
    private val endMargin: Int,
    private val topMargin: Int,
    private val bottomMargin: Int,
    private val betweenMargin: Int,
    private val isHorizontal: Boolean = false
) : RecyclerView.ItemDecoration() {

    /**
     * Only the gap is set: outer margins are zero and the list is treated as vertical.
     */
    constructor(betweenMargin: Int) : this(0, 0, 0, 0, betweenMargin)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val pos = parent.getChildAdapterPosition(view)
        outRect.apply {
            top = topMargin
            right = endMargin
            left = startMargin
            bottom = bottomMargin
        }
        // The gap between neighbouring items is split in half on each side
        if (isHorizontal) {
            // Halving uses integer division, so betweenMargin 15 gives 7 per side and a 14-pixel
            // gap.
            if (pos != 0) outRect.left = betweenMargin / 2
            if (pos != state.itemCount - 1) outRect.right = betweenMargin / 2
        } else {
            if (pos != 0) outRect.top = betweenMargin / 2
            if (pos != state.itemCount - 1) outRect.bottom = betweenMargin / 2
        }
    }
}
