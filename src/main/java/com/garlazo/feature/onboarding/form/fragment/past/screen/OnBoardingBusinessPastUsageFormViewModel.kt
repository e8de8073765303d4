/*
 * Drives the past-usage onboarding form, and every change goes through produce as a copy of the
 * current state. fetchBusinessPastUsages loads the options on viewModelScope and passes the result
 * to handleResponse. Selection and the two flags are each set by a separate call that changes one
 * field, and here the flags only ever move from false to true.
 */
package com.garlazo.feature.onboarding.form.fragment.past.screen

import androidx.lifecycle.viewModelScope
import com.garlazo.base.data.api.Response
import com.garlazo.base.telemetry.api.Telemetry
import com.garlazo.base.telemetry.di.qualifier.AmplitudeTelemetry
import com.garlazo.base.telemetry.di.qualifier.AppsFlyerTelemetry
import com.garlazo.base.telemetry.di.qualifier.FirebaseTelemetry
import com.garlazo.base.udf.api.screen.UdfViewModel
import com.garlazo.base.udf.api.state.StateManager
import com.garlazo.data.onboarding.api.OnBoardingRepository
import com.garlazo.data.onboarding.api.model.OnBoardingCategory
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class OnBoardingBusinessPastUsageFormViewModel @Inject constructor(
    stateManager: StateManager<OnBoardingBusinessPastUsageFormState>,
    private val onBoardingRepository: OnBoardingRepository,
    @param:AmplitudeTelemetry private val amplitudeTelemetry: Telemetry,
    @param:AppsFlyerTelemetry private val appsFlyerTelemetry: Telemetry,
    @param:FirebaseTelemetry private val firebaseTelemetry: Telemetry
) : UdfViewModel<OnBoardingBusinessPastUsageFormState>(stateManager) {
    /**
     * Any response other than Response.Success becomes an empty list, so once a fetch completes
     * the list is not null again. For example, a failed call leaves businessPastUsages = []
     * instead of null.
     */
    private fun handleResponse(response: Response<List<OnBoardingCategory>>) =
        produce { state: OnBoardingBusinessPastUsageFormState ->
            if (response is Response.Success) {
                state.copy(
                    businessPastUsages = response.data
                )
            } else {
                state.copy(
                    businessPastUsages = listOf()
                )
            }
        }

    /**
     * The fetch runs in viewModelScope, so if the view model is cleared while it is still running,
     * the state is never updated.
     */
    fun fetchBusinessPastUsages() {
        viewModelScope.launch {
            val response: Response<List<OnBoardingCategory>> = onBoardingRepository.fetchOnBoardingBusinessPastUsages()
            handleResponse(response)
        }
    }

    /**
     * The same event goes to all three telemetry sinks in turn, and an exception from one skips
     * the sinks after it.
     */
    fun recordAnalytics(event: String, parameter: Map<String, Any>) {
        amplitudeTelemetry.record(event, parameter)
        appsFlyerTelemetry.record(event, parameter)
        firebaseTelemetry.record(event, parameter)
    }

    fun selectBusinessPastUsage(businessGoal: OnBoardingCategory) =
        produce { state: OnBoardingBusinessPastUsageFormState ->
            state.copy(
                selectedBusinessPastUsage = businessGoal
            )
        }

    /**
     * This only sets the flag and does not check whether the list has been loaded.
     */
    fun setBusinessPastUsagesInitialized() =
        produce { state: OnBoardingBusinessPastUsageFormState ->
            state.copy(isBusinessPastUsagesInitialized = true)
        }

    fun setProgressCompleted() =
        produce { state: OnBoardingBusinessPastUsageFormState ->
            state.copy(isProgressCompleted = true)
        }
}
