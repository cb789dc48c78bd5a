/*
 * Wraps a request body so the bytes written to the network are counted and reported to a
 * ProgressCallback on the main thread. Content type and length come from the wrapped body.
 */
package ru.zenrara.mobile.retrofit

import android.os.Handler
import android.os.Looper

import okhttp3.MediaType
import okhttp3.RequestBody

import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer

class ProgressRequestBody(
    private val delegate: RequestBody,
    private val callback: ProgressCallback
) : RequestBody() {
    override fun contentType(): MediaType? = delegate.contentType()

    override fun contentLength(): Long = delegate.contentLength()

    override fun writeTo(sink: BufferedSink) {
        val countingSink = CountingSink(sink)
        // The counter sees the chunks this buffer emits, and the flush pushes the last chunk
        // through it.
        val bufferedSink = countingSink.buffer()
        delegate.writeTo(bufferedSink)
        bufferedSink.flush()
    }

    // Counts written bytes and reports progress on the main thread
    private inner class CountingSink(delegate: Sink) : ForwardingSink(delegate) {
        private var uploaded = 0L
        /**
         * Read once from the delegate. If it is -1, uploaded is never below it, so each write
         * posts onSuccess.
         */
        private val total = contentLength()
        private val handler = Handler(Looper.getMainLooper())

        override fun write(source: Buffer, byteCount: Long) {
            try {
                // onError is called only when the failure's cause is an Error, and the exception
                // is rethrown either way.
                super.write(source, byteCount)
            } catch (e: Exception) {
                (e.cause as? Error)?.let { callback.onError(it) }
                throw e
            }
            uploaded += byteCount
            if (uploaded < total) {
                handler.post { callback.onProgress(uploaded, total) }
            } else {
                handler.post { callback.onSuccess("") }
            }
        }
    }
}
