package ru.zenrara.mobile.flats

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * The promo strip scrolls on its own; every touch is taken here so the user cannot stop or drag
 * it.
 */
internal class PromoTouchListener : RecyclerView.OnItemTouchListener {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean = true

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
