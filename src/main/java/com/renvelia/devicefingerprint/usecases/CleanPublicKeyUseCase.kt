/*
 * Starts from a fixed PEM-style public key text and applies three string replacements in turn,
 * producing the text that GetRSAEncryptedStringUseCase Base64-decodes into an X.509 key spec.
 */
package com.renvelia.devicefingerprint.usecases

import io.michaelrocks.paranoid.`Deobfuscator$devicefingerprint$Release`
import javax.inject.Inject

/**
 * Holds no state and no dependencies, so each call rebuilds the same string from the same literal.
 */
internal class CleanPublicKeyUseCase @Inject constructor() {
    fun cleanPublicKey() : String {
        `Deobfuscator$devicefingerprint$Release`.getString(-52275897554307)
        var str = "-----BEGIN PUBLIC KEY-----MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA3DHNjMcMZC2uBUJcn25aoOe/z0AqqbOP2od7ag4sNW/MbvAD8wXu0QmnHIlhdYrdMurlZbtQqj23RhYqvw6/qMI5+Crf2O/nvz+QBr0UahowTszPo6Q3HTQyoBzJeP1ZuddkO/T2JOcCbfRup+5Te33ThPqvaw224LKZceYurtlC4CyrePt8HODAJdqcFIQeuE7u4MaOyA52dH2M37iiDdRO9FB+t1ILNZsLz8TjXd2JhB2WUebO/uoCUscSIKapD46AarfSNtDeGHSde5D5oeNVY9NfwjxucISbgZn7amxqAElBNnRJzzqUT40KB+WLzyUF0GUpSneKHIE/PRSzewIDAQAB-----END PUBLIC KEY-----"
        // The replacements run in sequence, each on the previous one's output, so changing their
        // order can change the result.
        str = str.replace(`Deobfuscator$devicefingerprint$Release`.getString(-52293077423491), `Deobfuscator$devicefingerprint$Release`.getString(-52409041540483))
        str = str.replace(`Deobfuscator$devicefingerprint$Release`.getString(-52413336507779), `Deobfuscator$devicefingerprint$Release`.getString(-52520710690179))
        // Only this third pattern is compiled as a regular expression; the first two are matched
        // as literal text.
        return str.replace(`Deobfuscator$devicefingerprint$Release`.getString(-52525005657475).toRegex(), `Deobfuscator$devicefingerprint$Release`.getString(-52537890559363))
    }
}
