/*
 * Encrypts a string under a passphrase. PBKDF2-HMAC-SHA256 over a random 8-byte salt with 1000
 * iterations yields a 32-byte AES key, and AES-GCM then encrypts the UTF-8 data under a random
 * 12-byte nonce with a 128-bit tag. Salt, nonce and ciphertext are hex-encoded, joined with
 * dashes, and the joined string is Base64-encoded. The public pbkdf2 keys a Mac with the
 * passphrase, and the private overload fills the output block by block.
 */
package id.lanvira.privypass_liveness.core.utils

import android.util.Base64

import id.lanvira.privypass_merchant_core.utils.toHex

import java.security.GeneralSecurityException
import java.security.SecureRandom

import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

import kotlin.experimental.xor
import kotlin.math.ceil
import kotlin.math.pow

object SecurityUtils {
    private const val PBKDF2_ITERATIONS = 1000
    private const val PBKDF2_SALT_LENGTH_BYTES = 8
    private const val PBKDF2_ALGORITHM = "HmacSHA256"
    private const val AES_KEY_LENGTH_BITS = 32 * 8
    private const val CHARSET_NAME = "UTF-8"

    private const val AES_GCM_NONE_PADDING_SPEC = "AES/GCM/NoPadding"
    private const val AES_GCM_KEY_SPEC = "AES"
    private const val AES_GCM_TAG_LENGTH_BITS = 128
    private const val AES_GCM_NONCE_BYTES = 12

    /**
     * The salt and nonce are fresh on every call, so the same input never gives the same output.
     * GCM appends its 16-byte tag, so 2 bytes of data give 18 ciphertext bytes.
     */
    fun encryptDataWithAes(data: String, passPhrase: String): String {
        val salt = ByteArray(PBKDF2_SALT_LENGTH_BYTES).also {
            SecureRandom().nextBytes(it)
        }

        val stretchedKey = deriveKey(passPhrase, salt)

        val nonce = ByteArray(AES_GCM_NONCE_BYTES)
        SecureRandom().nextBytes(nonce)

        val plainText = data.toByteArray(charset(CHARSET_NAME))
        val keySpec = SecretKeySpec(stretchedKey, AES_GCM_KEY_SPEC)
        val spec = GCMParameterSpec(AES_GCM_TAG_LENGTH_BITS, nonce)
        val cipher = Cipher.getInstance(AES_GCM_NONE_PADDING_SPEC)
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, spec)
        val cipherText = cipher.doFinal(plainText)

        val saltHex = salt.toHex()
        val nonceHex = nonce.toHex()
        val ciphertextHex = cipherText.toHex()

        val finalHex = "$saltHex-$nonceHex-$ciphertextHex"
        return Base64.encodeToString(finalHex.toByteArray(charset(CHARSET_NAME)), Base64.NO_WRAP)
    }

    /**
     * AES_KEY_LENGTH_BITS / 8 requests 32 bytes, giving an AES-256 key.
     */
    private fun deriveKey(password: String, salt: ByteArray): ByteArray =
            pbkdf2(
                    PBKDF2_ALGORITHM,
                    password.toByteArray(charset(CHARSET_NAME)),
                    salt,
                    PBKDF2_ITERATIONS,
                    AES_KEY_LENGTH_BITS / 8
            )

    @Throws(GeneralSecurityException::class)
    fun pbkdf2(
            alg: String?,
            passphrase: ByteArray?,
            S: ByteArray,
            c: Int,
            dkLen: Int
    ): ByteArray {
        val mac = Mac.getInstance(alg)
        val key = SecretKeySpec(passphrase, alg)
        mac.init(key)

        val result = ByteArray(dkLen)
        pbkdf2(mac, S, c, result, dkLen)
        return result
    }

    @Throws(GeneralSecurityException::class)
    private fun pbkdf2(
            mac: Mac,
            salt: ByteArray,
            iterations: Int,
            result: ByteArray,
            keyLength: Int
    ) {
        val hLen = mac.macLength
        // The limit is computed in double, so (2^32 - 1) * hLen cannot overflow Int.
        if (keyLength > (2.0.pow(32.0) - 1) * hLen) {
            throw GeneralSecurityException("Requested key length too long")
        }

        val u = ByteArray(hLen)
        val t = ByteArray(hLen)

        // block1 holds the salt followed by a 4-byte big-endian block counter, rewritten for each
        // block.
        val block1 = ByteArray(salt.size + 4)

        // l is the number of hLen-sized blocks, and r is how many bytes of the last block are
        // used. With hLen 32, dkLen 32 gives l=1 and r=32, while dkLen 40 gives l=2 and r=8.
        val l = ceil(keyLength.toDouble() / hLen).toInt()
        val r = keyLength - (l - 1) * hLen

        System.arraycopy(salt, 0, block1, 0, salt.size)

        var i = 1
        while (i <= l) {
            block1[salt.size] = (i shr 24 and 0xff).toByte()
            block1[salt.size + 1] = (i shr 16 and 0xff).toByte()
            block1[salt.size + 2] = (i shr 8 and 0xff).toByte()
            block1[salt.size + 3] = (i and 0xff).toByte()

            mac.update(block1)
            // doFinal resets the Mac but keeps its key, so it can be reused for the next round.
            mac.doFinal(u, 0)

            // t starts as the first round's output, and each later round is XORed into it.
            System.arraycopy(u, 0, t, 0, hLen)

            var j = 1
            // The loop runs iterations - 1 more rounds. An iterations value of 1 or less leaves t
            // equal to the first round.
            while (j < iterations) {
                mac.update(u)
                mac.doFinal(u, 0)

                // XOR the intermediate Ui's together.
                for (k in 0 until hLen) {
                    t[k] = (t[k] xor u[k])
                }
                j++
            }

            // Only r bytes of the final block are copied, so result is filled to exactly keyLength
            // bytes.
            System.arraycopy(t, 0, result, (i - 1) * hLen, if (i == l) r else hLen)
            i++
        }
    }
}
