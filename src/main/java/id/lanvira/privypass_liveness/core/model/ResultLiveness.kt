/*
 * Mutable holder for a liveness outcome; every field starts null until assigned.
 */
package id.lanvira.privypass_liveness.core.model

data class ResultLiveness(
    var result: Boolean? = null,
    var accessToken: String? = null,
    var firstImage: String? = null,
    var secondImage: String? = null,
    var message: String? = null
)
