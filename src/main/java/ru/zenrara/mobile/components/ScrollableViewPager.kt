package ru.zenrara.mobile.components

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager whose swiping can be switched off; pages then change only through currentItem.
 */
class ScrollableViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    private var canScroll = true

    fun setCanScroll(canScroll: Boolean) {
        this.canScroll = canScroll
    }

    override fun onTouchEvent(event: MotionEvent): Boolean = canScroll && super.onTouchEvent(event)

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean = canScroll && super.onInterceptTouchEvent(event)
}
