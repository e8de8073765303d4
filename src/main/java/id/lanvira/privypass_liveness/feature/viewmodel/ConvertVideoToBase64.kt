/*
 * Base64-encodes the bytes without line breaks and emits them as a String; failures are only
 * printed.
 */
package id.lanvira.privypass_liveness.feature.viewmodel

import android.util.Base64
import androidx.lifecycle.LiveDataScope

suspend fun LiveDataScope<String>.convertVideoToBase64(file: ByteArray) = try {
    val encodedVideo = Base64.encode(file, Base64.NO_WRAP)
    emit(String(encodedVideo))
} catch (e: Throwable) {
    e.printStackTrace()
}
