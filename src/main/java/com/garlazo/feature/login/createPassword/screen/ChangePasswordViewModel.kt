/*
 * Runs the change-password screen. changePassword builds a request from the session user id and
 * both passwords, calls the login repository in viewModelScope, and passes the result to
 * handleChangePasswordResponse, which writes it into state through produce. The remaining methods
 * only forward analytics: they post the advertising id, send events to three telemetry sinks, send
 * a profile to one sink, and track through the Activity-bound tracker. None of them change screen
 * state.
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
import com.garlazo.data.password.api.model.ChangePasswordRequest
import com.garlazo.data.password.api.model.ChangePasswordResponse
import com.garlazo.data.user.api.UserRepository
import com.garlazo.session.SessionManager
import com.garlazo.session.User

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class ChangePasswordViewModel @Inject constructor(
    stateManager: StateManager<ChangePasswordScreenState>,
    private val appRepository: AppRepository,
    private val analyticsRepository: AnalyticsRepository,
    private val loginRepository: LoginRepository,
    private val userRepository: UserRepository,
    @TalsanoTracker private val tracker: Tracker,
    @AmplitudeTelemetry private val amplitudeTelemetry: Telemetry,
    @AppsFlyerTelemetry private val appsFlyerTelemetry: Telemetry,
    @FirebaseTelemetry private val firebaseTelemetry: Telemetry,
) : UdfViewModel<ChangePasswordScreenState>(stateManager) {

    private var countryCode = SessionManager.getInstance().getCountryCode()

    /**
     * Success replaces only changePasswordResponse and Error replaces only error, so the other
     * field keeps its previous value. Any other Response subtype yields an unchanged copy.
     */
    internal fun handleChangePasswordResponse(response: Response<ChangePasswordResponse>) {
        // Stores the response data or the error in the screen state
        produce { state: ChangePasswordScreenState ->
            when (response) {
                is Response.Success -> state.copy(
                    changePasswordResponse = response.data as ChangePasswordResponse
                )
                is Response.Error -> state.copy(error = response as Response.Error)
                else -> state.copy()
            }
        }
    }

    fun changePassword(oldPassword: String, newPassword: String) {
        // The call runs inside viewModelScope, so it is cancelled if the view model is cleared
        // before the repository returns.
        viewModelScope.launch {
            val userId = User.getUserId()
            // The first request argument is always passed as null. The user id comes from User
            // here, while postAppsFlyerId reads it from the repository.
            val changePasswordRequest = ChangePasswordRequest(null, userId, oldPassword, newPassword)
            handleChangePasswordResponse(loginRepository.changePassword(changePasswordRequest))
        }
    }

    /**
     * Both ids are read one after the other inside one coroutine and then posted together. No
     * result reaches the screen state.
     */
    fun postAppsFlyerId() {
        viewModelScope.launch {
            val userId = userRepository.readUserId()
            val appsflyerId = appRepository.readAdvertisingId()
            analyticsRepository.postAppsFlyerId(userId, appsflyerId)
        }
    }

    /**
     * The same event and parameters go to Amplitude, AppsFlyer and Firebase, in that order,
     * directly on the caller's thread.
     */
    fun recordAnalytics(event: String, parameter: Map<String, Any>) {
        amplitudeTelemetry.record(event, parameter)
        appsFlyerTelemetry.record(event, parameter)
        firebaseTelemetry.record(event, parameter)
    }

    /**
     * Profile data is sent only to Amplitude.
     */
    fun recordProfile(parameter: Map<String, Any>) {
        amplitudeTelemetry.recordProfile(parameter)
    }

    /**
     * The Talsano tracker needs the current Activity, unlike the telemetry calls.
     */
    fun trackActivity(activity: Activity, event: String, parameter: Map<String, Any?>) {
        // Unlike the telemetry methods, parameter values here may be null.
        tracker.track(activity, event, parameter)
    }
}
