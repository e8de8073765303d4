package com.garlazo.lib.webview.camera

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import java.nio.ByteBuffer
import kotlin.collections.ArrayDeque

/**
 * Averages the bytes of plane 0 for each frame and passes the result to every listener.
 */
class LuminosityAnalyzer(listener: LumaListener) : ImageAnalysis.Analyzer {
    private val frameRateWindow = 8
    private val frameTimestamps = ArrayDeque<Long>(5)
    private val listeners = ArrayList<LumaListener>().apply { add(listener) }

    /**
     * Rewinding makes the copy start at index 0 even if the buffer was read before.
     */
    private inline fun ByteBuffer.toByteArray(): ByteArray {
        rewind() // Rewind the buffer to zero
        val data = ByteArray(remaining())
        get(data) // Copy the buffer into a byte array
        return data // Return the byte array
    }

    override fun analyze(image: ImageProxy) {
        if (listeners.isEmpty()) {
            // Frames must be closed even when unused, otherwise ImageAnalysis stops delivering new
            // ones.
            image.close()
            return
        }

        frameTimestamps.addLast(System.currentTimeMillis())
        while (frameTimestamps.size >= frameRateWindow) frameTimestamps.removeLast()
        val timestampFirst = frameTimestamps.last()
        val timestampLast = frameTimestamps.lastOrNull()

        val frameRate = frameTimestamps.size

        val buffer = image.planes[0].buffer
        val data = buffer.toByteArray() // Convert the buffer to a byte array
        val pixels =
            data.map { it.toInt() and 0xFF } // Extract the luma values from the byte array
        // An empty buffer averages to NaN.
        val luma = pixels.average() // Calculate the average luma

        listeners.forEach {
            it(luma)
        }

        image.close() // Close the image proxy to make the system release the buffer
    }
}
