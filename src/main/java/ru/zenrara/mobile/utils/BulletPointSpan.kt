package ru.zenrara.mobile.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

/**
 * Puts a round bullet in the given colour before the first line of the text it covers and indents
 * the text by gapWidth (px) after the bullet.
 */
class BulletPointSpan(private val gapWidth: Int, private val color: Int) : LeadingMarginSpan {

    override fun getLeadingMargin(first: Boolean): Int = 2 * BULLET_RADIUS + gapWidth

    override fun drawLeadingMargin(
        canvas: Canvas, paint: Paint, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int, first: Boolean, layout: Layout?
    ) {
        if ((text as Spanned).getSpanStart(this) != start) return
        val oldStyle = paint.style
        val oldColor = paint.color
        paint.style = Paint.Style.FILL
        paint.color = color
        val y = (top + bottom) / 2f
        canvas.drawCircle(x + dir * BULLET_RADIUS.toFloat(), y, BULLET_RADIUS.toFloat(), paint)
        paint.style = oldStyle
        paint.color = oldColor
    }

    companion object {
        private const val BULLET_RADIUS = 6
    }
}
