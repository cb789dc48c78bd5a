/*
 * Fetches a complex's general plan by passing the id straight to the remote requests object and
 * returning its Single unchanged.
 */
package ru.zenrara.mobile.complex.genplan.repository

import io.reactivex.Single
import ru.zenrara.mobile.entities.complex.GenPlanFromNet
import ru.zenrara.mobile.retrofit.PikRequests

class GenPlanRepository(
    private val remoteDataSource: PikRequests
) {
    fun loadGenPlan(complexId: Long): Single<GenPlanFromNet> {
        return remoteDataSource.genPlanLoading(complexId)
    }
}
