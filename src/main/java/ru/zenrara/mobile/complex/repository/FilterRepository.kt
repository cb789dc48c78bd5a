/*
 * Joins a local and a remote filter data source: lists and a filter waiting to be sent are cached
 * locally, and network calls go to the remote source. sendFilterForAnalytics converts a FlatFilter
 * to its web form and sends it. It then maps each returned filter to descriptions and stores that
 * list locally. sendFilterForSubscribe reads the cached currentFilterForSend, so a filter must be
 * cached before it is called.
 */
package ru.zenrara.mobile.complex.repository

import io.reactivex.Observable

import ru.zenrara.mobile.domain.FilterDescriptions
import ru.zenrara.mobile.retrofit.models.FlatFilter
import ru.zenrara.mobile.retrofit.models.toFilterDescriptions
import ru.zenrara.mobile.retrofit.models.toFilterToWeb

class FilterRepository(private val filterLocalDataSource: FilterLocalDataSource,
                       private val filterRemoteDataSource: FilterRemoteDataSource) {
    fun saveFiltersList(filtersList: List<FlatFilter>) {
        filterLocalDataSource.filtersForOpenList = filtersList
    }

    /**
     * Every filter in the response becomes one descriptions entry in a single list. The cache is
     * written only in doOnSuccess, so a failed request leaves the earlier title list in place.
     */
    fun sendFilterForAnalytics(flatFilter: FlatFilter) = filterRemoteDataSource.saveFilterForAnalytics(flatFilter.toFilterToWeb())
            .flatMap { response ->
                Observable.fromIterable(response.filter)
                        .map { it.toFilterDescriptions() }
                        .toList()
            }
            .doOnSuccess { list -> filterLocalDataSource.saveTitleTextList(list) }

    fun saveFilterToCacheForSend(isHaveNotifications: Boolean, email: String) {
        filterLocalDataSource.setCurrentFilterForSend(isHaveNotifications, email)
    }

    fun saveFilterToCache(flatFilter: FlatFilter) {
        filterLocalDataSource.currentFilterForSend = flatFilter.toFilterToWeb()
    }

    /**
     * The !! throws if currentFilterForSend is still null when this is called.
     */
    fun sendFilterForSubscribe() = filterRemoteDataSource.saveFilterForUser(filterLocalDataSource.currentFilterForSend!!)

    fun getFilterListFromWeb() = filterRemoteDataSource.getSearchedFilters()

    fun getFiltersListFromCache() = filterLocalDataSource.filtersForOpenList

    fun deleteFilter(id: Long) = filterRemoteDataSource.deleteFilter(id)

    fun saveFilterId(id: Long) {
        filterLocalDataSource.selectedFilterId = id
    }

    fun getSelectedFilter() = filterLocalDataSource.getSelectedFilter()

    fun getTitleList() = filterLocalDataSource.titleTextList
}
