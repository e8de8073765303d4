/*
 * Reads the current audio mode from the system AudioManager.
 */
package com.renvelia.devicefingerprint.datacollectors

import android.content.Context
import android.media.AudioManager

import com.renvelia.devicefingerprint.tools.logError

import javax.inject.Inject

internal class CallInfoProvider @Inject constructor(
    private val context: Context
) {
    fun getAudioMode(): Int {
        return try {
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            audioManager.mode
        } catch (t: Throwable) {
            logError(t)
            -1000
        }
    }
}
