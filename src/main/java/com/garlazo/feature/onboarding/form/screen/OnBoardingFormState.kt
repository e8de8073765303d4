/*
 * Holds one immutable snapshot of the onboarding form screen: loaded forms, paging position,
 * completion and navigation flags, business answers and redirection details.
 */
package com.garlazo.feature.onboarding.form.screen

import com.garlazo.data.onboarding.api.model.OnBoardingCategory
import com.garlazo.data.onboarding.api.model.OnBoardingForm
import com.garlazo.data.onboarding.api.model.OnBoardingRedirectionPolicy
import java.io.Serializable

/**
 * Each of the four business answers has two parallel fields, selected and temp, which this class
 * never links. Any syncing between them happens wherever new instances are built with copy().
 */
data class OnBoardingFormState(
    val forms: List<OnBoardingForm>?,
    val totalPages: Int,
    val currentPage: Int,
    val isFormCompleted: Boolean,
    val isHandleNavigation: Boolean,
    val selectedBusinessName: String,
    val selectedBusinessCategory: OnBoardingCategory?,
    val selectedBusinessGoal: OnBoardingCategory?,
    val selectedBusinessPastUsage: OnBoardingCategory?,
    val tempBusinessName: String,
    val tempBusinessCategory: OnBoardingCategory?,
    val tempBusinessGoal: OnBoardingCategory?,
    val tempBusinessPastUsage: OnBoardingCategory?,
    val onBoardingRedirectionPolicy: OnBoardingRedirectionPolicy?,
    val tabRedirection: String
) : Serializable
