/*
 * Keeps settlement polling alive after a failed status request: it restarts waitStatus, then hides
 * its loader.
 */
package ru.zenrara.mobile.account.settlement

import android.view.View

import io.reactivex.functions.Consumer


internal class WaitStatusFailureConsumer(val listener: WaitStatusTimer): Consumer<Throwable> {
    override fun accept(error: Throwable?) {
        listener.activity.waitStatus()
        listener.activity.binding.loaderDialog.visibility = View.GONE
    }
}
