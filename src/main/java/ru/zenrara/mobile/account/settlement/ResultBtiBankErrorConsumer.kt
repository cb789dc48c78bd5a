/*
 * Forwards a failed bank-data request to the listener's activity, passing only the exception
 * message.
 */
package ru.zenrara.mobile.account.settlement

import io.reactivex.functions.Consumer

internal class ResultBtiBankErrorConsumer(
    private val listener: ResultBtiPrepareBankListener,
) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        listener.activity.onErrorRequest(e.message)
    }
}
