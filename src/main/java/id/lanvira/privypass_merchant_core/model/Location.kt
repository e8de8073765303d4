/*
 * Optional coordinates that Gson maps to longitude and latitude; both start null.
 */
package id.lanvira.privypass_merchant_core.model

import com.google.gson.annotations.SerializedName

data class Location(
    @SerializedName("longitude")
    var long: Float? = null,
    @SerializedName("latitude")
    var lat: Float? = null
)
