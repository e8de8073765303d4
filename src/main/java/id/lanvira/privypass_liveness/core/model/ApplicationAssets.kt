/*
 * Gson model for application assets, mapping snake_case JSON keys to camel-case properties.
 */
package id.lanvira.privypass_liveness.core.model

import com.google.gson.annotations.SerializedName

data class ApplicationAssets(
    @SerializedName("logo")
    val logo: String,
    @SerializedName("theme")
    val theme: String,
    @SerializedName("theme_hex")
    val themeHex: String
)
