/*
 * Hilt module in ViewModelComponent that supplies a starting CreatePasswordScreenState and a
 * DefaultStateManager wrapping it with the ViewModel's SavedStateHandle. The state provider runs
 * first, and its result feeds the state-manager provider.
 */
package com.garlazo.feature.onboarding.form.di.module

import androidx.lifecycle.SavedStateHandle
import com.garlazo.base.udf.api.state.StateManager
import com.garlazo.base.udf.implementation.state.DefaultStateManager
import com.garlazo.feature.login.createPassword.screen.CreatePasswordScreenState
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
object CreatePasswordScreenModule {
    @Provides
    fun provideCreatePasswordScreenState(
    ): CreatePasswordScreenState {
        // Same starting values as the other password-screen states: no pages counted yet (-1),
        // first page 0, all flags false, empty strings, and two trailing nulls passed by position.
        return CreatePasswordScreenState(
            totalPages = -1,
            currentPage = 0,
            isFormCompleted = false,
            isHandleNavigation = false,
            selectedBusinessName = "",
            tabRedirection = "",
            null,
            null
        )
    }

    @Provides
    fun provideStateManager(
        initState: CreatePasswordScreenState,
        savedStateHandle: SavedStateHandle
    ): StateManager<CreatePasswordScreenState> {
        // Not scoped, so each request for the manager constructs a fresh DefaultStateManager.
        return DefaultStateManager(initState, savedStateHandle)
    }
}
