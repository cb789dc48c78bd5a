/*
 * Passes a bank search query straight to the API and returns its Single list of matching PikBank
 * records unchanged.
 */
package ru.zenrara.mobile.account.settlement.repositories

import io.reactivex.Single
import ru.zenrara.mobile.retrofit.PikRequests
import ru.zenrara.mobile.retrofit.models.post.PikBank

class PaymentRepository(
    private val api: PikRequests
) {
    fun getBankData(query: String): Single<List<PikBank>> = api.getBanksData(query)
}
