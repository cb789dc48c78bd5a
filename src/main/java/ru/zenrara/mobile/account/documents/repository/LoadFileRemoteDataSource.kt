/*
 * Passes a URL straight to DownloadFileApi and returns the raw response body as a Single.
 */
package ru.zenrara.mobile.account.documents.repository

import io.reactivex.Single
import okhttp3.ResponseBody
import ru.zenrara.mobile.retrofit.DownloadFileApi

class LoadFileRemoteDataSource(private val downloadFileApi: DownloadFileApi) {

    fun loadFile(url: String): Single<ResponseBody> {
        return downloadFileApi.loadFile(url)
    }

}
