/*
 * Receives upload progress, success and error notifications from ProgressRequestBody.
 */
package ru.zenrara.mobile.retrofit

interface ProgressCallback {
    fun onProgress(bytesUploaded: Long, totalBytes: Long)
    fun onSuccess(url: String)
    fun onError(error: Error)
}
