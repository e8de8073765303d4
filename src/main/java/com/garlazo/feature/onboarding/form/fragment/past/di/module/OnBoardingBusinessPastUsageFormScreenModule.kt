/*
 * Gives view models of the past-usage form their starting state and state manager through Hilt's
 * ViewModelComponent. The state from the first provider is passed, together with the
 * SavedStateHandle, into the second provider, which wraps both in a DefaultStateManager.
 */
package com.garlazo.feature.onboarding.form.fragment.past.di.module

import androidx.lifecycle.SavedStateHandle
import com.garlazo.base.udf.api.state.StateManager
import com.garlazo.base.udf.implementation.state.DefaultStateManager
import com.garlazo.feature.onboarding.form.fragment.past.screen.OnBoardingBusinessPastUsageFormState
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
object OnBoardingBusinessPastUsageFormScreenModule {

    /**
     * The form starts with no list (null means not fetched yet), no selection, and both flags
     * false. The view model later fills the list and sets each flag to true.
     */
    @Provides
    fun provideOnBoardingBusinessPastUsageFormState(): OnBoardingBusinessPastUsageFormState =
        OnBoardingBusinessPastUsageFormState(
            businessPastUsages = null,
            isBusinessPastUsagesInitialized = false,
            selectedBusinessPastUsage = null,
            isProgressCompleted = false
        )

    @Provides
    fun provideStateManager(
        initState: OnBoardingBusinessPastUsageFormState,
        savedStateHandle: SavedStateHandle
    ): StateManager<OnBoardingBusinessPastUsageFormState> =
        DefaultStateManager(initState, savedStateHandle)
}
