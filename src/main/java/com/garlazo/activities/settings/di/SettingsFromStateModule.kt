/*
 * Supplies, within each ViewModel's Hilt scope, a settings form state whose restore step starts as
 * not yet initiated, and a state manager built from that state and the ViewModel's
 * SavedStateHandle, so the second provider consumes the first.
 */
package com.garlazo.activities.settings.di

import androidx.lifecycle.SavedStateHandle
import com.garlazo.activities.settings.DataRestoreState
import com.garlazo.activities.settings.SettingsFormState
import com.garlazo.base.udf.api.state.StateManager
import com.garlazo.base.udf.implementation.state.DefaultStateManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
object SettingsFromStateModule{

    @Provides
    fun provideSettingsFromState(): SettingsFormState {
        return SettingsFormState(
            restoreState = DataRestoreState.STATE_NOT_YET_INITIATED
        )
    }

    /**
     * With no scope annotation, Hilt calls this provider again for every injection request, so
     * separate requests get separate managers.
     */
    @Provides
    fun provideStateManager(initState: SettingsFormState, savedStateHandle: SavedStateHandle): StateManager<SettingsFormState> {
        return DefaultStateManager(initState, savedStateHandle)
    }

}
