/*
 * Fetches a block's chess plan as a PikComplex by passing the block id and type straight to the
 * remote requests.
 */
package ru.zenrara.mobile.complex.repository

import io.reactivex.Single
import ru.zenrara.mobile.retrofit.PikRequests
import ru.zenrara.mobile.retrofit.models.PikComplex

class BulkRepository(private val remoteDataSource: PikRequests) {

    fun loadBulks(blockId: Long, type: Int): Single<PikComplex> {
        return remoteDataSource.getChessPlan(blockId, type)
    }

}
