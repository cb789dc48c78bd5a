/*
 * Looks for a ProgressCallback tag on each request and, when one is present, swaps the body for a
 * ProgressRequestBody. Untagged requests pass through unchanged.
 */
package ru.zenrara.mobile.retrofit

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class UploadProgressInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val callback = request.tag(ProgressCallback::class.java)
        return when (callback) {
            null -> chain.proceed(request)
            else -> chain.proceed(wrapRequest(request, callback))
        }
    }

    private fun wrapRequest(request: Request, callback: ProgressCallback): Request {
        // Rebuilds the request as a POST and requires a body, since body()!! throws on a request
        // without one.
        return request.newBuilder()
            .post(ProgressRequestBody(request.body()!!, callback))
            .build()
    }
}
