/*
 * A RecyclerView that keeps all touch input for itself at the intercept stage, so it can display
 * rows that never react to taps. The three constructors pass their arguments straight to
 * RecyclerView, so the view can be built in code or inflated from XML.
 */
package ru.zenrara.mobile.main_feature.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

// Intercepts every touch event, so the child views never receive touches.
class NonInteractiveRecyclerView : RecyclerView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        // Returning true sends the rest of each gesture to RecyclerView's own onTouchEvent instead
        // of to the rows.
        return true
    }

}
