/*
 * Runs the create-password screen. createNewPassword builds a request from the phone number, the
 * password and the OAuth client credentials, and sends it through the login repository inside
 * viewModelScope. It then folds the result into CreatePasswordScreenState: a success stores the
 * response data and clears the error, while an error is stored as it is. The other public methods
 * only forward analytics. postAppsFlyerId reads two IDs and posts them, recordAnalytics sends one
 * event to three telemetry sinks, and profile data and Activity-bound events each go to a single
 * sink. None of these analytics calls changes the screen state.
 */
package com.garlazo.feature.login.createPassword.screen

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.garlazo.base.data.api.Response
import com.garlazo.base.telemetry.api.Telemetry
import com.garlazo.base.telemetry.di.qualifier.AmplitudeTelemetry
import com.garlazo.base.telemetry.di.qualifier.AppsFlyerTelemetry
import com.garlazo.base.telemetry.di.qualifier.FirebaseTelemetry
import com.garlazo.base.tracker.api.Tracker
import com.garlazo.base.tracker.di.qualifier.TalsanoTracker
import com.garlazo.base.udf.api.screen.UdfViewModel
import com.garlazo.base.udf.api.state.StateManager
import com.garlazo.data.analytics.api.AnalyticsRepository
import com.garlazo.data.app.api.AppRepository
import com.garlazo.data.password.api.LoginRepository
import com.garlazo.data.password.api.model.CreatePasswordRequest
import com.garlazo.data.password.api.model.CreatePasswordResponse
import com.garlazo.data.user.api.UserRepository
import com.garlazo.internal.config.OAuthCredentials
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class CreateNewPasswordViewModel @Inject constructor(
    stateManager: StateManager<CreatePasswordScreenState>,
    private val oauthCredentials: OAuthCredentials,
    private val appRepository: AppRepository,
    private val analyticsRepository: AnalyticsRepository,
    private val loginRepository: LoginRepository,
    private val userRepository: UserRepository,
    @TalsanoTracker private val tracker: Tracker,
    @AmplitudeTelemetry private val amplitudeTelemetry: Telemetry,
    @AppsFlyerTelemetry private val appsFlyerTelemetry: Telemetry,
    @FirebaseTelemetry private val firebaseTelemetry: Telemetry
) : UdfViewModel<CreatePasswordScreenState>(stateManager) {

    fun createNewPassword(phone: String, password: String) {
        viewModelScope.launch {
            val request = CreatePasswordRequest(
                phone = phone,
                password = password,
                clientId = oauthCredentials.getOAuthClientId(),
                clientSecret = oauthCredentials.getOAuthClientSecret()
            )
            // The state update below runs only after this call returns inside the coroutine, so
            // the screen sees no change while the request is in flight.
            val response = loginRepository.createPassword(request)
            handleCreatePasswordResponse(response)
        }
    }

    private fun handleCreatePasswordResponse(response: Response<CreatePasswordResponse>) {
        // The reducer changes only error and createPasswordData, so page, form and navigation
        // fields carry over; any Response that is neither Success nor Error yields an unchanged
        // copy.
        produce { state ->
            when (response) {
                is Response.Success -> state.copy(
                    error = null,
                    createPasswordData = response.data as CreatePasswordResponse
                )
                is Response.Error -> state.copy(error = response)
                else -> state.copy()
            }
        }
    }

    fun postAppsFlyerId() {
        viewModelScope.launch {
            // Both IDs are read one after the other before the post, so the post waits for both
            // reads.
            val userId = userRepository.readUserId()
            val advertisingId = appRepository.readAdvertisingId()
            analyticsRepository.postAppsFlyerId(userId, advertisingId)
        }
    }

    /**
     * The same event name and parameters reach Amplitude, AppsFlyer and Firebase in that order,
     * with no filtering for each sink.
     */
    fun recordAnalytics(event: String, parameter: Map<String, Any>) {
        amplitudeTelemetry.record(event, parameter)
        appsFlyerTelemetry.record(event, parameter)
        firebaseTelemetry.record(event, parameter)
    }

    /**
     * Profile properties go only to Amplitude, not to the other two sinks.
     */
    fun recordProfile(parameter: Map<String, Any>) {
        amplitudeTelemetry.recordProfile(parameter)
    }

    /**
     * The Talsano tracker takes the Activity along with the event.
     */
    fun trackActivity(activity: Activity, event: String, parameter: Map<String, Any>) {
        tracker.track(activity, event, parameter)
    }
}
