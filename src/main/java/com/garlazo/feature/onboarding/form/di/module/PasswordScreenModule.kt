package com.garlazo.feature.onboarding.form.di.module

import androidx.lifecycle.SavedStateHandle
import com.garlazo.base.udf.api.state.StateManager
import com.garlazo.base.udf.implementation.state.DefaultStateManager
import com.garlazo.feature.login.password.screen.PasswordScreenState
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
object PasswordScreenModule {
    /**
     * All arguments are named, so their order here is free. Unscoped: each injection gets a fresh
     * instance.
     */
    @Provides
    fun providePasswordScreenState(
    ): PasswordScreenState {
        return PasswordScreenState(
            passwordValidationResult = -1,
            currentBottomSheetType = 0,
            showErrorBottomSheet = false,
            showValidationBottomSheet = false,
            passwordEditTextErrorMessage = "",
            passwordInput = "",
            showClearPasswordInput = false,
            showForgotPasswordImage = false,
            showCheckboxLabel = false,
            allowPasswordInput = false,
            showErrorPasswordCard = false,
            passwordCardErrorMessage = null,
            showValidationProgressBar = false,
            countDownTimerText = null,
            expectedBottomSheet = 0,
            nextPage = 0,
            weekLeft = -1,
            showWeeksLeftProgress = false,
            showForgotPasswordBtn = false,
        )
    }

    /**
     * The manager starts from the state above plus the ViewModel's SavedStateHandle, which Hilt
     * provides in ViewModelComponent.
     */
    @Provides
    fun provideStateManager(
        initState: PasswordScreenState,
        savedStateHandle: SavedStateHandle
    ): StateManager<PasswordScreenState> {
        return DefaultStateManager(initState, savedStateHandle)
    }
}
