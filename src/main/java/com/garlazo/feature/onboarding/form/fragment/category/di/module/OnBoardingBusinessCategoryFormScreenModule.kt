/*
 * Supplies, for the ViewModel scope, the starting form state and the state manager built from it,
 * so each ViewModel begins with nothing loaded, nothing selected and both flags false.
 */
package com.garlazo.feature.onboarding.form.fragment.category.di.module

import androidx.lifecycle.SavedStateHandle
import com.garlazo.base.udf.api.state.StateManager
import com.garlazo.base.udf.implementation.state.DefaultStateManager
import com.garlazo.feature.onboarding.form.fragment.category.screen.OnBoardingBusinessCategoryFormState
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
object OnBoardingBusinessCategoryFormScreenModule {

    /**
     * Null categories here mean not yet fetched, unlike the empty list set after a failed fetch.
     */
    @Provides
    fun provideOnBoardingBusinessCategoryFormState(): OnBoardingBusinessCategoryFormState =
        OnBoardingBusinessCategoryFormState(
            businessCategories = null,
            isBusinessCategoriesInitialized = false,
            selectedBusinessCategory = null,
            isProgressCompleted = false
        )

    /**
     * Pairs that initial state with the ViewModel's SavedStateHandle.
     */
    @Provides
    fun provideStateManager(
        initState: OnBoardingBusinessCategoryFormState,
        savedStateHandle: SavedStateHandle
    ): StateManager<OnBoardingBusinessCategoryFormState> =
        DefaultStateManager(initState, savedStateHandle)
}
