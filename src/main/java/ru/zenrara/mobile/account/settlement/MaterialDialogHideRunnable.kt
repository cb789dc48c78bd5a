/*
 * One second after MaterialDialogClickListener starts the warning's exit animation, this removes
 * windowFail from layout. It reaches the dialog through that listener.
 */
package ru.zenrara.mobile.account.settlement

import android.view.View
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout
import ru.zenrara.mobile.R

internal class MaterialDialogHideRunnable(
    private val outer: MaterialDialogClickListener,
): Runnable {
    override fun run() {
        outer.dialog.findViewById<RoundKornerRelativeLayout>(R.id.windowFail).visibility = View.GONE
    }
}
