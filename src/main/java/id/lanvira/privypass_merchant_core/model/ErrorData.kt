/*
 * Gson model of an error with an integer code, a state, a status and a nullable message.
 */
package id.lanvira.privypass_merchant_core.model

import com.google.gson.annotations.SerializedName

data class ErrorData(

    @SerializedName("code")
    val code: Int,

    @SerializedName("state")
    val state: String,

    @SerializedName("status")
    val status: String,

    @SerializedName("message")
    val message: String?
)
