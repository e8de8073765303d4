/*
 * Gson-mapped reply carrying a nullable result flag and nested migration status; any JSON key that
 * is absent leaves its field null.
 */
package com.garlazo.datasync.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class MigrationResponse(
    @SerializedName("result") val result: Boolean? = null,
    @SerializedName("data") val data: MigrationStatusData? = null
)
