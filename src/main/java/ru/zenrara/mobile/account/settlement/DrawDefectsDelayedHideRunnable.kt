/*
 * Five seconds after a delete, DrawDefectsClickListener runs this on the main looper to hide the
 * returnBlock undo panel. The activity is reached through that listener.
 */
package ru.zenrara.mobile.account.settlement

import android.view.View
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout
import ru.zenrara.mobile.R

internal class DrawDefectsDelayedHideRunnable(
    private val outer: DrawDefectsClickListener
): Runnable {
    override fun run() {
        val returnBlock = outer.activity.findViewById<RoundKornerRelativeLayout>(R.id.returnBlock)
        returnBlock.visibility = View.GONE
    }
}
