/*
 * Builds a ReservedResponse from a paged reservation response: each content entry is mapped
 * through the ReservedMappers toReservedItem extension and appended to the items in order, and
 * then the total page and item counts are copied from the metadata.
 */
package ru.zenrara.mobile.retrofit

import io.reactivex.functions.Function

import ru.zenrara.mobile.account.reserved.domain.ReservedResponse
import ru.zenrara.mobile.account.reserved.mappers.ReservedMappers
import ru.zenrara.mobile.retrofit.models.PikReservedResponse

object ReservedToResponse : Function<PikReservedResponse, ReservedResponse> {

    override fun apply(reserved: PikReservedResponse): ReservedResponse {

        val response = ReservedResponse()

        reserved.content.forEach {
            response.items.add(with(ReservedMappers) { it.toReservedItem() })
        }

        response.totalPages = reserved.metadata.totalPages
        response.totalCount = reserved.metadata.totalCount

        return response
    }
}
