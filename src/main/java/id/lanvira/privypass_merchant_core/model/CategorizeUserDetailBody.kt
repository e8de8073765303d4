package id.lanvira.privypass_merchant_core.model

import com.google.gson.annotations.SerializedName

/**
 * Sent as lanvira_id and password; the SerializedName keys fix the wire names.
 */
data class CategorizeUserDetailBody(
    @SerializedName("lanvira_id")
    val lanviraId: String,

    @SerializedName("password")
    val password: String
)
