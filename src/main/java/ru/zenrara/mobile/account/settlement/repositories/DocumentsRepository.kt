/*
 * Sends a document archive to an email address: sendToEmail packs its three nullable arguments
 * into a SendArchiveRequest and returns the API's Single unchanged, with no error handling or
 * threading.
 */
package ru.zenrara.mobile.account.settlement.repositories

import io.reactivex.Single
import ru.zenrara.mobile.retrofit.PikRequests
import ru.zenrara.mobile.retrofit.models.SendArchiveRequest
import ru.zenrara.mobile.retrofit.models.post.AnswerResult

class DocumentsRepository(
    private val api: PikRequests
) {
    fun sendToEmail(
        opportunityId: Int?,
        email: String?,
        type: String?
    ): Single<AnswerResult> = api.sendArchiveToEmail(
        SendArchiveRequest(opportunityId, email, type)
    )
}
