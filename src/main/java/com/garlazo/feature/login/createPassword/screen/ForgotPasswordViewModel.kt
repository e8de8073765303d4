/*
 * Drives the forgot-password screen by sending a password update and folding its result into
 * ForgotPasswordScreenState. updatePassword builds a request from the OAuth client credentials,
 * the session device GUID and the caller's input, then sends it through the login repository in a
 * coroutine. Every state change goes through produce with a reducer, so the error is cleared first
 * and the success data or new error is set only after the call returns. The remaining public
 * methods forward analytics events, profile data and activity tracking to the injected telemetry
 * and tracker instances.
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
import com.garlazo.data.password.api.model.UpdatePasswordRequest
import com.garlazo.data.password.api.model.UpdatePasswordResponse
import com.garlazo.data.user.api.UserRepository
import com.garlazo.internal.config.OAuthCredentials
import com.garlazo.session.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class ForgotPasswordViewModel @Inject constructor(
    stateManager: StateManager<ForgotPasswordScreenState>,
    private val oauthCredentials: OAuthCredentials,
    private val appRepository: AppRepository,
    private val analyticsRepository: AnalyticsRepository,
    private val loginRepository: LoginRepository,
    private val userRepository: UserRepository,
    @TalsanoTracker private val tracker: Tracker,
    @AmplitudeTelemetry private val amplitudeTelemetry: Telemetry,
    @AppsFlyerTelemetry private val appsFlyerTelemetry: Telemetry,
    @FirebaseTelemetry private val firebaseTelemetry: Telemetry,
) : UdfViewModel<ForgotPasswordScreenState>(stateManager) {
    private var countryCode = SessionManager.getInstance().countryCode

    /**
     * Passes the result to produce as a reducer that receives the current state and returns a
     * modified copy; the mapping lives in the companion object, so it cannot touch ViewModel
     * fields.
     */
    private fun handleUpdatePasswordResponse(response: Response<UpdatePasswordResponse>) {
        produce { state -> applyUpdatePasswordResponse(response, state) }
    }

    fun postAppsFlyerId() {
        viewModelScope.launch {
            // Reads the user id and advertising id before posting both, inside viewModelScope, so
            // the work is cancelled once the ViewModel is cleared.
            analyticsRepository.postAppsFlyerId(userRepository.readUserId(), appRepository.readAdvertisingId())
        }
    }

    /**
     * Sends the same event and parameters to the Amplitude, AppsFlyer and Firebase sinks in that
     * order; if one sink throws, the sinks after it are not called.
     */
    fun recordAnalytics(event: String, parameter: Map<String, Any>) {
        amplitudeTelemetry.record(event, parameter)
        appsFlyerTelemetry.record(event, parameter)
        firebaseTelemetry.record(event, parameter)
    }

    /**
     * Profile properties go only to the Amplitude sink, unlike recordAnalytics.
     */
    fun recordProfile(parameter: Map<String, Any>) {
        amplitudeTelemetry.recordProfile(parameter)
    }

    fun trackActivity(activity: Activity, event: String, parameter: Map<String, Any>) {
        tracker.track(activity, event, parameter)
    }

    companion object {
        private fun applyUpdatePasswordResponse(
            response: Response<UpdatePasswordResponse>,
            state: ForgotPasswordScreenState
        ): ForgotPasswordScreenState {
            // Success stores its data and Error stores the whole error object; every other field,
            // including any earlier result, is copied over unchanged.
            return when (response) {
                is Response.Success -> {
                    state.copy(
                        updatePasswordResponse = response.data
                    )
                }
                is Response.Error -> {
                    state.copy(
                        error = response
                    )
                }
                else -> {
                    // Any other Response subtype yields an equal copy of the state.
                    state.copy()
                }
            }
        }
    }

    /**
     * The countryCode parameter, not the session-derived field, goes into the request.
     */
    fun updatePassword(phone: String, countryCode: String, password: String) {
        // Clear any previous error before sending the request
        produce { state -> state.copy(error = null) }
        viewModelScope.launch {
            // Arguments are positional: client id, client secret, country code, device GUID,
            // password, a fixed platform literal, phone, then a fixed source literal.
            val updatePasswordResponse =
                loginRepository.updatePassword(
                    UpdatePasswordRequest(
                        oauthCredentials.getOAuthClientId(),
                        oauthCredentials.getOAuthClientSecret(),
                        countryCode,
                        SessionManager.getInstance().deviceGUID,
                        password,
                        "ANDROID",
                        phone,
                        "Play Store App"
                    )
                )

            // Runs only after the suspending call returns, so the error cleared above is always
            // applied before the new result.
            handleUpdatePasswordResponse(updatePasswordResponse)
        }
    }
}
