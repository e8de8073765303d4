/*
 * Hilt module in ViewModelComponent that supplies the initial PasswordScreenState and a
 * DefaultStateManager wrapping it with the ViewModel's SavedStateHandle, which the state-manager
 * provider receives after Hilt builds the state.
 */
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
    @Provides
    fun providePasswordScreenState(
    ): PasswordScreenState {
        // Every counter starts at zero and every flag false; captchaVariant starts at -1 like
        // totalPages, and passwordValidatedData and error start null.
        return PasswordScreenState(
            totalPages = -1,
            currentPage = 0,
            isFormCompleted = false,
            isHandleNavigation = false,
            selectedBusinessName = "",
            tabRedirection = "",
            showLoading = false,
            startAfterVerifyOtp = false,
            firebaseAuthError = false,
            successSignInFirebase = false,
            proceedWithLogin = false,
            passwordValidatedData = null,
            goToVerifyOtp = false,
            error = null,
            captchaAttempts = 0,
            loginAttempts = 0,
            captchaVariant = -1,
            fallbackToNumericCaptcha = false,
            loginCaptchaError = false,
        )
    }

    /**
     * Unscoped, so every injection point gets a new manager seeded with initState.
     */
    @Provides
    fun provideStateManager(
        initState: PasswordScreenState,
        savedStateHandle: SavedStateHandle
    ): StateManager<PasswordScreenState> {
        return DefaultStateManager(initState, savedStateHandle)
    }
}
