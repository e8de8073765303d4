/*
 * Loads the user's saldo and then the available payment methods for one payment, and exposes a
 * loading flag and events for the screen to observe. getSaldoBalance is the entry point: it
 * fetches the saldo on IO, stores the balance, works out the remaining daily and monthly limits,
 * and then starts getPaymentMethods. getPaymentMethods fetches the methods, logs an analytics
 * event, then on Main stores the response and posts PaymentMethodMapper. A failure from either
 * request goes through handleErrorResponse. The three summary getters read the stored response, so
 * they return empty strings until a fetch succeeds.
 */
package com.garlazo.payments.ppob.confirmation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.garlazo.activities.BaseViewModel
import com.garlazo.analytics.AppAnalytics
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.domain.payments.FinproUseCase
import com.garlazo.domain.payments.PaymentUseCase
import com.garlazo.payments.data.model.FinproGetPaymentMethodsV2Response
import com.garlazo.payments.data.model.PaymentMethod
import com.garlazo.payments.data.model.PaymentMethodsResponse
import com.garlazo.payments.utils.PaymentUtils
import com.garlazo.utils.orZero

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class PaymentMethodViewModel @Inject constructor(
    private val paymentUseCase: PaymentUseCase,
    private val finproUseCase: FinproUseCase
) : BaseViewModel() {
    /**
     * Starts non-null and is only ever replaced by copy(), so the !! in currentViewState cannot
     * fail.
     */
    private val _viewState: MutableLiveData<ViewState> = MutableLiveData(ViewState(showLoading = false))
    val viewState: LiveData<ViewState> = _viewState
    /**
     * LiveData keeps the last event, so an observer that subscribes later receives the most recent
     * event again.
     */
    private val eventStatus = MutableLiveData<Event>()
    val observeEvent: LiveData<Event> = eventStatus
    private fun currentViewState() = viewState.value!!
    /**
     * Written only after a successful fetch in getPaymentMethods. The summary getters read it.
     */
    private var paymentMethodRes: PaymentMethodsResponse? = null
    var finproGetPaymentMethodsV2Response: FinproGetPaymentMethodsV2Response? = null
    /**
     * Set from the saldo response, and may stay null if that response has neither subBalance.saldo
     * nor amount.
     */
    var saldoBalance: Double? = null
    var dailySaldoLimit: Double? = null
    var monthlySaldoLimit: Double? = null

    private fun getPaymentMethods(paymentType: String, bankCode: String, amount: Double, balance: Double, isBmsRegistered: Boolean, dailySaldoLimit: Double, monthlySaldoLimit: Double, isSaldoFreezed: Boolean): Job =
        viewModelScope.launch {
            // viewModelScope launches on the main dispatcher, so the loading flag is set before
            // the work moves to IO.
            _viewState.value = currentViewState().copy(showLoading = true)
            withContext(Dispatchers.IO) {
                val response = paymentUseCase.getPaymentMethods(
                    getBusinessId(),
                    paymentType,
                    bankCode,
                    amount
                )
                if (response is ApiSuccessResponse) {
                    val eventName = "payment_method_selection_page_visited"
                    val params = AppAnalytics.PropBuilder()
                    params.putValue("payment_type", "out")
                    // Logged before paymentMethodRes is replaced with this response
                    params.putValue("available_methods", getAvailableMethods())
                    AppAnalytics.logEventWithProps(
                        eventName,
                        params,
                        true,
                        true
                    )
                    // LiveData.value may only be assigned on the main thread, so results are
                    // posted after switching back.
                    withContext(Dispatchers.Main) {
                        this@PaymentMethodViewModel.paymentMethodRes = response.body
                        // Balance, limits and flags come from getSaldoBalance, so the screen gets
                        // saldo state and methods together in one event.
                        eventStatus.value = Event.PaymentMethodMapper(response.body, balance, isBmsRegistered, dailySaldoLimit, monthlySaldoLimit, isSaldoFreezed)
                        _viewState.value = currentViewState().copy(showLoading = false)
                    }
                } else if (response is ApiErrorResponse) {
                    handleErrorResponse(response.code, response.errorMessage)
                }
            }
        }

    private suspend fun handleErrorResponse(code: String, message: String = "") {
        withContext(Dispatchers.Main) {
            // A non-blank message other than the fixed connection text gives ApiError. For
            // example, code "500" with "Server busy" gives ApiError, while a blank message gives
            // ConnectionError("").
            if (message.isNotBlank() && message != "Terjadi kesalahan dengan permintaanmu, silakan cek koneksi internetmu") {
                eventStatus.value = Event.ApiError(code, message)
            } else {
                eventStatus.value = Event.ConnectionError(message)
            }
            // Loading is cleared on both error paths, and also after an error from the saldo call,
            // which never set it.
            _viewState.value = currentViewState().copy(showLoading = false)
        }
    }

    /**
     * Only an explicit status of true counts. A method with a null enabled or a null status is
     * left out, and a null code adds an empty item.
     */
    private fun appendAvailableMethod(sb: StringBuilder, method: PaymentMethod) {
        if (method.enabled?.status == true) appendItemToSB(sb, method.code.orEmpty())
    }

    /**
     * Lists codes in a fixed group order: bank transfers, e-wallets, retail outlets, buku. For
     * example, A enabled, B disabled and C enabled gives "A, C".
     */
    fun getAvailableMethods(): String {
        val sb = StringBuilder()
        paymentMethodRes?.paymentMethods?.let {
            it.bankTransfers?.onEach { method -> appendAvailableMethod(sb, method) }
            it.eWallets?.onEach { method -> appendAvailableMethod(sb, method) }
            it.retailOutlets?.onEach { method -> appendAvailableMethod(sb, method) }
            it.buku?.onEach { method -> appendAvailableMethod(sb, method) }
        }
        return sb.toString()
    }

    /**
     * Only forwards its arguments in an event. It does not change the public fields of the same
     * names.
     */
    fun getFinalPaymentMethod(finproGetPaymentMethodsV2Response: FinproGetPaymentMethodsV2Response?, dailySaldoLimit: Double? = null, monthlySaldoLimit: Double? = null) {
        eventStatus.value = Event.PaymentMethodsData(finproGetPaymentMethodsV2Response, dailySaldoLimit, monthlySaldoLimit)
    }

    /**
     * Only an explicit status of false counts. Each entry reads "code(message)", and a null code
     * prints as "null" in the template.
     */
    private fun appendUnAvailableMethod(sb: StringBuilder, method: PaymentMethod) {
        if (method.enabled?.status == false) {
            appendItemToSB(
                sb,
                "${method.code}(${PaymentUtils.getErrorMessage(method.enabled?.reasonCode)})"
            )
        }
    }

    /**
     * Reasons keep the same group order as the methods, and repeated reasons are not merged.
     */
    private fun appendUnAvailableReason(sb: StringBuilder, method: PaymentMethod) {
        if (method.enabled?.status == false) {
            appendItemToSB(sb, PaymentUtils.getErrorMessage(method.enabled?.reasonCode))
        }
    }

    /**
     * The separator goes only between items, so the result never starts with ", ".
     */
    private fun appendItemToSB(sb: StringBuilder, string: String) {
        if (sb.isEmpty()) {
            sb.append(string)
        } else {
            sb.append(", ")
            sb.append(string)
        }
    }

    /**
     * Returns an empty string when no response is stored or no method is disabled.
     */
    fun getUnAvailableMethods(): String {
        val sb = StringBuilder()
        paymentMethodRes?.paymentMethods?.let {
            it.bankTransfers?.onEach { method -> appendUnAvailableMethod(sb, method) }
            it.eWallets?.onEach { method -> appendUnAvailableMethod(sb, method) }
            it.retailOutlets?.onEach { method -> appendUnAvailableMethod(sb, method) }
            it.buku?.onEach { method -> appendUnAvailableMethod(sb, method) }
        }
        return sb.toString()
    }

    /**
     * Matches getUnAvailableMethods entry for entry, but gives only the reason text.
     */
    fun getUnAvailableReasons(): String {
        val sb = StringBuilder()
        paymentMethodRes?.paymentMethods?.let {
            it.bankTransfers?.onEach { method -> appendUnAvailableReason(sb, method) }
            it.eWallets?.onEach { method -> appendUnAvailableReason(sb, method) }
            it.retailOutlets?.onEach { method -> appendUnAvailableReason(sb, method) }
            it.buku?.onEach { method -> appendUnAvailableReason(sb, method) }
        }
        return sb.toString()
    }

    fun getSaldoBalance(paymentType: String, bankCode: String, amount: Double) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val response = finproUseCase.getSaldo()
                if (response is ApiSuccessResponse) {
                    // Prefers the sub-balance saldo and falls back to the top-level amount.
                    this@PaymentMethodViewModel.saldoBalance = response.body.subBalance?.saldo
                        ?: response.body.amount
                    // Starts its own coroutine in viewModelScope, so this block ends without
                    // waiting for the methods to load.
                    getPaymentMethods(
                        paymentType,
                        bankCode,
                        amount,
                        this@PaymentMethodViewModel.saldoBalance.orZero(),
                        response.body.bmsRegistered == true,
                        (response.body.debitDailyLimit.orZero() - response.body.debitDaily.orZero()),
                        (response.body.debitMonthlyLimit.orZero() - response.body.debitMonthly.orZero()),
                        response.body.isSaldoFreezed == true
                    )
                } else if (response is ApiErrorResponse) {
                    handleErrorResponse(response.code, response.errorMessage)
                }
            }
        }
    }

    /**
     * Holds only the loading flag. Updates copy the current state.
     */
    data class ViewState(
        val showLoading: Boolean
    )

    /**
     * Every outcome the screen reacts to: the methods with saldo state, the two error kinds, and
     * forwarded V2 method data.
     */
    sealed class Event {
        data class PaymentMethodMapper(
            val response: PaymentMethodsResponse,
            val saldoBalance: Double,
            val isBmsRegistered: Boolean,
            val dailySaldoLimit: Double,
            val monthlySaldoLimit: Double,
            val isSaldoFreezed: Boolean,
        ) : Event()

        data class ConnectionError(val message: String?) : Event()
        data class ApiError(val code: String, val message: String?) : Event()
        data class PaymentMethodsData(val paymentMethods: FinproGetPaymentMethodsV2Response?, val dailySaldoLimit: Double?, val monthlySaldoLimit: Double?) : Event()
    }
}
