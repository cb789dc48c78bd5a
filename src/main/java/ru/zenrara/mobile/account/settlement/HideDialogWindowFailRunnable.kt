/*
 * When run, sets the windowFail block in the listener's dialog to GONE, so it is hidden and takes
 * no layout space.
 */
package ru.zenrara.mobile.account.settlement

import android.view.View
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout
import ru.zenrara.mobile.R

internal class HideDialogWindowFailRunnable(private val listener: DialogPrepareListener) : Runnable {

    override fun run() {
        listener.dialog.findViewById<RoundKornerRelativeLayout>(R.id.windowFail).visibility = View.GONE
    }
}
