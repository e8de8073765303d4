package com.garlazo.internal.config

/**
 * Access to the native runtime config (JNI).
 * Values are returned by the native library at runtime.
 */
internal class RuntimeConfig {
    companion object {
        /**
         * Runs once when the class is first initialized, so the library is loaded before any
         * external call.
         */
        init {
            System.loadLibrary("runtimeconfig")
        }
    }

    /**
     * Each external function needs a matching native symbol; a missing symbol throws
     * UnsatisfiedLinkError when called.
     */
    external fun a0(): String
    external fun a1(): String
    external fun a2(): String
    external fun a3(): String
    external fun a4(): String

    external fun a5(): String
    external fun a6(): String

    external fun a7(): String  // OAuth client ID
    external fun a8(): String  // OAuth client secret

    external fun a11(): String
    external fun a12(): String  // Bureau client ID

    external fun a13(): String
    external fun a14(): String

    external fun a15(): String  // HMAC secret
    external fun a16(): String
    external fun a17(): String

    external fun a9(): String
    external fun a10(): String
}
