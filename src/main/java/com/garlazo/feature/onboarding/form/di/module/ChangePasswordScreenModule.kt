/*
 * Hilt module in ViewModelComponent that supplies a starting ChangePasswordScreenState and wraps
 * it in a DefaultStateManager backed by the ViewModel's SavedStateHandle. Hilt builds the state
 * first and passes it into the state-manager provider.
 */
package com.garlazo.feature.onboarding.form.di.module

import androidx.lifecycle.SavedStateHandle
import com.garlazo.base.udf.api.state.StateManager
import com.garlazo.base.udf.implementation.state.DefaultStateManager
import com.garlazo.feature.login.createPassword.screen.ChangePasswordScreenState
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
object ChangePasswordScreenModule {
    /**
     * Hilt binds by return type, so this method's name has no effect on which state it provides.
     */
    @Provides
    fun provideCreatePasswordScreenState(
    ): ChangePasswordScreenState {
        // totalPages starts at -1, a value no real page count takes, and currentPage at 0; the
        // last two parameters are given positionally as null.
        return ChangePasswordScreenState(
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
        initState: ChangePasswordScreenState,
        savedStateHandle: SavedStateHandle
    ): StateManager<ChangePasswordScreenState> {
        // Unscoped, so every injection point gets its own manager built from initState and
        // savedStateHandle.
        return DefaultStateManager(initState, savedStateHandle)
    }
}
