/*
 * Sets only spacing around RecyclerView items and never draws a line. getItemOffsets chooses a
 * path by horizontalPadding. Zero applies top, bottom, left and right, and uses extraPaddingToLast
 * in place of bottom for the last item. A positive value pads the first item's left and the last
 * item's right. A negative value zeroes the last item's bottom. Every value passes through
 * Utils.getSizeInDp before it is applied.
 */
package ru.zenrara.mobile.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import ru.zenrara.mobile.main.adapters.LoadingAdapter
import ru.zenrara.mobile.main.utils.Utils

class Divider(
        context: Context,
        orientation: Int,
        private val top: Int = 0,
        private val bottom: Int = 0,
        private val left: Int = 0,
        private val right: Int = 0,
        private val horizontalPadding: Int = 0,
        private val only: Int? = null,
        private val noInclude: Array<Int?>? = null,
        private val extraPaddingToLast: Int? = null
) : DividerItemDecoration(context, orientation) {

    // Only item offsets are applied; no divider line is drawn
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {}

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val index = parent.getChildAdapterPosition(view)
        val loaderHolder = parent.getChildViewHolder(view)
        // A loader row among at most two attached children gets only a top offset. Loader rows in
        // larger lists fall through to the normal rules.
        if (loaderHolder is LoadingAdapter.LoaderHolder && parent.childCount <= 2) {
            outRect.top = Utils.getSizeInDp(50)
        } else if (noInclude?.contains(index) != true && (only == null || only == index)) {
            when {
                horizontalPadding == 0 -> {
                    // With no adapter, itemCount is null, so no item counts as last.
                    val isLastPosition = index == parent.adapter?.itemCount?.minus(1)
                    setDefaultPaddings(outRect, isLastPosition)
                }
                horizontalPadding > 0 -> setHorizontalPaddings(parent, view, outRect)
                else -> setNotEndVerticalPadding(parent, view, outRect)
            }
        }
    }

    private fun setHorizontalPaddings(parent: RecyclerView, view: View, outRect: Rect) {
        val index = parent.getChildAdapterPosition(view)
        // With a single item, index 0 matches the first branch, so that item gets only the left
        // padding and no right padding.
        when(index) {
            0 -> outRect.left = Utils.getSizeInDp(horizontalPadding)
            parent.adapter?.itemCount?.minus(1) -> {
                outRect.left = Utils.getSizeInDp(left)
                outRect.right = Utils.getSizeInDp(horizontalPadding)
            }
            else -> setDefaultPaddings(outRect)
        }
    }

    private fun setNotEndVerticalPadding(parent: RecyclerView, view: View, outRect: Rect) {
        val index = parent.getChildAdapterPosition(view)
        if (index == parent.adapter?.itemCount?.minus(1)) {
            outRect.left = Utils.getSizeInDp(left)
            outRect.right = Utils.getSizeInDp(right)
            outRect.bottom = 0
        } else {
            setDefaultPaddings(outRect)
        }
    }

    /**
     * For example, with bottom = 4 and extraPaddingToLast = 16, the last item gets getSizeInDp(16)
     * at the bottom and every other item gets getSizeInDp(4). A null or false isLastPosition
     * always uses bottom.
     */
    private fun setDefaultPaddings(outRect: Rect, isLastPosition: Boolean? = null) {
        outRect.top = Utils.getSizeInDp(top)
        outRect.bottom = if (isLastPosition == true) {
            extraPaddingToLast?.let { Utils.getSizeInDp(it) } ?: run { Utils.getSizeInDp(bottom) }
        } else {
            Utils.getSizeInDp(bottom)
        }
        outRect.left = Utils.getSizeInDp(left)
        outRect.right = Utils.getSizeInDp(right)
    }
}
