/*
 * Loads a native library the first time this object is used and declares native functions that
 * library provides. A failed load is logged, not rethrown.
 */
package com.renvelia.devicefingerprint.security

import com.renvelia.devicefingerprint.tools.logError
import io.michaelrocks.paranoid.`Deobfuscator$devicefingerprint$Release`

internal object SecureJNI {

    /**
     * Runs once, on the object's first access.
     */
    init {
        try {
            System.loadLibrary(`Deobfuscator$devicefingerprint$Release`.getString(-67084944790915L))
        } catch (th: Throwable) {
            logError(th)
        }
    }

    external fun getKey(key: String): Boolean

    external fun getKey2(key: String): Boolean

    external fun getPKP1c(): String

    external fun getPKP2c(): String

    external fun getPKP3c(): String
}
