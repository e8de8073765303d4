package com.garlazo.payments.ppob.base.model

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Every field is required, so change state with copy(); nothing here stops several error flags
 * being true at once.
 */
@StabilityInferred(parameters = 0)
data class PpobViewState(
    val showLoading: Boolean,
    val numberInvalid: Boolean,
    val numberLengthInvalid: Boolean,
    val customerIdLengthInvalid: Boolean,
    val serverError: Boolean,
    val serverErrorMessage: String?,
    val noInternetError: Boolean,
    val providerLogo: Int,
    val phoneNumberLength: Int,
    val otherError: Boolean,
    val isMonthSelected: Boolean,
    val isAreaSelected: Boolean,
    val searchNoInternetError: Boolean,
    val searchServerError: Boolean,
    val errorMessage: String,
    val showShimmer: Boolean
)
