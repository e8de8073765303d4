// Missing piece of the device-fingerprint SDK (no registry serves it): the API 23 key spec steps that KeystoreCipher
// calls. Its AES key encrypts with a given GCM IV, so the spec allows a caller's IV.
package unnamed

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties

object KeyGenSpecBuilder {
    /** Nothing to set up before a builder on API 23 and later. */
    fun prepare() {}

    fun newBuilder(alias: String): KeyGenParameterSpec.Builder =
        KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)

    fun configure(builder: KeyGenParameterSpec.Builder): KeyGenParameterSpec.Builder =
        builder.setRandomizedEncryptionRequired(false)
}
