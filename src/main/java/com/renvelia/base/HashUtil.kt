/*
 * Provides Base64 encoding and digest-to-hex helpers; the digest algorithm name, the separator,
 * the byte format and the fallback results all come from Release.getString at runtime.
 */
package com.renvelia.base

import android.os.Build
import android.util.Base64
import io.michaelrocks.paranoid.`Deobfuscator$base$Release` as Release
import java.security.MessageDigest

object HashUtil {

    fun encodeBase64(input: ByteArray): String {

        // If the Android encoder throws, the java.util encoder is tried on API 26 and later;
        // otherwise, or if that also fails, a fixed fallback string is returned.
        runCatching {
            return Base64.encodeToString(input, Base64.NO_WRAP)
        }

        return runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                java.util.Base64.getEncoder().encodeToString(input)
            } else {
                Release.getString(-8906713217843557079L)
            }
        }.getOrElse {
            Release.getString(-8906713222138524375L)
        }
    }

    fun hashToHex(string: String): String {
        return MessageDigest.getInstance(Release.getString(-8906712822706565847L))
            .digest(
                string.toByteArray(Charsets.UTF_8)
            ).toHexString()
    }

    /**
     * Formats each byte with the fetched pattern and joins the pieces with the fetched separator.
     */
    fun ByteArray.toHexString() =
        Release.getString(-8906713187778786007L)
            .let { separator ->
                joinToString(separator) {
                    Release.getString(-8906712689562579671L).format(it)
                }
            }
}
