/*
 * Drives a QRIS screen by loading the merchant's QRIS status, then its QRIS-compatible bank
 * accounts, and reporting results as one-shot events plus a loading-flag view state. Work starts
 * at init: given QR data it emits that data and fetches bank accounts, otherwise it fetches the QR
 * status first and, on success, chains the bank-account fetch and a deactivation-group check.
 * Failures from either request emit an ApiError event, clear both loading flags and record which
 * request failed.
 */
package com.garlazo.payments.qris

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlazo.activities.BaseViewModel
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.database.entity.BankAccount
import com.garlazo.domain.payments.BankingUseCase
import com.garlazo.domain.payments.PaymentUseCase
import com.garlazo.domain.payments.RiskUseCase
import com.garlazo.payments.data.model.DisbursementTimings
import com.garlazo.payments.data.model.QrisResponse
import com.garlazo.payments.data.model.WhitelistGroup
import com.garlazo.payments.pref.PaymentPrefManager
import com.garlazo.session.SessionManager
import com.garlazo.utils.RemoteConfigUtils
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class QrisViewModel @Inject constructor(
    private val paymentUseCase: PaymentUseCase,
    private val bankingUseCase: BankingUseCase,
    private val riskUseCase: RiskUseCase,
    sessionManager: SessionManager,
) : BaseViewModel() {

    /**
     * Account whose id matches the proposed bank account id from the QR metadata, or null when
     * none matches.
     */
    var proposedQrisBank: BankAccount? = null
    private var merchantBankAccounts: List<BankAccount>? = null
    /**
     * First account flagged as the QRIS bank in the last successful response.
     */
    var selectedBankAccount: BankAccount? = null
    private var bookId: String? = sessionManager.businessId
    val viewState: MutableLiveData<ViewState> = MutableLiveData(
        ViewState(
            showBankLoading = false,
            showLoading = false,
            disbursementTimings = null
        )
    )
    private val _qrisDeactivatedGroup = MutableLiveData<WhitelistGroup>()
    val qrisDeactivatedGroup: LiveData<WhitelistGroup> = _qrisDeactivatedGroup

    /**
     * viewState is created with a non-null value, so this assertion holds as long as nothing posts
     * null to it.
     */
    private fun currentViewState(): ViewState = viewState.value!!

    data class ViewState(
        val showBankLoading: Boolean,
        val showLoading: Boolean,
        val disbursementTimings: DisbursementTimings?
    )

    sealed class Event {
        data class ApiError(
            val isServerError: Boolean,
            val message: String
        ) : Event()

        data class SetQrisData(val qrisData: QrisResponse) : Event()
        data class SetQrisBank(
            val bankAccount: BankAccount?,
            val proposedBankAccount: BankAccount?
        ) : Event()
    }

    private val eventStatus = MutableLiveData<Event>()
    val observeEvent: LiveData<Event> = eventStatus

    /**
     * Holds API_BANK_ACCOUNTS or API_QRIS_DATA for the request that failed last; -1 until a
     * failure occurs.
     */
    private var failedApiState = -1

    private fun getBankAccounts(proposedBankAccountId: String? = null) = viewModelScope.launch {
        // Without a business id nothing is requested and the loading flags stay as they were.
        val merchantId = bookId ?: return@launch
        // Also clears showLoading, which ends the spinner that getQrisData set before chaining
        // into this call.
        viewState.value = currentViewState().copy(showBankLoading = true, showLoading = false)
        when (val apiResponse =
            paymentUseCase.getMerchantBankAccounts(merchantId, "QRIS_COMPATIBLE")) {
            is ApiSuccessResponse -> handleSuccessBankAccount(
                apiResponse.body,
                proposedBankAccountId
            )
            is ApiErrorResponse -> handleErrorApi(
                API_BANK_ACCOUNTS,
                message = apiResponse.errorMessage
            )
            else -> handleErrorApi(API_BANK_ACCOUNTS)
        }
    }

    private fun handleSuccessBankAccount(
        accounts: List<BankAccount>?,
        proposedBankAccountId: String? = null
    ) {
        // Example: accounts A(id "1", not QRIS) and B(id "2", QRIS) with proposed id "1" give
        // selected B and proposed A; a null or empty list emits nulls instead.
        if (!accounts.isNullOrEmpty()) {
            selectedBankAccount = accounts.firstOrNull { it.isQrisBank == true }
            proposedQrisBank =
                accounts.firstOrNull { it.bankAccountId == proposedBankAccountId }
            eventStatus.value = Event.SetQrisBank(selectedBankAccount, proposedQrisBank)
        } else {
            selectedBankAccount = null
            eventStatus.value = Event.SetQrisBank(null, null)
        }
        // Stored even when null or empty, so it always reflects the latest successful response.
        merchantBankAccounts = accounts
        viewState.value = currentViewState().copy(showBankLoading = false, showLoading = false)
    }

    /**
     * Passing data skips the status request, so the deactivation-group check runs only on the
     * fetch path.
     */
    fun init(qrisData: QrisResponse?) {
        qrisData?.let {
            eventStatus.value = Event.SetQrisData(it)
            val proposedBankAccountId = qrisData.metadata?.qris?.proposedBankAccountId
            getBankAccounts(proposedBankAccountId)
        } ?: getQrisData()
    }

    private fun getQrisData() = viewModelScope.launch {
        val merchantId = bookId ?: return@launch
        viewState.value = currentViewState().copy(showLoading = true)
        when (val apiResponse = bankingUseCase.getQrisStatus(merchantId)) {
            is ApiSuccessResponse -> {
                val qrisData = apiResponse.body
                // Emitted before the bank request starts, so observers receive the QR data before
                // any SetQrisBank event.
                eventStatus.value = Event.SetQrisData(qrisData)
                val proposedBankAccountId = qrisData.metadata?.qris?.proposedBankAccountId
                getBankAccounts(proposedBankAccountId)
                isQrisDeactivated()
            }
            is ApiErrorResponse -> handleErrorApi(API_QRIS_DATA, message = apiResponse.errorMessage)
            else -> handleErrorApi(API_QRIS_DATA)
        }
    }

    /**
     * Runs on the main thread because it sets LiveData values directly.
     */
    private suspend fun handleErrorApi(failedApi: Int, message: String = "") {
        withContext(Dispatchers.Main) {
            eventStatus.value =
                Event.ApiError(
                    isServerError = message.isNotBlank() && message != "Terjadi kesalahan dengan permintaanmu, silakan cek koneksi internetmu",
                    message = message
                )
            viewState.value =
                currentViewState().copy(showBankLoading = false, showLoading = false)
            failedApiState = failedApi
        }
    }

    /**
     * Does nothing when remote config has no group code, and any non-success response is ignored
     * without an event or state change.
     */
    private fun isQrisDeactivated() = viewModelScope.launch {
        val qrisDeactivationGroupCode =
            RemoteConfigUtils.getPaymentConfigs().deactivatedQrisGroupCode
        qrisDeactivationGroupCode?.let {
            withContext(Dispatchers.IO) {
                val apiResponse = riskUseCase.getWhitelistGroups(qrisDeactivationGroupCode)
                if (apiResponse is ApiSuccessResponse) {
                    withContext(Dispatchers.Main) {
                        // Only the first returned group is published and cached.
                        val qrisGroup = apiResponse.body.firstOrNull()
                        qrisGroup?.let {
                            _qrisDeactivatedGroup.value = it
                            // Cache the deactivated group in payment preferences
                            val prefManager = PaymentPrefManager.getInstance()
                            // Serialized with Gson and stored under QRIS_GROUP_DATA; apply writes
                            // the preference asynchronously.
                            val groupJson = Gson().toJson(it)
                            val editor = prefManager.editor
                            editor.putString("QRIS_GROUP_DATA", groupJson)
                            editor.apply()
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Identifiers stored in failedApiState to tell which request failed.
         */
        private const val API_BANK_ACCOUNTS = 0
        private const val API_QRIS_DATA = 1
    }
}
