/*
 * Loads services content and finds a remote file's size by reading the headers of a download
 * response rather than its body.
 */
package ru.zenrara.mobile.account.settlement.repositories

import io.reactivex.Single
import ru.zenrara.mobile.retrofit.PikRequests
import ru.zenrara.mobile.retrofit.models.post.ServicesResponse

class ServicesRepository(
    private val api: PikRequests
) {
    fun getServicesContent(): Single<List<ServicesResponse>> {
        return api.getServicesContent()
    }

    fun getFileSize(url: String): Single<Long> {
        return api.downloadFile(url).map {
            // OkHttp header lookup ignores case; a missing or non-numeric content-length yields
            // -1, so callers must treat negative as unknown size.
            return@map it.headers()["content-length"]?.toLongOrNull() ?: -1L
        }
    }
}
