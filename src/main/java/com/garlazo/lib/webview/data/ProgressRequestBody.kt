/*
 * OkHttp request body that streams a file as video/mp4 in 2048-byte chunks and posts upload
 * percentage to LiveData. writeCount counts writeTo calls on this instance. Progress is posted
 * only from the second call on, so the first pass over the body is silent. Within a pass, a value
 * is posted when it rises more than one point past the last posted value or reaches exactly 100.
 */
package com.garlazo.lib.webview.data

import androidx.lifecycle.MutableLiveData

import java.io.File
import java.io.FileInputStream

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import okio.BufferedSink

class ProgressRequestBody(private val file: File) : RequestBody() {
    private var writeCount = 0
    private val mediaType = "video/mp4"
    private val progressStatus = MutableLiveData<Float>()
    /**
     * This exposes the same object, so holders can also set values on it.
     */
    val progressUpdates: MutableLiveData<Float> = progressStatus
    private val minWritesForProgress =1

    override fun contentLength(): Long {
        return file.length()
    }

    override fun contentType(): MediaType? {
        return mediaType.toMediaTypeOrNull()
    }

    override fun writeTo(sink: BufferedSink) {
        val totalBytes = file.length()
        val buffer = ByteArray(2048)
        val inputStream = FileInputStream(file)
        var uploadedBytes = 0L
        var lastEmittedProgress = 0f
        // The counter is incremented before streaming, so the second call sees 2 and reports
        // progress.
        writeCount++

        inputStream.use { stream ->
            var bytesRead: Int
            while (stream.read(buffer).also { bytesRead = it } != -1) {
                uploadedBytes += bytesRead
                sink.write(buffer, 0, bytesRead)

                // Progress is only reported from the second write onwards
                if (writeCount > minWritesForProgress) {
                    // Example: 10240 bytes of a 1048576-byte file gives about 0.98. An empty file
                    // never enters the loop.
                    val currentProgress = (uploadedBytes.toFloat() / totalBytes.toFloat()) * 100

                    if (currentProgress - lastEmittedProgress > 1 || currentProgress == 100f) {
                        // postValue is used because writeTo may run off the main thread. Posts
                        // made in quick succession can merge into the latest value.
                        progressStatus.postValue(currentProgress)
                        lastEmittedProgress = currentProgress
                    }
                }
            }
        }
    }
}
