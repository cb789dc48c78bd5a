/*
 * Video view that fills its parent's height while keeping the width-to-height ratio measured by
 * VideoView. It then shifts itself left so the overflowing width is centered. onMeasure computes
 * the offset, and layout applies it to both edges.
 */
package ru.zenrara.mobile.account.settlement

import android.content.Context
import android.util.AttributeSet
import android.widget.VideoView

class MyVideoView : VideoView {

    private var leftAdjustment: Int = 0
    private var topAdjustment: Int = 0

    constructor(context: Context) : super(context)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 0) : super(context, attrs, defStyle)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth
        val height = measuredHeight
        val parentWidth = VideoView.getDefaultSize(0, widthMeasureSpec)
        val parentHeight = VideoView.getDefaultSize(0, heightMeasureSpec)
        leftAdjustment = 0
        topAdjustment = 0

        // Scale to the parent's height keeping the video's aspect ratio, then center horizontally
        val resultWidth = (width.toFloat() / height.toFloat() * parentHeight.toFloat()).toInt()
        val resultHeight = parentHeight

        setMeasuredDimension(resultWidth, resultHeight)
        leftAdjustment = -(resultWidth - parentWidth) / 2
    }

    override fun layout(leftSide: Int, topSide: Int, rightSide: Int, bottomSide: Int) {
        super.layout(leftSide + leftAdjustment, topSide + topAdjustment, rightSide + leftAdjustment, bottomSide + topAdjustment)
    }
}
