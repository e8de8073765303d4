/*
 * Gives each ViewModel's Hilt component the numeric captcha dialog's bindings: a blank starting
 * state, and a state manager built from that state. provideStateManager receives the result of
 * provideNumericCaptchaDialogState along with the SavedStateHandle that Hilt supplies.
 */
package com.garlazo.feature.auth.login.numericcaptcha.di.module

import androidx.lifecycle.SavedStateHandle
import com.garlazo.base.udf.api.state.StateManager
import com.garlazo.base.udf.implementation.state.DefaultStateManager
import com.garlazo.feature.auth.login.numericcaptcha.screen.NumericCaptchaDialogState
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@InstallIn(ViewModelComponent::class)
@Module
object NumericCaptchaScreenModule {

    @Provides
    fun provideNumericCaptchaDialogState(): NumericCaptchaDialogState {
        // The arguments follow NumericCaptchaDialogState's field order: empty strings, all flags
        // false, both attempt counters at zero, and no auth or login error.
        return NumericCaptchaDialogState(
            "",
            "",
            "",
            false,
            false,
            false,
            false,
            false,
            false,
            0,
            0,
            false,
            null,
            null
        )
    }

    @Provides
    fun provideStateManager(
        initState: NumericCaptchaDialogState,
        savedStateHandle: SavedStateHandle
    ): StateManager<NumericCaptchaDialogState> {
        return DefaultStateManager(
            initState,
            savedStateHandle
        )
    }
}
