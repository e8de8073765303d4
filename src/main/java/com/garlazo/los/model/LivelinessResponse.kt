/*
 * Top-level Gson reply to the upload, nesting the data wrapper beside status, message and code,
 * all nullable.
 */
package com.garlazo.los.model

import com.google.gson.annotations.SerializedName

data class LivelinessResponse(
    @SerializedName("status") val status: Boolean?,
    @SerializedName("message") val message: String?,
    @SerializedName("data") val data: LivelinessDataWrapper?,
    @SerializedName("code") val code: Int?
)
