/*
 * Gzip-compresses outgoing request bodies of at least 15000 bytes and marks them with
 * Content-Encoding: gzip. The body is first compressed into an in-memory buffer, so the rebuilt
 * request carries an exact length. Smaller, unsized, absent or already encoded bodies pass through
 * untouched.
 */
package com.renvelia.network

import android.util.Log
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okio.Buffer
import okio.BufferedSink
import okio.GzipSink
import okio.buffer

class GzipRequestInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        fun okhttp3.RequestBody.gzip(): okhttp3.RequestBody =
            object : okhttp3.RequestBody() {
                override fun contentType(): MediaType? = this@gzip.contentType()
                // The compressed size is unknown until the body is written, so -1 reports an
                // unknown length.
                override fun contentLength(): Long = -1
                override fun writeTo(sink: BufferedSink) {
                    val gzipSink = GzipSink(sink).buffer()
                    this@gzip.writeTo(gzipSink)
                    // Closing finishes the gzip stream and writes its trailer.
                    gzipSink.close()
                }
            }
        val originalBody = originalRequest.body
        // A missing body counts as 0, and a body of unknown length reports -1.
        val originalSize = originalBody?.contentLength() ?: 0

        if (originalBody != null && originalRequest.header("Content-Encoding") == null) {
            // Sizes of 0, -1 or 14999 take this branch, while 15000 and above are compressed.
            if (originalSize < 15000) {
                return chain.proceed(originalRequest)
            }
            val gzippedBody = originalBody.gzip()

            // Rebuild request with gzip body
            val buffer = Buffer()
            // Compressing here fixes the byte count that contentLength reports below.
            gzippedBody.writeTo(buffer)

            val gzipRequestBody = object : okhttp3.RequestBody() {
                override fun contentType(): MediaType? = gzippedBody.contentType()
                override fun contentLength(): Long = buffer.size
                override fun writeTo(sink: BufferedSink) {
                    // snapshot leaves the buffer intact, so the body can be written more than
                    // once and contentLength stays the same.
                    sink.write(buffer.snapshot())

                }
            }

            val newRequest = originalRequest.newBuilder()
                .header("Content-Encoding", "gzip")
                .method(originalRequest.method, gzipRequestBody)
                .build()

            Log.d(
                "GzipRequestInterceptor",
                "intercept: original size - ${originalSize}, compressed size - ${newRequest.body?.contentLength() ?: 0}"
            )

            return chain.proceed(newRequest)
        }

        // A request with no body, or with a Content-Encoding header already set, skips
        // compression.
        return chain.proceed(originalRequest)
    }
}
