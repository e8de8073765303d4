/*
 * Builds random strings of a requested length from a fixed character set using SecureRandom.
 */
package com.renvelia.devicefingerprint.usecases

import io.michaelrocks.paranoid.`Deobfuscator$devicefingerprint$Release`
import java.security.SecureRandom
import java.util.Random
import javax.inject.Inject

internal class GetSecureRandomStringUseCase @Inject constructor(

) {
    companion object {
        /**
         * Each character is picked independently via nextInt(chars.size). A length of 0 gives an
         * empty string, and a negative length makes the StringBuilder constructor throw.
         */
        fun generate(length : Int) : String {
            // A new SecureRandom is created on every call. Living in the companion, generate needs
            // no injected instance.
            val random: Random = SecureRandom()
            val chars = `Deobfuscator$devicefingerprint$Release`
                .getString(-53542912906627)
                .toCharArray()
            val sb = StringBuilder(length)
            for (i in 0 until length) {
                sb.append(chars[random.nextInt(chars.size)])
            }
            return sb.toString()
        }
    }
}
