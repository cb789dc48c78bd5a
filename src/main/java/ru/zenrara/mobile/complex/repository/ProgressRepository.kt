/*
 * Passes bulk requests for a complex straight to PikRequests, with progress defaulting to 1.
 */
package ru.zenrara.mobile.complex.repository

import ru.zenrara.mobile.retrofit.PikRequests

class ProgressRepository(private val remoteDataSource: PikRequests) {
    fun requestBulk(complexId: Long, progress: Int = 1) =  remoteDataSource.requestBulk(complexId, progress)
}
