/*
 * Fetches the postamat key agreement for an opportunity and confirms it by sending back a key
 * string, both as Singles.
 */
package ru.zenrara.mobile.account.settlement.repositories

import io.reactivex.Single
import ru.zenrara.mobile.retrofit.PikRequests
import ru.zenrara.mobile.retrofit.models.ApplyAgreementRequest
import ru.zenrara.mobile.retrofit.models.post.AnswerResult
import ru.zenrara.mobile.retrofit.models.post.PostamatKeyAgreement

class TermsRepository(
    private val api: PikRequests
) {

    fun getPostamatKeyTerms(opportunityId: Long): Single<PostamatKeyAgreement> {
        return api.postamatKeyAgreement(opportunityId)
    }

    /**
     * The key is wrapped in an ApplyAgreementRequest body; it is not checked for empty or blank
     * values.
     */
    fun applyTerms(key: String): Single<AnswerResult> {
        return api.applyPostamatKeyAgreement(ApplyAgreementRequest(key))
    }

}
