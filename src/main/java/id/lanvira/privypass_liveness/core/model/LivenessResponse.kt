/*
 * Gson model that maps the fc_token JSON field to accessToken, which is declared non-null.
 */
package id.lanvira.privypass_liveness.core.model

import com.google.gson.annotations.SerializedName

data class LivenessResponse(
    @SerializedName("fc_token")
    var accessToken: String
)
