/*
 * Snaps a RecyclerView so that the child whose decorated start lies nearest the list's start
 * padding edge ends up flush with that edge. findSnapView picks that child, and
 * calculateDistanceToFinalSnap gives the scroll needed to bring it there. Both go through
 * getHelper, which caches one OrientationHelper per axis and rebuilds it when the layout manager
 * changes.
 */
package ru.zenrara.mobile.main.utils

import android.view.View

import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

class StartPositionSnapHelper: LinearSnapHelper() {

    /**
     * Despite its name, this holds the horizontal helper used when the layout manager scrolls
     * horizontally; horizontalOrientationHelper holds the vertical one.
     */
    private var verticalOrientationHelper: OrientationHelper? = null
    private var horizontalOrientationHelper: OrientationHelper? = null

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        return findFirstView(layoutManager, getHelper(layoutManager))
    }

    private fun findFirstView(layoutManager: RecyclerView.LayoutManager?, helper: OrientationHelper): View? {
        if (layoutManager == null || layoutManager.childCount == 0) {
            return null
        }
        var closestChild: View? = null

        // Distances are measured against the start edge, not a centre. With padding 0 and children
        // starting at -120, 30 and 280, the distances 120, 30 and 280 select the second child.
        var startest = Int.MAX_VALUE
        val childCount = layoutManager.childCount
        val center = helper.startAfterPadding
        for (i in 0 until childCount) {
            val child = layoutManager.getChildAt(i)
            val childStartView = helper.getDecoratedStart(child!!)
            val absClosest = Math.abs(childStartView - center)

            // The strict comparison keeps the earlier child when two are equally near.
            if (absClosest < startest) {
                startest = absClosest
                closestChild = child
            }
        }
        return closestChild
    }

    /**
     * Index 0 is the horizontal distance and index 1 the vertical one; an axis the manager cannot
     * scroll stays 0.
     */
    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val distances = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            distances[0] = distanceToStartView(targetView, getHelper(layoutManager))
        } else {
            distances[0] = 0
        }

        if (layoutManager.canScrollVertically()) {
            distances[1] = distanceToStartView(targetView, getHelper(layoutManager))
        } else {
            distances[1] = 0
        }
        return distances
    }

    private fun distanceToStartView(targetView: View, helper: OrientationHelper): Int {
        // A child starting at 30 with padding 16 gives 14, a forward scroll; a child starting
        // before the edge gives a negative value.
        return helper.getDecoratedStart(targetView) - helper.startAfterPadding
    }

    private fun getHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        return if (layoutManager != null && layoutManager.canScrollHorizontally()) {
            if (verticalOrientationHelper != null) {
                if (verticalOrientationHelper!!.layoutManager != layoutManager) {
                    verticalOrientationHelper = OrientationHelper.createHorizontalHelper(layoutManager)
                }
            } else {
                verticalOrientationHelper = OrientationHelper.createHorizontalHelper(layoutManager)
            }
            verticalOrientationHelper!!
        } else {
            if (horizontalOrientationHelper != null) {
                if (horizontalOrientationHelper!!.layoutManager != layoutManager) {
                    horizontalOrientationHelper = OrientationHelper.createVerticalHelper(layoutManager)
                }
            } else {
                horizontalOrientationHelper = OrientationHelper.createVerticalHelper(layoutManager)
            }
            horizontalOrientationHelper!!
        }
    }

}
