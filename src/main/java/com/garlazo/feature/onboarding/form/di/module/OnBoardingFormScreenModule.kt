/*
 * Hilt module in ViewModelComponent that supplies starting values for two form states,
 * OnBoardingFormState and NewOnBoardingFormState, and a DefaultStateManager for each backed by the
 * ViewModel's SavedStateHandle. Each state-manager provider depends on the matching state
 * provider, so Hilt builds that initial state first.
 */
package com.garlazo.feature.onboarding.form.di.module

import androidx.lifecycle.SavedStateHandle
import com.garlazo.base.udf.api.state.StateManager
import com.garlazo.base.udf.implementation.state.DefaultStateManager
import com.garlazo.feature.onboarding.form.newScreen.NewOnBoardingFormState
import com.garlazo.feature.onboarding.form.screen.OnBoardingFormState
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
object OnBoardingFormScreenModule {
    @Provides
    fun provideOnBoardingFormState(
    ): OnBoardingFormState {
        // All fifteen arguments are positional, so reordering the constructor's parameters would
        // shift these values without a compile error wherever the types still line up.
        return OnBoardingFormState(
            null,
            -1,
            0,
            false,
            false,
            "",
            null,
            null,
            null,
            "",
            null,
            null,
            null,
            null,
            "",
        )
    }

    @Provides
    fun provideNewOnBoardingFormState(
    ): NewOnBoardingFormState {
        // Eleven positional arguments with the same leading run as OnBoardingFormState: null, -1,
        // 0, two false flags and an empty string.
        return NewOnBoardingFormState(
            null,
            -1,
            0,
            false,
            false,
            "",
            null,
            null,
            null,
            null,
            "",
        )
    }

    /**
     * Two StateManager bindings coexist because Hilt tells them apart by their type argument.
     */
    @Provides
    fun provideNewStateManager(
        initState: NewOnBoardingFormState,
        savedStateHandle: SavedStateHandle
    ): StateManager<NewOnBoardingFormState> {
        return DefaultStateManager(initState, savedStateHandle)
    }

    @Provides
    fun provideStateManager(
        initState: OnBoardingFormState,
        savedStateHandle: SavedStateHandle
    ): StateManager<OnBoardingFormState> {
        return DefaultStateManager(initState, savedStateHandle)
    }
}
