/*
 * Drives the business-name onboarding step. The screen sends each edit through updateBusinessName,
 * then calls validateBusinessName, which checks the characters locally, then asks the risk
 * repository whether the name is blacklisted, and marks progress complete only if both checks
 * pass. Every change goes through produce on the shared form state, and each failing check writes
 * its own error field before stopping. clearErrorMessage resets the general error, and
 * recordAnalytics sends one event to three telemetry sinks.
 */
package com.garlazo.feature.onboarding.form.fragment.name.screen

import androidx.lifecycle.viewModelScope
import com.garlazo.R
import com.garlazo.base.lector.api.Lector
import com.garlazo.base.remote.api.NetworkMonitor
import com.garlazo.base.telemetry.api.Telemetry
import com.garlazo.base.telemetry.di.qualifier.AmplitudeTelemetry
import com.garlazo.base.telemetry.di.qualifier.AppsFlyerTelemetry
import com.garlazo.base.telemetry.di.qualifier.FirebaseTelemetry
import com.garlazo.base.udf.api.screen.UdfViewModel
import com.garlazo.base.udf.api.state.StateManager
import com.garlazo.data.risk.api.RiskRepository
import com.garlazo.data.risk.api.model.BusinessBlacklistedError
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class OnBoardingBusinessNameFormViewModel @Inject constructor(
    stateManager: StateManager<OnBoardingBusinessNameFormState>,
    internal val lector: Lector,
    private val networkMonitor: NetworkMonitor,
    private val riskRepository: RiskRepository,
    @AmplitudeTelemetry private val amplitudeTelemetry: Telemetry,
    @AppsFlyerTelemetry private val appsFlyerTelemetry: Telemetry,
    @FirebaseTelemetry private val firebaseTelemetry: Telemetry
) : UdfViewModel<OnBoardingBusinessNameFormState>(stateManager) {

    /**
     * Returns true when validation must stop. If the device is offline it sets the general error,
     * and if the repository answers with BusinessBlacklistedError it shows that message under the
     * field. Any other response returns false.
     */
    private suspend fun checkIfBlacklisted(businessName: String): Boolean {
        if (!networkMonitor.isConnected()) {
            val errorMessage = lector.literate(R.string.something_went_wrong_try_again_check_your_internet_connection_and_try_again_later)
            produce { state -> state.copy(errorMessage = errorMessage) }
            return true
        }

        val response = riskRepository.validateBusinessName(businessName)
        if (response is BusinessBlacklistedError) {
            produce { state -> state.copy(businessNameErrorMessage = response.message) }
            return true
        }

        return false
    }

    // Only letters, digits and spaces are accepted.
    private fun checkIfFormatInvalid(businessName: String): Boolean {
        // matches requires the whole string to fit, so "Shop 24" passes, "Shop-24" fails and an
        // empty name passes.
        if (!businessName.matches("[A-Za-z0-9 ]*".toRegex())) {
            produce { state ->
                state.copy(
                    businessNameErrorMessage = lector.literate(
                        R.string.please_avoid_these_characters,
                        "(^$*.[]{}()?-\"!#%&/\\,><':;|_~`) 😃"
                    )
                )
            }
            return true
        }
        return false
    }

    private fun setProgressCompleted() {
        produce { state -> state.copy(isProgressCompleted = true) }
    }

    fun clearErrorMessage() {
        produce { state -> state.copy(errorMessage = "") }
    }

    fun recordAnalytics(event: String, parameter: Map<String, Any>) {
        amplitudeTelemetry.record(event, parameter)
        appsFlyerTelemetry.record(event, parameter)
        firebaseTelemetry.record(event, parameter)
    }

    fun updateBusinessName(businessName: String) {
        // Clearing the field error on each edit removes a stale rejection once the user types
        // again.
        produce { state -> state.copy(businessName = businessName, businessNameErrorMessage = "") }
    }

    fun validateBusinessName(businessName: String) {
        viewModelScope.launch {
            // Format is checked first, so a name with bad characters never reaches the network
            // call.
            if (checkIfFormatInvalid(businessName)) return@launch
            if (checkIfBlacklisted(businessName)) return@launch
            setProgressCompleted()
        }
    }
}
