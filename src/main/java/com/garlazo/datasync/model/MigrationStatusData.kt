/*
 * Holds three nullable status strings that Gson reads from the migration reply's data object, one
 * each for business, customer and transaction.
 */
package com.garlazo.datasync.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class MigrationStatusData(
    @SerializedName("businessStatus") val businessStatus: String? = null,
    @SerializedName("customerStatus") val customerStatus: String? = null,
    @SerializedName("transactionStatus") val transactionStatus: String? = null
)
