/*
 * Reserves a gap under each row that gets a divider, then paints the divider into that gap.
 * getItemOffsets and onDraw both ask hasDivider, so the space and the drawn line agree row by row.
 */
package ru.zenrara.mobile.account.settlement.decorations

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the divider under each row, indented from the start by startOffset; with skipLast the last
 * row gets none.
 */
class HorizontalLineItemsDecoration(
    context: Context,
    @DrawableRes divider: Int,
    private val skipLast: Boolean,
    @DimenRes startOffset: Int
) : RecyclerView.ItemDecoration() {

    /**
     * The !! makes construction fail if the drawable comes back null.
     */
    private val divider: Drawable = ContextCompat.getDrawable(context, divider)!!
    private val startOffset: Int = context.resources.getDimensionPixelSize(startOffset)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The gap is the drawable's intrinsic height, the same height onDraw paints.
        if (hasDivider(parent, view)) outRect.bottom = divider.intrinsicHeight
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft + startOffset
        val right = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(parent, child)) continue
            // The line starts below the child's bottom margin, inside the gap getItemOffsets
            // added.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            divider.setBounds(left, top, right, top + divider.intrinsicHeight)
            divider.draw(canvas)
        }
    }

    private fun hasDivider(parent: RecyclerView, view: View): Boolean {
        val position = parent.getChildAdapterPosition(view)
        // A view that is being removed or is not yet bound has no adapter position, so it gets no
        // divider.
        if (position == RecyclerView.NO_POSITION) return false
        // Example: with 5 items and skipLast, positions 0 to 3 get a line and position 4 does not.
        // With skipLast and no adapter, the count is 0, so no row qualifies.
        return !skipLast || position < (parent.adapter?.itemCount ?: 0) - 1
    }
}
