/*
 * Error consumer for Rx streams that only prints the throwable's stack trace.
 */
package ru.zenrara.mobile.home

import io.reactivex.functions.Consumer

internal object HomeActivityDipLinksErrorHandler : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
