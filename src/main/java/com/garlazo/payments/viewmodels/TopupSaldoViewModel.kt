/*
 * Drives a saldo top-up screen by holding one ViewState in LiveData and sending one-off Events for
 * errors, a KYC limit warning and the payment web view. init loads the admin fee if asked, starts
 * the balance and limits fetch, then looks for an existing top-up and clears loading.
 * onAmountChanged recomputes the minimum and limit flags as the user types. checkout checks the
 * minimum, the monthly KYC limit and the network before posting a TopupSaldoRequest and opening
 * the first payment URL. Updates made from background dispatchers are switched to Main before they
 * touch LiveData.
 */
package com.garlazo.payments.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlazo.activities.BaseViewModel
import com.garlazo.analytics.AppAnalytics
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.domain.payments.FinproUseCase
import com.garlazo.payments.data.model.ExistingTopupSaldoResponse
import com.garlazo.payments.data.model.FinproOrderResponse
import com.garlazo.payments.data.model.SaldoAdminFeeResponse
import com.garlazo.payments.data.model.SaldoResponse
import com.garlazo.payments.data.model.TopupSaldoRequest
import com.garlazo.session.SessionManager
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utility
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class TopupSaldoViewModel @Inject constructor(
    private val finproUseCase: FinproUseCase,
    private val sessionManager: SessionManager
) : BaseViewModel() {

    /**
     * Id of the first existing top-up that checkExisting found; checkout sends it with the
     * request, and it stays null when none was found.
     */
    private var existingTopupId: String? = null
    private val eventStatus = MutableLiveData<Event>()
    val observeEvent: LiveData<Event> get() = eventStatus
    /**
     * minTopupAmount uses the remote config value only when it is positive, so 25000.0 stays
     * 25000.0, while 0.0 or a negative value falls back to 10000.0.
     */
    val viewState = MutableLiveData(
        ViewState(
            showLoading = false,
            adminFee = 0.0,
            hideAdminFee = true,
            amount = 0.0,
            isMinimumError = false,
            minTopupAmount = RemoteConfigUtils.getRemoteConfig().getDouble("saldo_min_topup_amount").takeIf { it > 0.0 } ?: 10000.0,
            hasExistingTopup = false,
            isLimitError = false,
            currentBalance = 0.0,
            maxTopupAmount = null,
            debitMonthly = null,
            debitMonthlyLimit = null
        )
    )

    /**
     * The !! holds because viewState starts with a value and this class only ever assigns non-null
     * states.
     */
    private fun currentViewState(): ViewState = viewState.value!!

    /**
     * LiveData.value may only be set on the main thread, so this lets coroutines on IO post
     * events.
     */
    private suspend fun setEventStatus(event: Event) {
        withContext(Dispatchers.Main) {
            eventStatus.value = event
        }
    }

    private suspend fun setViewState(state: ViewState) {
        withContext(Dispatchers.Main) {
            viewState.value = state
        }
    }

    /**
     * The balance fetch is started through launch rather than awaited, so checkExisting can run
     * before the balance and limits arrive.
     */
    fun init(fetchAdminFee: Boolean = true) = launch {
        if (fetchAdminFee)
            getAdminFee()
        checkSaldoBalance()
        checkExisting()
    }

    private suspend fun checkExisting() {
        withContext(Dispatchers.IO) {
            when (val resp = finproUseCase.getExistingSaldoTopup()) {
                is ApiSuccessResponse -> {
                    // A body that is not a List gives null here and is handled like an empty list,
                    // so nothing changes.
                    val data = resp.body as? List<ExistingTopupSaldoResponse>
                    if (!data.isNullOrEmpty()) {
                        val topupResponse = data.firstOrNull()
                        existingTopupId = topupResponse?.id
                        if (existingTopupId != null) {
                            withContext(Dispatchers.Main) {
                                // Copies the state read on Main at this point, so changes made
                                // meanwhile by the other coroutines are kept.
                                viewState.value = currentViewState().copy(hasExistingTopup = true)
                            }
                        }
                    }
                }
                is ApiErrorResponse -> withContext(Dispatchers.Main) { handleError(resp) }
                else -> setEventStatus(Event.ShowError("Unknown Error"))
            }
        }
        // Loading is cleared whatever the response was, including when no existing top-up exists.
        setViewState(currentViewState().copy(showLoading = false))
    }

    private fun checkSaldoBalance() = launch {
        when (val resp = finproUseCase.getSaldo()) {
            is ApiSuccessResponse -> {
                val s = currentViewState()
                // Failed responses are ignored, so the balance and limits stay null and
                // isLimitReached and the KYC check are skipped.
                val data = resp.body as SaldoResponse
                setViewState(
                    s.copy(
                        currentBalance = data.amount,
                        maxTopupAmount = data.limit,
                        debitMonthly = data.debitMonthly,
                        debitMonthlyLimit = data.debitMonthlyLimit
                    )
                )
            }
            else -> {}
        }
    }

    private suspend fun getAdminFee() {
        when (val resp = finproUseCase.getSaldoAdminFee()) {
            is ApiSuccessResponse -> {
                val s = currentViewState()
                val adminFeeResponse = resp.body as SaldoAdminFeeResponse
                val adminFee = adminFeeResponse.adminFee ?: 0.0
                val flags = adminFeeResponse.flags
                // HIDE_ADMIN_FEE is read from the flags map; a missing map or key shows the fee,
                // and a missing fee counts as 0.0.
                val hideAdminFee = flags?.get("HIDE_ADMIN_FEE") ?: false
                setViewState(s.copy(adminFee = adminFee, hideAdminFee = hideAdminFee))
            }
            else -> {}
        }
    }

    /**
     * Both branches clear loading first. A connection error is sent with isServerError false and
     * no message, and any other error is sent with its message as both message and reason.
     */
    private suspend fun handleError(resp: ApiErrorResponse<*>) {
        // A connection problem is reported as a client error, anything else as a server error
        if (resp.errorMessage == "Terjadi kesalahan dengan permintaanmu, silakan cek koneksi internetmu") {
            setViewState(currentViewState().copy(showLoading = false))
            setEventStatus(Event.ShowError("Terjadi kesalahan dengan permintaanmu, silakan cek koneksi internetmu"))
        } else {
            setViewState(currentViewState().copy(showLoading = false))
            setEventStatus(Event.ShowError(true, resp.errorMessage, resp.errorMessage))
        }
    }

    /**
     * Sets LiveData directly, so it has to be called on the main thread. With a minimum of 10000,
     * an amount of 9500 sets isMinimumError.
     */
    fun onAmountChanged(amt: Long) {
        val state = currentViewState()
        val amount = amt.toDouble()
        viewState.value = state.copy(
            amount = amount,
            isMinimumError = amount < state.minTopupAmount,
            isLimitError = isLimitReached(amount),
        )
    }

    /**
     * Returns false unless both the limit and the balance are known. With a limit of 2,000,000 and
     * a balance of 1,500,000, an amount of 600,000 gives 2,100,000 and counts as over the limit.
     */
    private fun isLimitReached(amount: Double): Boolean {
        return currentViewState().maxTopupAmount?.let { limit ->
            currentViewState().currentBalance?.let { balance ->
                (amount + balance) > limit
            }
        } ?: false
    }

    /**
     * The guards run in order: minimum, then KYC, then network, then the request. The minimum case
     * returns silently because onAmountChanged has already flagged it.
     */
    fun checkout(shouldCheckKycLimitError: Boolean) = viewModelScope.launch {
        val state = currentViewState()
        if (state.amount < state.minTopupAmount) {
            return@launch
        } else if (shouldCheckKycLimitError && state.debitMonthly != null && state.debitMonthlyLimit != null) {
            // The remaining monthly allowance: with a limit of 5,000,000 and 4,800,000 already
            // debited, the threshold is 200,000, so 250,000 raises KYCLimitError.
            val threshold = state.debitMonthlyLimit - state.debitMonthly
            if (state.amount > threshold) {
                setEventStatus(
                    Event.KYCLimitError(
                        amount = state.amount,
                        debitMonthly = state.debitMonthly,
                        debitMonthlyLimit = state.debitMonthlyLimit
                    )
                )
                return@launch
            }
        }

        if (!Utility.isNetworkConnected()) {
            // viewModelScope runs on Main, so direct assignment works here.
            eventStatus.value = Event.ShowError("Terjadi kesalahan dengan permintaanmu, silakan cek koneksi internetmu")
            return@launch
        }

        setViewState(state.copy(showLoading = true))
        withContext(Dispatchers.IO) {
            // The amount is read again from the current state, and the existing top-up id is null
            // when checkExisting found none.
            val resp = finproUseCase.topupSaldo(
                TopupSaldoRequest(
                    currentViewState().amount,
                    this@TopupSaldoViewModel.existingTopupId,
                    sessionManager.getBusinessId(),
                    listOf()
                )
            )
            when (resp) {
                is ApiSuccessResponse -> {
                    val data = (resp.body as FinproOrderResponse)
                    val link = data.payments
                    // An empty payments list sends no event and only clears loading. A first
                    // payment with no URL opens an empty string.
                    if (!link.isNullOrEmpty()) {
                        val paymentResponse = link.firstOrNull()
                        val paymentCode = paymentResponse?.paymentMethod?.code
                        val prop = AppAnalytics.PropBuilder()
                        prop.putValue("amount", currentViewState().amount)
                        setEventStatus(Event.OpenWebView(
                            link.firstOrNull()?.paymentUrl ?: "", prop, paymentCode
                        ))
                    }
                    setViewState(currentViewState().copy(showLoading = false))
                }
                is ApiErrorResponse -> handleError(resp)
                else -> {}
            }
        }
    }

    sealed class Event {
        data class ShowError(val isServerError: Boolean, val message: String?, val errorReason: String) : Event() {
            /**
             * Shorthand for client-side errors: isServerError false and no message.
             */
            constructor(errorReason: String) : this(false, null, errorReason)
        }
        data class OpenWebView(val url: String, val prop: AppAnalytics.PropBuilder, val paymentMethodCode: String?) : Event()
        data class KYCLimitError(
            val amount: Double,
            val debitMonthly: Double,
            val debitMonthlyLimit: Double
        ) : Event()
    }

    data class ViewState(
        val showLoading: Boolean,
        val adminFee: Double,
        val hideAdminFee: Boolean,
        val amount: Double,
        val isMinimumError: Boolean,
        val minTopupAmount: Double,
        val hasExistingTopup: Boolean,
        val isLimitError: Boolean,
        val currentBalance: Double?,
        val maxTopupAmount: Double?,
        val debitMonthly: Double?,
        val debitMonthlyLimit: Double?,
        val isTopupDisabled: Boolean = false
    )

    companion object {
        private const val PAYMENT_CHANNEL_BNI = "BNI"
    }
}
