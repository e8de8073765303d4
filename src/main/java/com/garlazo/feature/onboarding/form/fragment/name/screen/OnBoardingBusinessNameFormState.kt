/*
 * Immutable snapshot of the business-name form: input text, field error, general error and
 * completion flag.
 */
package com.garlazo.feature.onboarding.form.fragment.name.screen

import java.io.Serializable

data class OnBoardingBusinessNameFormState(
    val businessName: String,
    val businessNameErrorMessage: String,
    val errorMessage: String,
    val isProgressCompleted: Boolean,
) : Serializable
