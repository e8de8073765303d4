/*
 * Sends the user's AppsFlyer id and an optional advertising id to the backend through the injected
 * use case. The call runs in a coroutine tied to this view model's lifetime.
 */
package com.garlazo.appsflyer

import androidx.lifecycle.viewModelScope
import com.garlazo.activities.BaseViewModel
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.domain.appsFlyer.AppsFlyerUseCase
import com.garlazo.model.request.AppsFlyerIdRequest
import com.garlazo.session.User
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class AppsFlyerViewModel @Inject constructor(
    private val appsFlyerUseCase: AppsFlyerUseCase
) : BaseViewModel() {

    /**
     * Returns the launched Job. The request is cancelled if the view model is cleared first.
     */
    fun sendAppsFlyerId(appsFlyerId: String,
                        advertisingId: String?
    ) = viewModelScope.launch {
        // The user id is read from the session when the coroutine runs, not when the method is
        // called.
        val request= AppsFlyerIdRequest(User.getUserId(), appsFlyerId,advertisingId)
        when (appsFlyerUseCase.sendAppsFlyerId(request = request)) {
            is ApiSuccessResponse -> {
            }

            is ApiErrorResponse -> {
            }

            else -> {
            }
        }
    }
}
