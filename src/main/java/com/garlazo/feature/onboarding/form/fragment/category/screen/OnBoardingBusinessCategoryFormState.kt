/*
 * Holds the category form's screen state; implementing Serializable lets it be written to a
 * SavedStateHandle.
 */
package com.garlazo.feature.onboarding.form.fragment.category.screen

import com.garlazo.data.onboarding.api.model.OnBoardingCategory
import java.io.Serializable

data class OnBoardingBusinessCategoryFormState(
    val businessCategories: List<OnBoardingCategory>?,
    val isBusinessCategoriesInitialized: Boolean,
    val selectedBusinessCategory: OnBoardingCategory?,
    val isProgressCompleted: Boolean
) : Serializable
