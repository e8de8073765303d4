/*
 * Hilt module in ViewModelComponent that supplies a starting ForgotPasswordScreenState and a
 * DefaultStateManager for it, backed by the ViewModel's SavedStateHandle, with the state built
 * before the manager that needs it.
 */
package com.garlazo.feature.onboarding.form.di.module

import androidx.lifecycle.SavedStateHandle
import com.garlazo.base.udf.api.state.StateManager
import com.garlazo.base.udf.implementation.state.DefaultStateManager
import com.garlazo.feature.login.createPassword.screen.ForgotPasswordScreenState
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
object ForgotPasswordScreenModule {
    /**
     * Despite the name, Hilt matches this provider by its ForgotPasswordScreenState return type.
     */
    @Provides
    fun provideCreatePasswordScreenState(
    ): ForgotPasswordScreenState {
        // totalPages -1 and currentPage 0 open the screen; the two unnamed trailing arguments are
        // null.
        return ForgotPasswordScreenState(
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
        initState: ForgotPasswordScreenState,
        savedStateHandle: SavedStateHandle
    ): StateManager<ForgotPasswordScreenState> {
        // Each injection gets a new manager, because the provider carries no scope annotation.
        return DefaultStateManager(initState, savedStateHandle)
    }
}
