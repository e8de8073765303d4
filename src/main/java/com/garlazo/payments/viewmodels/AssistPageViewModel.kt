/*
 * Loads a payment order's detail for a screen and classifies the payment from two strings given up
 * front. init must run before the is* checks, because they read paymentType and disbursableType,
 * which start as null. getOrderDetail fetches on the IO dispatcher, then on the main thread either
 * publishes the result through observeDetail or maps an error onto viewState. viewState begins
 * with loader set, and only the error path changes it here.
 */
package com.garlazo.payments.viewmodels

import com.garlazo.session.User.getBusinessId
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlazo.activities.BaseViewModel
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.database.entity.UserProfileEntity
import com.garlazo.domain.business.BusinessUseCase
import com.garlazo.domain.payments.FinproUseCase
import com.garlazo.payments.data.model.FinproOrderResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class AssistPageViewModel @Inject constructor(
    private val businessUseCase: BusinessUseCase,
    private val finproUseCase: FinproUseCase
) : BaseViewModel() {

    /**
     * Starts non-null with loader true, which currentViewState relies on when it copies the state.
     */
    val viewState = MutableLiveData(ViewState(loader = true))
    private val productDetail = MutableLiveData<DetailEvent>()
    val observeDetail: LiveData<DetailEvent> = productDetail

    private var paymentType: String? = null
    private var disbursableType: String? = null

    private val currentViewState get() = viewState.value!!

    private suspend fun <T> handleApiError(apiError: ApiErrorResponse<T>) {
        withContext(Dispatchers.Main) {
            // An error whose message equals this exact text is shown as an internet error, and any
            // other message becomes a server error. Both branches clear loader and retryLoader.
            if (apiError.errorMessage == "Terjadi kesalahan dengan permintaanmu, silakan cek koneksi internetmu") {
                viewState.value = currentViewState.copy(
                    loader = false,
                    serverError = false,
                    internetError = true,
                    retryLoader = false
                )
            } else {
                viewState.value = currentViewState.copy(
                    loader = false,
                    serverError = true,
                    internetError = false,
                    retryLoader = false
                )
            }
        }
    }

    fun init(paymentType: String?, disbursableType: String?) {
        this.paymentType = paymentType
        this.disbursableType = disbursableType
    }

    fun isPaymentIn(): Boolean {
        // With a null or blank disbursableType, only paymentType must equal IN, ignoring case.
        // Otherwise disbursableType must also be exactly PaymentRequest, because the trailing
        // condition belongs to the else branch.
        return if (disbursableType.isNullOrBlank()) paymentType.equals("IN", true) else paymentType.equals(
            "IN",
            true
        )
                && disbursableType == "PaymentRequest"
    }

    fun isQrisPaymentIn() =
        paymentType.equals("IN", true) && disbursableType == "Order"

    fun isPaymentOut() = paymentType.equals("OUT", true)

    fun isSaldoRefund() = paymentType.equals("SALDO_IN", true)

    fun isPaymentSaldoOut() = paymentType.equals("SALDO_OUT", true)
    fun isPaymentSaldoIn() = paymentType.equals("SALDO", true)

    /**
     * True only when every other check fails, so a new type must also be excluded here. Example:
     * IN with Order makes isQrisPaymentIn true and isPaymentIn false, so this returns false.
     */
    fun isPaymentPpob() =
        !isPaymentIn() && !isQrisPaymentIn() && !isPaymentOut() && !isPaymentSaldoIn() && !isPaymentSaldoOut() && !isSaldoRefund()

    sealed class DetailEvent {
        data class ShowProductData(val detail: FinproOrderResponse) : DetailEvent()
        data class ApiError(val isServerError: Boolean = false, val errorMessage: String? = null) : DetailEvent()
    }

    @Parcelize
    data class ViewState(
        val loader: Boolean = false,
        val serverError: Boolean = false,
        val internetError: Boolean = false,
        val retryLoader: Boolean = false
    ) : Parcelable

    /**
     * The network call runs on IO, and LiveData is set back on Main because setValue must be
     * called from the main thread. A success leaves viewState untouched.
     */
    fun getOrderDetail(orderId: String, ledgerAccountId: String?): Job = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            when (val response = finproUseCase.getOrderDetail(
                getBusinessId(),
                orderId,
                ledgerAccountId
            )) {
                is ApiSuccessResponse -> {
                    withContext(Dispatchers.Main) {
                        productDetail.value = DetailEvent.ShowProductData(response.body)
                    }
                }
                is ApiErrorResponse -> handleApiError(response)
                else -> {}
            }
        }
    }

    /**
     * Runs on the caller's thread and returns whatever the use case gives, possibly null.
     */
    fun getUserProfile(userId: String): UserProfileEntity? {
        return businessUseCase.getUserProfileEntity(userId)
    }

}
