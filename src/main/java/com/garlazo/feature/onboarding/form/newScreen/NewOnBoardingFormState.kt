/*
 * Holds one snapshot of the new onboarding form: the loaded forms, the paging position, the
 * completion and navigation flags, the chosen name, category, goal and past usage, the redirection
 * policy and the tab. As a data class, it gives copy and equality by value.
 */
package com.garlazo.feature.onboarding.form.newScreen

import com.garlazo.data.onboarding.api.model.OnBoardingCategory
import com.garlazo.data.onboarding.api.model.OnBoardingForm
import com.garlazo.data.onboarding.api.model.OnBoardingRedirectionPolicy

import java.io.Serializable

data class NewOnBoardingFormState(
    val forms: List<OnBoardingForm>?,
    val totalPages: Int,
    val currentPage: Int,
    val isFormCompleted: Boolean,
    val isHandleNavigation: Boolean,

    val selectedBusinessName: String,
    val selectedBusinessCategory: OnBoardingCategory?,
    val selectedBusinessGoal: OnBoardingCategory?,
    val selectedBusinessPastUsage: OnBoardingCategory?,
    val onBoardingRedirectionPolicy: OnBoardingRedirectionPolicy?,

    val tabRedirection: String,
): Serializable
