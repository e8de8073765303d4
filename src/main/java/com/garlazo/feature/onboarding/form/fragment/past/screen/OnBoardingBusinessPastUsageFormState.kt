/*
 * Screen state of the past-usage form. A null list means no fetch has finished yet, and an empty
 * list means the fetch failed or returned nothing.
 */
package com.garlazo.feature.onboarding.form.fragment.past.screen

import com.garlazo.data.onboarding.api.model.OnBoardingCategory
import java.io.Serializable

data class OnBoardingBusinessPastUsageFormState(
    val businessPastUsages: List<OnBoardingCategory>?,
    val isBusinessPastUsagesInitialized: Boolean,
    val selectedBusinessPastUsage: OnBoardingCategory?,
    val isProgressCompleted: Boolean
) : Serializable
