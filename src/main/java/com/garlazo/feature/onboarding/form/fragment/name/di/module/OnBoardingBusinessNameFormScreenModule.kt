/*
 * Supplies, per ViewModel scope, the business-name form's starting state and a state manager built
 * from that state plus the SavedStateHandle.
 */
package com.garlazo.feature.onboarding.form.fragment.name.di.module

import androidx.lifecycle.SavedStateHandle
import com.garlazo.base.udf.api.state.StateManager
import com.garlazo.base.udf.implementation.state.DefaultStateManager
import com.garlazo.feature.onboarding.form.fragment.name.screen.OnBoardingBusinessNameFormState
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
object OnBoardingBusinessNameFormScreenModule {

    @Provides
    fun provideOnBoardingBusinessNameFormState(): OnBoardingBusinessNameFormState {
        // Starts with an empty name, no field or general error message, and progress not
        // completed.
        return OnBoardingBusinessNameFormState("", "", "", false)
    }

    @Provides
    fun provideStateManager(
        initState: OnBoardingBusinessNameFormState,
        savedStateHandle: SavedStateHandle
    ): StateManager<OnBoardingBusinessNameFormState> {
        // The manager receives the injected initial state, so changing the provider above changes
        // the form's starting values.
        return DefaultStateManager(initState, savedStateHandle)
    }
}
