// Stand-in for com.abedelazizshe.lightcompressorlibrary.VideoCompressor (LightCompressor, not served): copies each video through unchanged, on a background thread, into the app's external files folder that the storage configuration names, and reports the copy's size and path.
package com.abedelazizshe.lightcompressorlibrary

import android.content.Context
import android.net.Uri
import com.abedelazizshe.lightcompressorlibrary.config.Configuration
import com.abedelazizshe.lightcompressorlibrary.config.SharedStorageConfiguration
import java.io.File

object VideoCompressor {
    @Volatile
    private var cancelled = false

    /**
     * This stub ignores configureWith and isStreamable, unlike LightCompressor, which re-encodes
     * with the configuration's quality and bitrate.
     */
    fun start(
        context: Context,
        uris: List<Uri>,
        isStreamable: Boolean = false,
        sharedStorageConfiguration: SharedStorageConfiguration? = null,
        configureWith: Configuration,
        listener: CompressionListener,
    ) {
        cancelled = false
        val storage = sharedStorageConfiguration ?: SharedStorageConfiguration()
        Thread {
            uris.forEachIndexed { index, uri ->
                if (cancelled) {
                    listener.onCancelled(index)
                    return@forEachIndexed
                }
                listener.onStart(index)
                try {
                    val base = context.getExternalFilesDir(storage.saveAt.directory) ?: context.filesDir
                    val dir = storage.subFolderName?.let { File(base, it) } ?: base
                    dir.mkdirs()
                    val target = File(dir, "video_${System.currentTimeMillis()}_$index.mp4")
                    val input = context.contentResolver.openInputStream(uri)
                        ?: throw IllegalArgumentException("Cannot open $uri")
                    input.use { source -> target.outputStream().use { source.copyTo(it) } }
                    // Progress comes only once, at 100, after the copy, whereas LightCompressor
                    // reports it as encoding goes.
                    listener.onProgress(index, 100f)
                    listener.onSuccess(index, target.length(), target.absolutePath)
                } catch (e: Exception) {
                    listener.onFailure(index, e.message ?: e.toString())
                }
            }
        }.start()
    }

    fun cancel() {
        cancelled = true
    }
}
