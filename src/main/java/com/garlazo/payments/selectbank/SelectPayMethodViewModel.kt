/*
 * Loads the banks for a payment picker, filters them by a search query, and fetches the payment
 * methods for a chosen bank. setVaBank must run first: it fills originalBank from the regular or
 * virtual-account bank request, then publishes it to banks, and setQuery filters that cached list.
 * Network calls run on IO, and their results are written to LiveData on Main. Outcomes reach the
 * screen as one-off Event values through observeEvent, while viewState carries only the loading
 * flag.
 */
package com.garlazo.payments.selectbank

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlazo.activities.BaseViewModel
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.database.entity.Bank
import com.garlazo.domain.payments.PaymentUseCase
import com.garlazo.payments.data.model.PaymentMethodsResponse
import com.garlazo.session.User
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class SelectPayMethodViewModel @Inject constructor(
    private val paymentUseCase: PaymentUseCase,
) : BaseViewModel() {
    companion object {
        /**
         * Tag stored in failedApiState when the payment-methods request fails.
         */
        private const val API_PAYMENT_METHODS = 0
    }

    private var paymentMethodRes: PaymentMethodsResponse? = null
    private var vaBank: Boolean = false
    /**
     * -1 means no request has failed yet; handleErrorResponse sets it to the failed request's tag.
     */
    private var failedApiState = -1
    /**
     * _viewState starts with ViewState(false), so there is always a state to copy the loading flag
     * from.
     */
    private fun currentViewState() = viewState.value!!

    private val _viewState = MutableLiveData(ViewState(false))
    val viewState: LiveData<ViewState> = _viewState

    private val eventStatus = MutableLiveData<Event>()
    val observeEvent: LiveData<Event> = eventStatus

    data class ViewState(val showLoading: Boolean)

    /**
     * Unfiltered list from the last setVaBank. setQuery filters this list and never banks, so
     * clearing the query restores every bank.
     */
    private var originalBank: List<Bank> = emptyList()
    val banks = MutableLiveData<List<Bank>>()

    /**
     * Switches to Main because LiveData.value may only be set on the main thread, and this is
     * called from IO.
     */
    private suspend fun handleErrorResponse(code: String, message: String = "", failedApi: Int) {
        withContext(Dispatchers.Main) {
            // A blank message, or this one fixed message, becomes ConnectionError; any other
            // message becomes ApiError carrying its code.
            if (message.isNotBlank() && message != "Terjadi kesalahan dengan permintaanmu, silakan cek koneksi internetmu") {
                eventStatus.value = Event.ApiError(code, message)
            } else {
                eventStatus.value = Event.ConnectionError(message)
            }
            _viewState.value = currentViewState().copy(showLoading = false)
            failedApiState = failedApi
        }
    }

    fun getPaymentMethods(paymentType: String, bankCode: String, amount: Double) =
        viewModelScope.launch {
            // Set before switching to IO, so loading shows while the request runs.
            _viewState.value = currentViewState().copy(showLoading = true)
            withContext(Dispatchers.IO) {
                val response = paymentUseCase.getPaymentMethods(
                    User.getBusinessId(),
                    paymentType,
                    bankCode,
                    amount
                )
                if (response is ApiSuccessResponse) {
                    // Cached before the event is posted, so it is already stored when observers
                    // receive PaymentMethodsData.
                    paymentMethodRes = response.body
                    withContext(Dispatchers.Main) {
                        eventStatus.value = Event.PaymentMethodsData(response.body)
                        _viewState.value = currentViewState().copy(showLoading = false)
                    }
                } else if (response is ApiErrorResponse) {
                    handleErrorResponse(response.code, response.errorMessage, API_PAYMENT_METHODS)
                }
            }
        }

    fun onCancelClicked() {
        eventStatus.value = Event.ClearSearch
    }

    fun setQuery(query: String) {
        if (query.isEmpty()) {
            banks.value = originalBank
        } else {
            banks.value = originalBank.filter {
                // Case-insensitive substring match, so "bank" matches "Alpha Bank"; a query of
                // only spaces is non-empty but blank, so it keeps every bank.
                query.isBlank() || it.bankName.lowercase().contains(query.lowercase())
            }
        }
        // The close button shows for any non-empty query, including one made of spaces.
        eventStatus.value = Event.ShowCloseButton(query.isNotEmpty())
    }

    /**
     * vaBank picks the virtual-account request; otherwise getBanks(type) is used.
     */
    fun setVaBank(vaBank: Boolean, type: String?) = viewModelScope.launch {
        this@SelectPayMethodViewModel.vaBank = vaBank
        withContext(Dispatchers.Main) {
            eventStatus.value = Event.ShowLoading(true)
        }
        withContext(Dispatchers.IO) {
            val response =
                if (!vaBank)
                    paymentUseCase.getBanks(type)
                else
                    paymentUseCase.getVirtualAccountBanks()

            if (response is ApiSuccessResponse) {
                originalBank = response.body
            } else if (response is ApiErrorResponse && type == null) {
                // Fall back to the locally stored banks when the request fails
                originalBank = paymentUseCase.getBanksLocal()
            }
        }
        // Runs on success and failure alike, so loading is turned off either way.
        withContext(Dispatchers.Main) {
            eventStatus.value = Event.ShowLoading(false)
            banks.value = originalBank
        }
    }

    sealed class Event {
        data class PaymentMethodsData(val paymentMethods: PaymentMethodsResponse) : Event()

        object ClearSearch : Event()

        data class ShowCloseButton(val show: Boolean) : Event()

        data class ApiError(val code: String, val message: String?) : Event()

        data class ConnectionError(val message: String?) : Event()

        data class ShowLoading(val show: Boolean) : Event()
    }
}
