/*
 * Loads news for a GUID URL from the remote API, with the filter flag false unless set, and
 * converts the response into the News domain model.
 */
package ru.zenrara.mobile.main.repository

import io.reactivex.Single
import ru.zenrara.mobile.domain.News
import ru.zenrara.mobile.domain.toNews
import ru.zenrara.mobile.retrofit.PikRequests

class NewsRepository(private val remoteDataSource: PikRequests) {

    fun loadNews(guidUrl: String, isNoNeedFilter: Boolean = false): Single<News> = remoteDataSource
        .loadNews(guidUrl, isNoNeedFilter)
        .map { it.toNews() }
}
