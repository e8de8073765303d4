/*
 * Gson wrapper holding only the nullable additional result object.
 */
package id.lanvira.privypass_liveness.core.model

import com.google.gson.annotations.SerializedName

data class DecodedResultLiveness (
    @SerializedName("additional")
    var additional: AdditionalDecodedResultLiveness? = null
)
