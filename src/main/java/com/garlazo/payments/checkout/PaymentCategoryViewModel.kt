/*
 * Fetches payment categories for a disbursable type and reports progress to the UI as events on a
 * single LiveData. Each call posts a loader-on event, runs the use case on the IO dispatcher, then
 * returns to the main thread to post loader-off followed by either the category list or a
 * server-down event.
 */
package com.garlazo.payments.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlazo.activities.BaseViewModel
import com.garlazo.data.restclient.ApiEmptyResponse
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.domain.payments.PaymentUseCase
import com.garlazo.payments.data.model.PaymentCategory
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class PaymentCategoryViewModel @Inject constructor(
    private val paymentUseCase: PaymentUseCase
) : BaseViewModel() {

    /**
     * Only this ViewModel writes events, and observers get the read-only view below.
     */
    private val eventStatus = MutableLiveData<Event>()
    val observeEvent: LiveData<Event> = eventStatus

    sealed class Event {
        data class ShowLoader(val showLoader: Boolean) : Event()
        data class ShowCategoryList(val list: List<PaymentCategory>) : Event()
        object ShowServerDown : Event()
    }

    /**
     * Each call launches its own coroutine in viewModelScope, which is cancelled when the
     * ViewModel is cleared.
     */
    fun getPaymentCategoryList(disbursableType: String) = viewModelScope.launch {
        eventStatus.value = Event.ShowLoader(true)
        withContext(Dispatchers.IO) {
            when (val response = paymentUseCase.getPaymentCategoryList(disbursableType)) {
                is ApiSuccessResponse -> {
                    // LiveData.value may only be set on the main thread, so the result is posted
                    // after switching back from IO.
                    withContext(Dispatchers.Main) {
                        // Loader-off is posted before the result, so observers see the loader
                        // hidden first.
                        eventStatus.value = Event.ShowLoader(false)
                        eventStatus.value =
                            Event.ShowCategoryList(response.body as List<PaymentCategory>)
                    }
                }
                is ApiEmptyResponse, is ApiErrorResponse -> {
                    // Empty and error responses are handled alike, and both end in the server-down
                    // event.
                    withContext(Dispatchers.Main) {
                        eventStatus.value = Event.ShowLoader(false)
                        eventStatus.value = Event.ShowServerDown
                    }
                }
            }
        }
    }
}
