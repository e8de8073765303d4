/*
 * Holds the state for an EDC order detail screen, loading data through two use cases and
 * publishing each result as LiveData for the UI to observe. Loading an order by id caches the
 * response and can start two follow-up fetches: bank name and logo when a bank code is present,
 * and product details when the device type equals "GARLAZO" ignoring case. Cancelling or refunding
 * successfully reloads the order, so orderDetails observers get the refreshed state. Merchant bank
 * accounts come from local storage once a preference flag records that a remote fetch succeeded.
 */
package com.garlazo.activities.edc.orderdetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garlazo.activities.edc.orderdetail.model.EdcOrderDetailResponse
import com.garlazo.activities.edc.orderdetail.model.EdcProductDetails
import com.garlazo.activities.edc.orderdetail.model.RefundRequest
import com.garlazo.activities.edc.orderdetail.model.RefundResponse
import com.garlazo.activities.edc.orderdetail.model.RegeneratePaymentLinkResponse
import com.garlazo.activities.edc.orderdetail.usecase.EdcOrderDetailUseCase
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.database.entity.BankAccount
import com.garlazo.domain.payments.PaymentUseCase
import com.garlazo.payments.pref.PaymentPrefManager
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.session.SessionManager
import com.garlazo.utils.orZero
import com.garlazo.utils.isNotNullOrBlank
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class EdcOrderDetailViewModel @Inject constructor(
    private val edcOrderDetailUseCase: EdcOrderDetailUseCase,
    private val paymentUseCase: PaymentUseCase
) : ViewModel() {

    /**
     * Last order loaded by id; fetchBankNameAndLogo edits its nested account details in place and
     * re-emits it, so it must be assigned before that fetch starts. Loading by phone number leaves
     * it untouched.
     */
    private var edcOrderDetailResponse: EdcOrderDetailResponse? = null

    private val _showLoader = MutableLiveData<Boolean>()
    val showLoader: LiveData<Boolean> get() = _showLoader

    private val _orderDetails = MutableLiveData<EdcOrderDetailResponse>()
    val orderDetails: LiveData<EdcOrderDetailResponse> get() = _orderDetails

    private val _productDetails = MutableLiveData<EdcProductDetails?>()
    val productDetails: LiveData<EdcProductDetails?> get() = _productDetails

    private val _cancelOrder = MutableLiveData<Boolean>()
    val cancelOrder: LiveData<Boolean> get() = _cancelOrder

    private val _regeneratePaymentLink = MutableLiveData<RegeneratePaymentLinkResponse>()
    val regeneratePaymentLink: LiveData<RegeneratePaymentLinkResponse> get() = _regeneratePaymentLink

    private val _refundResponse = MutableLiveData<RefundResponse>()
    val refundResponse: LiveData<RefundResponse> = _refundResponse

    private val _merchantBankAccounts = MutableLiveData<List<BankAccount>?>()
    val merchantBankAccounts: LiveData<List<BankAccount>?> get() = _merchantBankAccounts


    /**
     * Scans the full bank list and, for every entry whose code matches, copies name and logo onto
     * the cached response and re-emits it, so duplicate codes cause one emission per match. On a
     * failed call nothing is emitted and the order stays shown without a bank name or logo.
     */
    private fun fetchBankNameAndLogo(bankCode: String) =
        viewModelScope.launch {
            val bankList =
                paymentUseCase.getBanks(null)
            when (bankList) {
                is ApiSuccessResponse -> {
                    for (bankInfo in bankList.body) {
                        if (bankInfo.bankCode == bankCode) {
                            edcOrderDetailResponse?.data?.beneficiaryAccountDetails?.bankName =
                                bankInfo.bankName
                            edcOrderDetailResponse?.data?.beneficiaryAccountDetails?.logoUrl =
                                bankInfo.logo
                            _orderDetails.value = edcOrderDetailResponse
                        }
                    }
                }
                else -> {}
            }
        }

    /**
     * Emits null on any failure so observers can tell that no product details exist; the loader is
     * set to false in both branches.
     */
    private fun fetchProductName(orderId: String) = viewModelScope.launch {
        when (val response = edcOrderDetailUseCase.getEdcProductDetails(orderId)) {
            is ApiSuccessResponse -> {
                _productDetails.value = response.body
                _showLoader.value = false
            }
            else -> {
                _productDetails.value = null
                _showLoader.value = false
            }
        }
    }

    /**
     * On success the reload that follows takes over the loader, so it is only cleared here on
     * failure, where cancelOrder also reports false.
     */
    fun cancelOrder(orderId: String) = viewModelScope.launch {
        _showLoader.value = true
        when (val response = edcOrderDetailUseCase.cancelEdcOrder(orderId)) {
            is ApiSuccessResponse -> {
                // A null result counts as not cancelled.
                _cancelOrder.value = response.body.result == true
                getEdcOrderDetailsByOrderId(orderId)
            }
            else -> {
                _showLoader.value = false
                _cancelOrder.value = false
            }
        }
    }

    /**
     * Once the preference flag is true, every call returns the local accounts without touching the
     * network; the flag is set by the first successful remote fetch, and a failed fetch also falls
     * back to the local list.
     */
    fun fetchMerchantBankAccounts() = viewModelScope.launch {
        val businessId = SessionManager.getInstance().getBusinessId()
        if (PaymentPrefManager.getInstance().prefs
                .getBoolean("SHOW_SELECTED_BANK_FROM_LOCAL", false)
        ) {
            _merchantBankAccounts.value =
                paymentUseCase.getLocalMerchantBankAccounts(businessId)
            return@launch
        }
        val bankAccounts =
            paymentUseCase.getMerchantBankAccounts(businessId)
        when (bankAccounts) {
            is ApiSuccessResponse -> {
                // The ribbon flag is true for any non-empty list, e.g. 2 accounts gives true and 0
                // gives false.
                val showBankRibbon = bankAccounts.body.size.orZero() > 0
                FeaturePrefManager.getInstance()
                    .setHasBankAccount(
                        businessId,
                        showBankRibbon
                    )
                val editor = PaymentPrefManager.getInstance().editor
                editor.putBoolean("SHOW_SELECTED_BANK_FROM_LOCAL", true)
                editor.apply()
                _merchantBankAccounts.value = bankAccounts.body
            }
            else -> {
                _merchantBankAccounts.value =
                    paymentUseCase.getLocalMerchantBankAccounts(businessId)
            }
        }
    }

    /**
     * Does not touch the loader or the cached response; on failure it emits a response built from
     * false and null so observers still get a value.
     */
    fun getEdcOrderDetailByPhoneNumber() = viewModelScope.launch {
        when (val response = edcOrderDetailUseCase.getEdcOrderDetailByPhoneNumber()) {
            is ApiSuccessResponse -> {
                _orderDetails.value = response.body
            }
            else -> {
                _orderDetails.value = EdcOrderDetailResponse(false, null)
            }
        }
    }

    fun getEdcOrderDetailsByOrderId(orderId: String) = viewModelScope.launch {
        _showLoader.value = true
        when (val response = edcOrderDetailUseCase.getEdcOrderDetailsByOrderId(orderId)) {
            is ApiSuccessResponse -> {
                _showLoader.value = false
                // Cached before the bank lookup is launched, because that lookup writes into this
                // object.
                edcOrderDetailResponse = response.body
                _orderDetails.value = edcOrderDetailResponse
                val bankCode = response.body.data?.beneficiaryAccountDetails?.bankCode
                if (bankCode.isNotNullOrBlank()) {
                    // Runs as a separate coroutine, so the bank name and logo arrive later as a
                    // second emission of orderDetails.
                    bankCode?.let { fetchBankNameAndLogo(it) }
                }
                val deviceType = response.body.data?.deviceMappingDetails?.type
                if (deviceType?.equals("GARLAZO", true) == true) {
                    // Falls back to an empty order id when the response data has none.
                    fetchProductName(response.body.data?.orderId ?: "")
                }
            }
            else -> {
                _orderDetails.value = EdcOrderDetailResponse(false, null)
                _showLoader.value = false
            }
        }
    }

    /**
     * Success emits nothing on refundResponse; the caller sees the outcome only through the
     * reloaded order. Failure emits a response built from false. The loader is not raised here,
     * though the reload raises it.
     */
    fun refundPayment(orderId: String, refundRequest: RefundRequest) = viewModelScope.launch {
        when (val response =
            edcOrderDetailUseCase.refundPayment(orderId, refundRequest)) {
            is ApiSuccessResponse -> {
                getEdcOrderDetailsByOrderId(orderId)
            }
            else -> {
                _refundResponse.value = RefundResponse(false)
            }
        }
    }

    /**
     * Emits either the server response or one built from false and null, and clears the loader in
     * both cases.
     */
    fun regeneratePaymentLink(orderId: String) = viewModelScope.launch {
        _showLoader.value = true
        when (val response = edcOrderDetailUseCase.regeneratePaymentLink(orderId)) {
            is ApiSuccessResponse -> {
                _regeneratePaymentLink.value = response.body
                _showLoader.value = false
            }
            else -> {
                _regeneratePaymentLink.value = RegeneratePaymentLinkResponse(false, null)
                _showLoader.value = false
            }
        }
    }

}
