/*
 * When run, sets the windowFail panel of the owning HideWarningClick9's dialog to GONE; that
 * listener posts it one second late.
 */
package ru.zenrara.mobile.account.settlement

import android.view.View

import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout

import ru.zenrara.mobile.R

internal class HideWindowFailRunnable9(private val weakRef: HideWarningClick9) : Runnable {
    override fun run() {
        val windowFail = weakRef.dialog.findViewById(R.id.windowFail) as RoundKornerRelativeLayout
        windowFail.visibility = View.GONE
    }
}
