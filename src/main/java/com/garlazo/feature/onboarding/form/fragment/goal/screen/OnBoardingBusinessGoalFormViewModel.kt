/*
 * Drives the business goal onboarding form by fetching goal categories from the repository and
 * folding the result into the form state. Every state change goes through produce, which receives
 * the current state and returns a copy with one field changed. Selection and the two flags are set
 * by separate calls. Analytics events go to three telemetry backends, each with the same name and
 * parameters.
 */
package com.garlazo.feature.onboarding.form.fragment.goal.screen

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
class OnBoardingBusinessGoalFormViewModel @Inject constructor(
    stateManager: StateManager<OnBoardingBusinessGoalFormState>,
    private val onBoardingRepository: OnBoardingRepository,
    @AmplitudeTelemetry private val amplitudeTelemetry: Telemetry,
    @AppsFlyerTelemetry private val appsFlyerTelemetry: Telemetry,
    @FirebaseTelemetry private val firebaseTelemetry: Telemetry
) : UdfViewModel<OnBoardingBusinessGoalFormState>(stateManager) {

    // A failed response leaves an empty list so the screen still counts as loaded
    private fun handleResponse(response: Response<List<OnBoardingCategory>>) =
        produce { state ->
            if (response is Response.Success) {
                // On success the repository's list replaces businessGoals, and the other fields
                // keep their values.
                state.copy(businessGoals = response.data)
            } else {
                state.copy(businessGoals = emptyList())
            }
        }

    fun fetchBusinessGoals() {
        // Runs in viewModelScope, so the fetch is cancelled when the view model is cleared.
        viewModelScope.launch {
            handleResponse(onBoardingRepository.fetchOnBoardingBusinessGoals())
        }
    }

    /**
     * Sends the event to Amplitude, AppsFlyer and Firebase, in that order.
     */
    fun recordAnalytics(event: String, parameter: Map<String, Any>){
        amplitudeTelemetry.record(event, parameter)
        appsFlyerTelemetry.record(event, parameter)
        firebaseTelemetry.record(event, parameter)
    }

    fun selectBusinessGoal(businessGoal: OnBoardingCategory) =
        produce { state -> state.copy(selectedBusinessGoal = businessGoal) }

    /**
     * This flag and isProgressCompleted are only ever set to true in this class, and nothing here
     * resets them.
     */
    fun setBusinessGoalsInitialized() =
        produce { state -> state.copy(isBusinessGoalsInitialized = true) }

    fun setProgressCompleted() =
        produce { state -> state.copy(isProgressCompleted = true) }
}
