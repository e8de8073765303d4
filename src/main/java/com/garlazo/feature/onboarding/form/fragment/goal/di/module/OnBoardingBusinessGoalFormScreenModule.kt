/*
 * Gives each view model the business goal form's starting state and a state manager built from
 * that state and the SavedStateHandle.
 */
package com.garlazo.feature.onboarding.form.fragment.goal.di.module

import androidx.lifecycle.SavedStateHandle
import com.garlazo.base.udf.api.state.StateManager
import com.garlazo.base.udf.implementation.state.DefaultStateManager
import com.garlazo.feature.onboarding.form.fragment.goal.screen.OnBoardingBusinessGoalFormState
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
object OnBoardingBusinessGoalFormScreenModule {

    /**
     * Starts with no goals loaded, none selected and both flags false; the arguments follow the
     * state constructor's order.
     */
    @Provides
    fun provideOnBoardingBusinessGoalFormState() = OnBoardingBusinessGoalFormState(
        null, false, null, false
    )

    /**
     * The view model receives this manager through its constructor.
     */
    @Provides
    fun provideStateManager(
        initState: OnBoardingBusinessGoalFormState,
        savedStateHandle: SavedStateHandle
    ): StateManager<OnBoardingBusinessGoalFormState> =
        DefaultStateManager(initState, savedStateHandle)

}
