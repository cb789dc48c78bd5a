package ru.zenrara.mobile.retrofit

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Downloads a file by its absolute address; the body is streamed, not buffered.
 */
interface DownloadFileApi {
    @Streaming
    @GET
    fun loadFile(@Url url: String): Single<ResponseBody>
}
