/*
 * Error tied to one field; the JSON key "error" fills the message property.
 */
package id.lanvira.privypass_merchant_core.model

import com.google.gson.annotations.SerializedName

data class ErrorResponse(

    @SerializedName("field")
    val field: String,

    @SerializedName("error")
    val message: String
)
