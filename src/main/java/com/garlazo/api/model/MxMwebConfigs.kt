/*
 * Carries an optional voucher history web URL that stays null when it is not supplied.
 */
package com.garlazo.api.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class MxMwebConfigs(
    val voucherHistoryWebUrl: String? = null
)
