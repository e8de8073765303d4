/*
 * Carries a single name, which Gson writes under the JSON key name.
 */
package com.garlazo.payments.data.model

import com.google.gson.annotations.SerializedName

data class BookValidationRequest(
    @SerializedName("name")
    val name: String
)
