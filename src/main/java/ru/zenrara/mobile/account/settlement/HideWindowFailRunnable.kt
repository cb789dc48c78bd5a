/*
 * Hides the windowFail warning inside a SaveCommentClickListener's dialog; that listener posts
 * this runnable 4000 ms after showing the warning.
 */
package ru.zenrara.mobile.account.settlement

import android.view.View
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout
import ru.zenrara.mobile.R

class HideWindowFailRunnable(private val outer: SaveCommentClickListener) : Runnable {
    override fun run() {
        outer.dialog.findViewById<RoundKornerRelativeLayout>(R.id.windowFail).visibility = View.GONE
    }
}
