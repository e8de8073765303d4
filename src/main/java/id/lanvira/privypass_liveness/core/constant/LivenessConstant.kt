/*
 * Shared keys and names as compile-time constants, plus three mutable strings that start empty and
 * are set at run time.
 */
package id.lanvira.privypass_liveness.core.constant

object LivenessConstant {
    const val APPLICATION_SETUP = "application_setup"
    const val PREFERENCE = "preference"

    /**
     * Unlike the const values, these three are process-wide mutable state on a singleton, read at
     * run time rather than inlined.
     */
    var CREDENTIALS : String = ""
    var APPLICATION_ID : String = ""
    var MERCHANT_KEY : String = ""

    const val KEY_LIVENESS_CREDENTIAL = "liveness_credential"
    const val KEY_LIVENESS_APPLICATION_ID = "liveness_application_id"
    const val KEY_LIVENESS_MERCHANT_KEY = "liveness_merchant_key"
    const val KEY_LIVENESS_ENC_ACTIVE = "liveness_enc_active"

    const val KEY_ARGS_LIVENESS_DATA = "key_args_liveness_data"

    const val STATUS_SUCCESS = "SUCCESS"
}
