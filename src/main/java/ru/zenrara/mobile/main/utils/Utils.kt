/*
 * Extension helpers for screens: splitting minutes, parsing and masking price and phone strings,
 * toggling visibility, and converting dp to pixels. Also smooth-scrolling and single-axis drag for
 * RecyclerView lists, and drawing drawables into bitmaps. The object holds no state of its own;
 * only the scroll enforcer keeps per-list touch state, shared between its touch and scroll
 * callbacks.
 */
package ru.zenrara.mobile.main.utils

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.text.Editable
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import ru.zenrara.mobile.main.PikActivity

object Utils {

    private const val HOUR = 60

    /**
     * Splits a count of minutes into hours and remainder, for example 135 gives (2, 15). Only
     * values above HOUR are split, so exactly 60 gives (0, 60).
     */
    fun Int.timeInHoursAndMinutes(): Pair<Int, Int> {
        return if (this > HOUR) {
            val hour = this / HOUR
            val minute = this % HOUR
            if (minute == 0) {
                Pair(hour, 0)
            } else {
                Pair(hour, minute)
            }
        } else Pair(0, this)
    }

    /**
     * A null or empty input gives 0. A non-numeric string gives the character code of its first
     * character instead of throwing.
     */
    fun String?.timeFromStringToInt(): Int {
        if (this.isNullOrEmpty()) return 0
        return try {
            Integer.parseInt(this)
        } catch (Err: NumberFormatException) {
            this[0].code
        }
    }

    /**
     * Groups digits with spaces by length: 7, 8 or 9 characters put the first gap after 1, 2 or 3
     * characters and a second gap three later, so "1234567" becomes "1 234 567". Any other length
     * gets one space after the first two characters, so "12345" becomes "12 345".
     */
    fun String.addPriceMask(): String {
        var costValue = this
        var pos = when (costValue.length) {
            7 -> 1
            8 -> 2
            9 -> 3
            else -> null
        }

        pos?.let {
            costValue = costValue.substring(0, pos!!) + " " + costValue.substring(
                pos!!,
                pos!! + 3
            ) + " " + costValue.substring(
                pos!! + 3
            )
        } ?: run {
            costValue = costValue.substring(0, 2) + " " + costValue.substring(2)
        }
        return costValue
    }

    /**
     * Strips all whitespace when any is present, so "1 234" becomes "1234". Text without
     * whitespace is returned as is, and empty text becomes "0".
     */
    fun Editable?.fromTextToString(): String {
        return if (this.toString().any { it.isWhitespace() }) {
            this.toString().filter { !it.isWhitespace() }
        } else {
            this?.let { if (it.isEmpty()) 0 else it }
        }.toString()
    }

    /**
     * The same as the extensions above, for callers that pass the text as an argument.
     */
    @JvmName("addPriceMaskOf")
    fun addPriceMask(text: String) = text.addPriceMask()

    @JvmName("fromTextToStringOf")
    fun fromTextToString(text: Editable?) = text.fromTextToString()

    fun View.visibleOrGone(visible: Boolean) {
        visibility = if (visible)
            View.VISIBLE
        else
            View.GONE
    }

    /**
     * The same as the extension, for callers that pass the view as an argument.
     */
    @JvmName("visibleOrGoneOf")
    fun visibleOrGone(view: View, visible: Boolean) = view.visibleOrGone(visible)


    /**
     * Scrolls with animation so the target item snaps to the start by default; snapMode applies to
     * both axes. Nothing happens when the list has no layout manager.
     */
    fun RecyclerView.smoothSnapToPosition(
        position: Int,
        snapMode: Int = LinearSmoothScroller.SNAP_TO_START
    ) {
        val smoothScroller: LinearSmoothScroller = object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int = snapMode
            override fun getHorizontalSnapPreference(): Int = snapMode
        }
        smoothScroller.targetPosition = position
        layoutManager?.startSmoothScroll(smoothScroller)
    }

    /**
     * One enforcer instance serves as both touch and scroll listener, so the drag offset it
     * records from touches is visible when the scroll state changes.
     */
    fun enforceSingleScrollDirection(recyclerView: RecyclerView) {
        val enforcer = SingleScrollDirectionEnforcer()
        recyclerView.addOnItemTouchListener(enforcer)
        recyclerView.addOnScrollListener(enforcer)
    }

    /**
     * Stops a drag that starts mostly across the axis a single-axis list scrolls on. Touch
     * interception records the offset, and the switch from idle to dragging judges it.
     */
    private class SingleScrollDirectionEnforcer :
        RecyclerView.OnScrollListener(), RecyclerView.OnItemTouchListener {
        private var scrollState = RecyclerView.SCROLL_STATE_IDLE
        private var scrollPointerId = -1
        private var initialTouchX = 0
        private var initialTouchY = 0
        private var dx = 0
        private var dy = 0
        /**
         * Always returns false, so touches are only observed and never taken from the list.
         */
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            when (e.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // Coordinates are rounded to the nearest pixel by adding 0.5 before
                    // truncating.
                    scrollPointerId = e.getPointerId(0)
                    initialTouchX = (e.x + 0.5f).toInt()
                    initialTouchY = (e.y + 0.5f).toInt()
                }
                // A new finger becomes the tracked pointer and resets the start point, so later
                // moves are measured from where it went down.
                MotionEvent.ACTION_POINTER_DOWN -> {
                    val index = e.actionIndex
                    scrollPointerId = e.getPointerId(index)
                    initialTouchX = (e.getX(index) + 0.5f).toInt()
                    initialTouchY = (e.getY(index) + 0.5f).toInt()
                }
                MotionEvent.ACTION_MOVE -> {
                    val index = e.findPointerIndex(scrollPointerId)
                    // The offset is frozen once dragging begins, so the decision uses the movement
                    // that started the drag.
                    if (index < 0 || scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        return false
                    }
                    val x = (e.getX(index) + 0.5f).toInt()
                    val y = (e.getY(index) + 0.5f).toInt()
                    dx = x - initialTouchX
                    dy = y - initialTouchY
                }
            }
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            val previousState = scrollState
            scrollState = newState
            // Only the first change from idle to dragging is judged; later states, such as
            // settling after a fling, are left alone.
            if (previousState == RecyclerView.SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                val layoutManager = recyclerView.layoutManager
                if (layoutManager != null) {
                    val canScrollHorizontal = layoutManager.canScrollHorizontally()
                    val canScrollVertical = layoutManager.canScrollVertically()

                    // scrolls in both directions or in none, nothing to enforce
                    if (canScrollHorizontal == canScrollVertical) {
                        return
                    }

                    // Example for a horizontal list: dx = 10 and dy = 40 means the finger moved
                    // mostly vertically, so the scroll is stopped.
                    if (canScrollHorizontal && Math.abs(dy) > Math.abs(dx)
                        || canScrollVertical && Math.abs(dx) > Math.abs(dy)
                    ) {
                        // the drag goes mostly along the axis this list can't scroll
                        recyclerView.stopScroll()
                    }
                }
            }
        }
    }

    /**
     * Converts dp to pixels with the system density, rounded: 3 at density 1.5 gives 4.5 + 0.5,
     * truncated to 5.
     */
    fun Int.getSizeInDp(): Int {
        return (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }

    /**
     * The same as the extension, for callers that pass the value as an argument.
     */
    @JvmName("sizeInDp")
    fun getSizeInDp(value: Int) = value.getSizeInDp()

    /**
     * Formats an 11-digit number, for example "79001234567" gives "+7 (900) 123-45-67". A shorter
     * string throws inside the try, and then an empty string is returned.
     */
    fun parseNumber(uPhone: String?): String {
        var answer = ""
        try {
            answer =
                 "+${uPhone?.substring(0,1)} (${uPhone?.substring(1,4)}) ${uPhone?.substring(4,7)}-${uPhone?.substring(7,9)}-${uPhone?.substring(9,11)}"

        }catch (e: Exception) {
        }
        return answer
    }

    /**
     * A BitmapDrawable hands back its own bitmap. Any other drawable is copied with mutate, so
     * drawing does not alter the shared state. The copy is then painted into a new ARGB_8888
     * bitmap at its intrinsic size.
     */
    fun getBitmapFromDrawable(drawableId: Int, activity: PikActivity): Bitmap? {
        val drawable = activity.resources.getDrawable(drawableId) ?: return null
        if (drawable is BitmapDrawable) {
            return (drawable as BitmapDrawable).bitmap
        }
        val constantState = drawable.constantState ?: return null

        val bitmap = constantState.newDrawable().mutate()

        val bitmap2 = Bitmap.createBitmap(
            bitmap.intrinsicWidth, bitmap.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap2)
        bitmap.setBounds(0, 0, canvas.width, canvas.height)
        bitmap.draw(canvas)
        return bitmap2
    }


}
