/*
 * Loads the native library once, on first access, and exposes two native string functions.
 */
package id.lanvira.privypass_merchant_core.base

object NativeLib {

    init {
        System.loadLibrary("native-privypass-merchant-core")
    }

    external fun pinKey(): String

    external fun endpointOauth(): String

}
