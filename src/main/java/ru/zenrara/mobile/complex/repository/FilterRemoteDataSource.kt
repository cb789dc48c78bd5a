/*
 * Wraps filter network calls: saving a filter for analytics goes through the API without a token,
 * while saving for the user, fetching searched filters and deleting go through PikApi.
 */
package ru.zenrara.mobile.complex.repository

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import ru.zenrara.mobile.retrofit.PikApi
import ru.zenrara.mobile.retrofit.WithoutTokenApi
import ru.zenrara.mobile.retrofit.models.AnalyticsFilterResponse
import ru.zenrara.mobile.retrofit.models.DeleteFilterBody
import ru.zenrara.mobile.retrofit.models.FlatFilter
import ru.zenrara.mobile.retrofit.models.post.FilterToWeb
import ru.zenrara.mobile.retrofit.models.toFlatFilter

class FilterRemoteDataSource(
    private val pikApi: PikApi,
    private val withoutTokenApi: WithoutTokenApi
) {

    fun saveFilterForAnalytics(filterToWeb: FilterToWeb): Single<AnalyticsFilterResponse> {
        return withoutTokenApi.saveFilter(filterToWeb)
    }

    fun saveFilterForUser(flatFilter: FilterToWeb): Completable {
        return pikApi.saveFilter(flatFilter)
    }

    fun getSearchedFilters(): Single<List<FlatFilter>> {
        // Converts each network filter to FlatFilter in order and collects them into one list; an
        // empty response yields an empty list.
        return pikApi.getSearchedFilters().flatMap { networkFilters ->
            Observable.fromIterable(networkFilters)
                .map { it.toFlatFilter() }
                .toList()
        }
    }

    fun deleteFilter(id: Long): Completable {
        // The id is wrapped in a DeleteFilterBody request body.
        return pikApi.deleteFilter(DeleteFilterBody(id))
    }

}
