/*
 * Encrypts a UTF-8 string with a public key and returns the ciphertext Base64-encoded. The key
 * text comes from CleanPublicKeyUseCase and is Base64-decoded. It is then parsed as an X.509 key
 * spec through a KeyFactory. If any step throws, the error is logged and the method returns its
 * initial fallback string in place of ciphertext.
 */
package com.renvelia.devicefingerprint.usecases

import android.os.Build
import com.renvelia.base.HashUtil.encodeBase64
import com.renvelia.devicefingerprint.tools.logError
import io.michaelrocks.paranoid.`Deobfuscator$devicefingerprint$Release`
import java.nio.charset.StandardCharsets
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import javax.crypto.Cipher
import javax.inject.Inject

internal class GetRSAEncryptedStringUseCase @Inject constructor(
    private val cleanPublicKeyUseCase: CleanPublicKeyUseCase
) {
    fun encrypt(str : String) : String {
        `Deobfuscator$devicefingerprint$Release`.getString(-52636674807171)
        `Deobfuscator$devicefingerprint$Release`.getString(-52671034545539)
        // This value is returned unchanged when anything in the try block fails, so callers get no
        // exception on failure.
        var workingString = `Deobfuscator$devicefingerprint$Release`.getString(-52713984218499)
        try {
            var publicKeyPEM = cleanPublicKeyUseCase.cleanPublicKey()

            // Base64 decode the data
            val encoded : ByteArray = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Base64.getDecoder().decode(publicKeyPEM)
            } else {
                android.util.Base64.decode(publicKeyPEM, android.util.Base64.NO_WRAP)
            }

            val keySpec = X509EncodedKeySpec(encoded)
            val keyFactory = KeyFactory.getInstance(`Deobfuscator$devicefingerprint$Release`.getString(-53156365849987))
            val publicKey = keyFactory.generatePublic(keySpec)

            val clearText = str.toByteArray(StandardCharsets.UTF_8)

            val stringToEncrypt = clearText

            val encryptedBytes : ByteArray?
            val cipher = Cipher.getInstance(`Deobfuscator$devicefingerprint$Release`.getString(-53388294083971))
            // If init or doFinal throws, workingString keeps its initial value.
            cipher.init(Cipher.ENCRYPT_MODE, publicKey)
            encryptedBytes = cipher.doFinal(stringToEncrypt)
            // This is assigned only after doFinal succeeds, so partial output is never returned.
            workingString = encodeBase64(encryptedBytes)
        } catch (t : Throwable) {
            t.logError()
        }
        return workingString
    }
}
