/*
 * Gson model holding the landing URL read from the user_landing_url key.
 */
package id.lanvira.privypass_liveness.core.model

import com.google.gson.annotations.SerializedName

data class SignedUrl(
    @SerializedName("user_landing_url")
    val userLandingUrl: String
)
