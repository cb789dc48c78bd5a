/*
 * Wraps the settlement API calls: listing opportunities, loading and saving one settlement, and
 * multipart file upload, each returned as a Single without caching or retries.
 */
package ru.zenrara.mobile.account.settlement.repositories

import io.reactivex.Single
import okhttp3.MultipartBody
import ru.zenrara.mobile.retrofit.PikRequests
import ru.zenrara.mobile.retrofit.models.PutSettlementFull
import ru.zenrara.mobile.retrofit.models.post.AnswerOpportunityList
import ru.zenrara.mobile.retrofit.models.post.AnswerResult
import ru.zenrara.mobile.retrofit.models.post.AnswerSettlement
import ru.zenrara.mobile.retrofit.models.post.FileUpload

class SettlementRepository(
    private val api: PikRequests
) {
    fun getOpportunities(): Single<ArrayList<AnswerOpportunityList>> = api.getOpportunityList()

    /**
     * The id string is parsed before the API call, so a non-numeric id such as "abc" throws
     * NumberFormatException in the caller instead of reaching the Single's error path.
     */
    fun getSettlement(opportunityId: String): Single<AnswerSettlement> = api.getSettlement(opportunityId.toInt())

    fun putSettlement(request: PutSettlementFull): Single<AnswerResult> = api.putSettlementFull(request)

    /**
     * The four parts are forwarded in this exact order, so they must match the API method's
     * parameter order.
     */
    fun uploadFile(
        type: MultipartBody.Part,
        domainId: MultipartBody.Part,
        id: MultipartBody.Part,
        request: MultipartBody.Part
    ): Single<FileUpload> = api.uploadFile(type, domainId, id, request)
}
