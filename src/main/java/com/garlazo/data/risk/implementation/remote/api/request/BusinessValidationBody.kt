/*
 * Request body for name validation; Gson writes it as "name".
 */
package com.garlazo.data.risk.implementation.remote.api.request

import com.google.gson.annotations.SerializedName

data class BusinessValidationBody(
    @SerializedName("name")
    val name: String
)
