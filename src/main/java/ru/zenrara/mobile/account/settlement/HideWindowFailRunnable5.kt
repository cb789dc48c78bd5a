/*
 * When run, sets the windowFail panel of the owning ShowMaterialDialogClick5's dialog to GONE;
 * that listener posts it one second late.
 */
package ru.zenrara.mobile.account.settlement

import android.view.View

import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout

import ru.zenrara.mobile.R

internal class HideWindowFailRunnable5(private val weakRef: ShowMaterialDialogClick5) : Runnable {
    override fun run() {
        val windowFail = weakRef.dialog.findViewById(R.id.windowFail) as RoundKornerRelativeLayout
        windowFail.visibility = View.GONE
    }
}
