package com.garlazo.payments.ppob.base.model

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Every field has a default (the view model starts from PpobViewState()); change state with
 * copy(). Nothing here stops several error flags being true at once.
 */
@StabilityInferred(parameters = 0)
data class PpobViewState(
    val showLoading: Boolean = false,
    val numberInvalid: Boolean = false,
    val numberLengthInvalid: Boolean = false,
    val customerIdLengthInvalid: Boolean = false,
    val serverError: Boolean = false,
    val serverErrorMessage: String? = null,
    val noInternetError: Boolean = false,
    val providerLogo: Int = 0,
    val phoneNumberLength: Int = 0,
    val otherError: Boolean = false,
    val isMonthSelected: Boolean = false,
    val isAreaSelected: Boolean = false,
    val searchNoInternetError: Boolean = false,
    val searchServerError: Boolean = false,
    val errorMessage: String = "",
    val showShimmer: Boolean = false,
    val isBtnLoading: Boolean = false
)
