/*
 * A swipe-to-reveal touch handler for a list row: dragging the row's content view left shows the
 * delete view behind it, and dragging right or releasing early hides it again. Touches reach
 * onTouch, which snaps the row on finger release and then passes every event to a GestureDetector.
 * The detector's inner listener moves the row while scrolling, opens it on long press and calls
 * onSwipeLeft or onSwipeRight on a fling. All of these share the content view's margins as the
 * row's only state. A right margin of 96dp with a left margin of -96dp means open, and both at
 * zero means closed.
 */
package ru.zenrara.mobile.account.settlement

import android.content.Context
import android.graphics.Color
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout

import ru.zenrara.mobile.R
import ru.zenrara.mobile.main.utils.DP

class SwipeListCommentListenear(ctx: Context?, grid: View) :
    View.OnTouchListener {
    /**
     * Receives every touch event from onTouch and calls back into GestureListener.
     */
    private val gestureDetector: GestureDetector
    /**
     * Minimum horizontal fling distance in pixels, because MotionEvent coordinates are in pixels.
     */
    val SWIPE_THRESHOLD = 50
    /**
     * Minimum horizontal fling speed, in the detector's pixels per second.
     */
    val SWIPE_VELOCITY_THRESHOLD = 50
    var view: View? = null
    var viewDelete: View? = null

    init {
        gestureDetector = GestureDetector(ctx, GestureListener())
        // The row's layout must contain both ids, and contentView must sit in a RelativeLayout.
        // Otherwise the LayoutParams casts below throw.
        view = grid.findViewById<RelativeLayout>(R.id.contentView)
        viewDelete = grid.findViewById<RelativeLayout>(R.id.deleteComment)
    }

    /**
     * The snap runs before the detector sees ACTION_UP, so a fling that is recognised on the same
     * event overrides it through onSwipeLeft or onSwipeRight.
     */
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // On release, snap the row either fully open or fully closed
        if (event.action == MotionEvent.ACTION_UP) {
            val params = view?.layoutParams as RelativeLayout.LayoutParams
            if (params.rightMargin <= 0) {
                params.rightMargin = DP.dpToPx(0)
                params.leftMargin = DP.dpToPx(0)
                view?.layoutParams = params
                view?.setBackgroundColor(Color.WHITE)
                viewDelete?.visibility = View.GONE
            } else {
                // At density 1, a 180px left drag leaves a 60px margin (180/3), which is over
                // 45px, so the row opens to 96. A 90px drag leaves 30px, so the row closes.
                if (1 > params.rightMargin || DP.dpToPx(45) < params.rightMargin) {
                    params.rightMargin = DP.dpToPx(96)
                    params.leftMargin = DP.dpToPx(-96)
                    view?.layoutParams = params
                    view?.setBackgroundColor(Color.parseColor("#F2F4F7"))
                    viewDelete?.visibility = View.VISIBLE
                } else {
                    params.rightMargin = DP.dpToPx(0)
                    params.leftMargin = DP.dpToPx(0)
                    view?.layoutParams = params
                    view?.setBackgroundColor(Color.WHITE)
                    viewDelete?.visibility = View.GONE
                }
            }
        }
        // Every event, including the ACTION_UP already handled above, goes to the detector, and
        // its answer becomes this listener's return value.
        return gestureDetector.onTouchEvent(event)
    }

    fun onSwipeRight() {
        val params = view?.layoutParams as RelativeLayout.LayoutParams
        params.rightMargin = DP.dpToPx(0)
        params.leftMargin = DP.dpToPx(0)
        view?.layoutParams = params
        view?.setBackgroundColor(Color.WHITE)
        viewDelete?.visibility = View.GONE
    }

    fun onSwipeLeft() {
        val params = view?.layoutParams as RelativeLayout.LayoutParams
        params.rightMargin = DP.dpToPx(96)
        params.leftMargin = DP.dpToPx(-96)
        view?.layoutParams = params
        view?.setBackgroundColor(Color.parseColor("#F2F4F7"))
        viewDelete?.visibility = View.VISIBLE
    }

    fun onSwipeBottom() {
    }

    fun onSwipeTop() {
    }

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onLongPress(e: MotionEvent) {
            super.onLongPress(e)
            val params = view?.layoutParams as RelativeLayout.LayoutParams
            params.rightMargin = DP.dpToPx(96)
            params.leftMargin = DP.dpToPx(-96)
            view?.layoutParams = params
            view?.setBackgroundColor(Color.parseColor("#F2F4F7"))
            viewDelete?.visibility = View.VISIBLE
        }

        override fun onScroll(e1: MotionEvent, e2: MotionEvent,
                                 distanceX: Float, distanceY: Float): Boolean {
            // The distance is measured from where the gesture started, not from the last event, so
            // each scroll sets an absolute position.
            val diffX = e2.x - e1.x
            val params = view?.layoutParams as RelativeLayout.LayoutParams
            if (diffX < 0) {
                // The row moves a third of the finger's travel. The matching positive right margin
                // and negative left margin shift it without changing its width.
                params.rightMargin = -(diffX/3).toInt()
                params.leftMargin = (diffX/3).toInt()
                view?.layoutParams = params
                view?.setBackgroundColor(Color.parseColor("#F2F4F7"))
                viewDelete?.visibility = View.VISIBLE
            } else {
                // Dragging right on a row that is already closed keeps it closed instead of
                // pushing it past its resting place.
                if(params.rightMargin == 0) {
                    params.rightMargin = DP.dpToPx(0)
                    params.leftMargin = DP.dpToPx(0)
                    view?.layoutParams = params
                    view?.setBackgroundColor(Color.WHITE)
                    viewDelete?.visibility = View.GONE
                } else{
                    // Dragging right from the open position moves the row back from -96dp by a
                    // third of the travel, and the delete view stays hidden meanwhile.
                    params.rightMargin = DP.dpToPx(96) + -(diffX/3).toInt()
                    params.leftMargin = DP.dpToPx(-96) + (diffX/3).toInt()
                    view?.layoutParams = params
                    view?.setBackgroundColor(Color.parseColor("#F2F4F7"))
                    viewDelete?.visibility = View.GONE
                }
            }
            return super.onScroll(e1, e2, distanceX, distanceY)
        }

        override fun onFling(e1: MotionEvent, e2: MotionEvent,
                                velocityX: Float, velocityY: Float): Boolean {
            var result = false
            try {
                val diffY = e2.y - e1.y
                val diffX = e2.x - e1.x
                // A fling counts only if it is mostly horizontal and passes both thresholds.
                // Vertical flings fall through and return false.
                if (Math.abs(diffX) > Math.abs(diffY)
                    && Math.abs(diffX) > SWIPE_THRESHOLD
                    && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD
                ) {
                    if (diffX > 0) {
                        onSwipeRight()
                    } else {
                        onSwipeLeft()
                    }
                    result = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return result
        }

    }
}
