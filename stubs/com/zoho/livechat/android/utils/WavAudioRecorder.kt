// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.utils.WavAudioRecorder (chat SDK, not served): the voice-note recorder
// whose WAV header the chat screen writes; it reads the microphone through AudioRecord into the file and closes the header on stop.
package com.zoho.livechat.android.utils

import android.content.Context
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.view.View
import java.io.IOException
import java.io.RandomAccessFile

class WavAudioRecorder(val sampleRate: Int, private val visualizer: View?, context: Context?) {
    enum class State { INITIALIZING, READY, RECORDING, ERROR, STOPPED }

    val bitsPerSample: Short = 16
    val channels: Short = 1
    /** Samples between two reads: a tenth of a second. */
    val framePeriod: Int = sampleRate / 10
    val audioRecord: AudioRecord
    lateinit var randomAccessFile: RandomAccessFile
    lateinit var buffer: ByteArray
    var filePath: String? = null
    var payloadSize: Int = 0
    /** False while the finger is outside the record button: the level is not shown then. */
    var isActive: Boolean = false
    var state: State

    init {
        val frameBytes = framePeriod * bitsPerSample / 8 * channels
        val minSize = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
        audioRecord = AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, AudioFormat.CHANNEL_IN_MONO,
            AudioFormat.ENCODING_PCM_16BIT, maxOf(minSize, frameBytes * 2))
        state = if (audioRecord.state == AudioRecord.STATE_INITIALIZED) State.INITIALIZING else State.ERROR
        audioRecord.positionNotificationPeriod = maxOf(framePeriod, 1)
        audioRecord.setRecordPositionUpdateListener(object : AudioRecord.OnRecordPositionUpdateListener {
            override fun onMarkerReached(recorder: AudioRecord?) {}

            override fun onPeriodicNotification(recorder: AudioRecord?) {
                if (state != State.RECORDING) return
                val read = audioRecord.read(buffer, 0, buffer.size)
                if (read <= 0) return
                try {
                    randomAccessFile.write(buffer, 0, read)
                    payloadSize += read
                } catch (e: IOException) {
                    LiveChatUtil.log(e)
                    stop()
                }
                showLevel(read)
            }
        })
    }

    /** Scales the visualizer with the loudest 16-bit sample of the last read. */
    private fun showLevel(read: Int) {
        var max = 0
        var i = 0
        while (i + 1 < read) {
            val sample = (buffer[i].toInt() and 0xff) or (buffer[i + 1].toInt() shl 8)
            max = maxOf(max, kotlin.math.abs(sample))
            i += 2
        }
        val level = if (isActive) 1f + max / 32768f else 1f
        visualizer?.post { visualizer.scaleY = level }
    }

    /** Ends a recording: the RIFF and data sizes are written into the header and the file is closed. */
    fun stop() {
        if (state != State.RECORDING) return
        audioRecord.stop()
        try {
            randomAccessFile.seek(4)
            randomAccessFile.writeInt(Integer.reverseBytes(36 + payloadSize))
            randomAccessFile.seek(40)
            randomAccessFile.writeInt(Integer.reverseBytes(payloadSize))
            randomAccessFile.close()
        } catch (e: IOException) {
            LiveChatUtil.log(e)
        }
        state = State.STOPPED
    }

    /** Frees the microphone; a file prepared but never recorded into is closed and deleted. */
    fun release() {
        if (state == State.RECORDING) {
            stop()
        } else if (state == State.READY) {
            try {
                randomAccessFile.close()
            } catch (e: IOException) {
                LiveChatUtil.log(e)
            }
            filePath?.let { java.io.File(it).delete() }
        }
        audioRecord.release()
    }

    companion object {
        @JvmField
        val sampleRates = intArrayOf(44100, 22050, 11025, 8000)
    }
}
