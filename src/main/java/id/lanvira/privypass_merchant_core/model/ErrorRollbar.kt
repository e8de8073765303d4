/*
 * Carries an error report that Gson serializes under snake_case keys such as class_name, with a
 * UserId under data.
 */
package id.lanvira.privypass_merchant_core.model

import com.google.gson.annotations.SerializedName

/**
 * All six fields are non-null with no defaults, so each must be given at construction.
 */
data class ErrorRollbar(
    @SerializedName("class_name")
    var className: String,
    @SerializedName("type")
    var type: String,
    @SerializedName("message")
    var message: String,
    @SerializedName("code")
    var code: String,
    @SerializedName("url")
    var url: String,
    @SerializedName("data")
    var data: UserId
)
