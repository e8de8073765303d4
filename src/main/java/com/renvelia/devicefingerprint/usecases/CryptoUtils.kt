/*
 * Decrypts a hex-encoded AES-CBC payload into a JSON map and checks it against a hash carried
 * inside the payload. The hex becomes bytes, is decrypted with the key and IV taken as raw string
 * bytes, then parsed by JSONObject and converted by JsonConverter.toMap. The "ghval" entry is
 * removed, and the rest is sorted by key, serialized by Gson and hashed with hashToHex. The map is
 * returned only when that hash equals ghval. Any failure is logged and yields null.
 */
package com.renvelia.devicefingerprint.usecases

import com.renvelia.base.HashUtil.hashToHex
import com.renvelia.devicefingerprint.tools.logError
import com.google.gson.GsonBuilder
import java.util.TreeMap
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.json.JSONObject
import unnamed.JsonConverter

object CryptoUtils {

    fun decryptPayload(encryptedHex: String, key: String, iv : String) : Map<String, Any>? {
        return try {
            // Each pair of hex digits becomes one byte
            val length = encryptedHex.length
            // An odd-length input makes the last step read encryptedHex[i + 1] past the end; for
            // "abc", i = 2 reads index 3, which throws, so the method returns null.
            val decoded = ByteArray(length / 2)
            for (i in 0 until length step 2) {
                // For example, "4f" gives (4 shl 4) + 15 = 79.
                decoded[i / 2] = ((Character.digit(encryptedHex[i], 16) shl 4) + Character.digit(encryptedHex[i + 1], 16)).toByte()
            }

            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")

            // Key and IV bytes come from the default charset. AES needs a 16, 24 or 32-byte key
            // and CBC a 16-byte IV, or init throws and null is returned.
            val aesKey = SecretKeySpec(key.toByteArray(), "AES")

            cipher.init(Cipher.DECRYPT_MODE, aesKey, IvParameterSpec(iv.toByteArray()))

            val cleartextEntry = String(cipher.doFinal(decoded)).trim()

            val cleartextJson = JSONObject(cleartextEntry)
            var cleartext : Map<String, Any> = TreeMap()
            if (cleartextJson != JSONObject.NULL) {
                cleartext = JsonConverter.toMap(cleartextJson) as Map<String, Any>
            }

            // A payload without a string ghval entry returns null before any hashing.
            val expectedHash = (cleartext["ghval"] as? String) ?: return null

            val sanitizedClearText = cleartext.toMutableMap().apply { remove("ghval") }

            val clearTextHash = try {
                // Sorting by key fixes the entry order, so the hashed JSON does not depend on the
                // map's iteration order.
                val sortedClearText = sanitizedClearText.toSortedMap()

                val json = GsonBuilder()
                    .setPrettyPrinting()
                    .disableHtmlEscaping()
                    .create()
                    .toJson(sortedClearText)

                hashToHex(json)
            } catch (t : Throwable) {
                // A serialization or hashing failure is logged and leaves an empty hash, so the
                // comparison below decides the outcome.
                t.logError()
                ""
            }

            // The outer catch handles this exception, so a mismatch is logged and returns null
            // instead of reaching the caller.
            if(expectedHash != clearTextHash) throw SecurityException("Verification failed")

            return sanitizedClearText
        } catch (t : Throwable) {
            t.logError()
            null
        }
    }
}
