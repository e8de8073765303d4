/*
 * Returns liveness credentials, environment base URLs, endpoint paths and passphrases from native
 * functions; the native library loads on the object's first use, before any of them is called.
 */
package id.lanvira.privypass_liveness.core.constant

object LivenessLib {
    init {
        System.loadLibrary("privypass-liveness")
    }
    external fun livenessAppId(): String
    external fun livenessAppSecret(): String
    external fun baseUrlDev(): String
    external fun baseUrlStg(): String
    external fun baseUrlProd(): String
    external fun endpointApplicationSetup(): String
    external fun endpointLiveness(): String
    external fun endpointLivenessMediaTransaction(): String
    external fun endpointLivenessSignedUrl(): String
    external fun passPhraseProd(): String
    external fun passPhraseDevStg(): String
}
