package ru.zenrara.mobile.components

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.zenrara.mobile.main.utils.PixelUtil

/**
 * Spaces the cells of a grid: spacing (dp) between columns, split so every column keeps the same
 * width, and topSpacing/bottomSpacing (dp) above and below each cell.
 */
class GridDivider(
    private val spacing: Int,
    private val topSpacing: Int = 0,
    private val bottomSpacing: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val context = parent.context
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        val spacingPx = PixelUtil.dpToPx2(context, spacing)
        outRect.left = column * spacingPx / spanCount
        outRect.right = spacingPx - (column + 1) * spacingPx / spanCount
        outRect.top = PixelUtil.dpToPx2(context, topSpacing)
        outRect.bottom = PixelUtil.dpToPx2(context, bottomSpacing)
    }
}
