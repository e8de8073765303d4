/*
 * Generic Gson envelope. Status, entity and state are declared non-null, while message, data of
 * type T, meta and errors are nullable.
 */
package id.lanvira.privypass_merchant_core.model

import com.google.gson.annotations.SerializedName

data class BaseResponse<T> (
    @SerializedName("status")
    val status: String,

    @SerializedName("entity")
    val entity: String,

    @SerializedName("state")
    val state: String,

    @SerializedName("message")
    val message: String? ,

    @SerializedName("data")
    val data: T?,

    @SerializedName("meta")
    val meta: MetaResponse?,

    @SerializedName("errors")
    val errors: ArrayList<ErrorResponse>?
)
