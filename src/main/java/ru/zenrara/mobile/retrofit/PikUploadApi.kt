/*
 * Declares multipart POST uploads as RxJava Singles. Only the document-photo upload carries a
 * ProgressCallback as its request tag, which UploadProgressInterceptor reads to report progress.
 */
package ru.zenrara.mobile.retrofit

import com.google.gson.JsonArray

import io.reactivex.Single

import okhttp3.MultipartBody

import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Tag

import ru.zenrara.mobile.retrofit.models.post.AttachmentUpload
import ru.zenrara.mobile.retrofit.models.post.FileUpload

interface PikUploadApi {
    /**
     * The callback travels as the request tag, not as a multipart part.
     */
    @Multipart
    @POST("v2/upload")
    fun uploadDocumentPhoto(
        @Part files: MultipartBody.Part,
        @Tag progressCallback: ProgressCallback
    ): Single<JsonArray>

    @Multipart
    @POST("v2/upload")
    fun uploadAttachment(
        @Part files: MultipartBody.Part
    ): Single<ArrayList<AttachmentUpload>>

    /**
     * The leading slash resolves this path from the host root instead of under the base URL's
     * path, and Retrofit leaves out any null part.
     */
    @Multipart
    @POST("/v1/upload/attachment")
    fun uploadFile(
        @Part type: MultipartBody.Part?,
        @Part domainId: MultipartBody.Part?,
        @Part id: MultipartBody.Part?,
        @Part request: MultipartBody.Part?
    ): Single<FileUpload>
}
