/*
 * Carries one response message in two languages, read from the JSON keys "in" and "en".
 */
package com.garlazo.activities.supplier.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ResponseMessageBody (
    @SerializedName("in") val indonesiaMessage: String?,
    @SerializedName("en") val englishMessage: String?
) : Serializable
