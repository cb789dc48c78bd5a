/*
 * Four seconds after a delete, DrawDefectsClickListener posts this to hide the returnBlock undo
 * panel. It runs on the Handler of the thread that handled the click.
 */
package ru.zenrara.mobile.account.settlement

import android.view.View
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout
import ru.zenrara.mobile.R

internal class DrawDefectsHideRunnable(
    private val outer: DrawDefectsClickListener,
): Runnable {
    override fun run() {
        val returnBlock = outer.activity.findViewById<RoundKornerRelativeLayout>(R.id.returnBlock)
        returnBlock.visibility = View.GONE
    }
}
