/*
 * Loads a native library whenever an instance is built and declares native functions backed by it.
 * A load failure is logged instead of thrown, and Inject lets a dependency injector construct it.
 */
package com.renvelia.devicefingerprint.tools

import android.content.Context
import io.michaelrocks.paranoid.`Deobfuscator$devicefingerprint$Release`
import javax.inject.Inject

internal class NDKMappers @Inject constructor() {

    /**
     * Runs on each construction; the JVM ignores repeat loads of a library.
     */
    init {
        try {
            System.loadLibrary(`Deobfuscator$devicefingerprint$Release`.getString(-71470106400131L))
        } catch (th: Throwable) {
            logError(th)
        }
    }

    external fun getApplicationId(): String
    external fun getSourceDir(context: Context): String
    external fun isPathReallyExist(path: String?): Int
    external fun checkFrida(): Int
}
