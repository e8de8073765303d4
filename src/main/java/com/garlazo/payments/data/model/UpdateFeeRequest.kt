/*
 * Gson request body that carries an agent fee amount and its description.
 */
package com.garlazo.payments.data.model

import com.google.gson.annotations.SerializedName

data class UpdateFeeRequest(
    @SerializedName("agent_fee") val agentFee: Double = 0.0,
    @SerializedName("description") val description: String = ""
)
