/*
 * Ignores the answer's contents; any successful result just moves the listener's activity into its
 * bank-waiting state.
 */
package ru.zenrara.mobile.account.settlement

import io.reactivex.functions.Consumer
import ru.zenrara.mobile.retrofit.models.post.AnswerResult

internal class ResultBtiWaitBankConsumer(
    private val listener: ResultBtiPrepareBankListener,
) : Consumer<AnswerResult> {
    override fun accept(result: AnswerResult) {
        listener.activity.waitBank()
    }
}
