package com.garlazo.payments.ppob.base.viewmodel

import androidx.lifecycle.viewModelScope
import com.garlazo.domain.business.BusinessUseCase
import com.garlazo.domain.payments.FinproUseCase
import com.garlazo.payments.data.model.Biller
import com.garlazo.payments.data.model.FinproAddCartRequest
import com.garlazo.payments.data.model.FinproBeneficiary
import com.garlazo.payments.ppob.base.model.PpobEvent
import com.garlazo.session.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class InternetAndTvCableViewModel @Inject constructor(
    finproUseCase: FinproUseCase,
    sessionManager: SessionManager,
    businessUseCase: BusinessUseCase
) : PpobViewModel(finproUseCase, sessionManager, businessUseCase) {
    /**
     * Returns true when the number is invalid.
     */
    fun checkCustomerNumberValidation(
        customerNumber: String = "",
        selectedBiller: Biller?
    ): Boolean {
        // The rule comes from the first required parameter. With no biller, no parameters or no
        // regex, the regex is empty and any number passes.
        val validationRegex =
            selectedBiller?.billerMetaData?.requriedParametersList?.firstOrNull()?.validationRegex ?: ""
        val errorMessage =
            selectedBiller?.billerMetaData?.requriedParametersList?.firstOrNull()?.errorMessage ?: ""
        val numberIsInvalid: Boolean =
            (
                validationRegex.isNotEmpty() && !validationRegex.toRegex()
                    .matches(customerNumber)
                )
        getViewState().value = currentViewState()?.copy(
            numberLengthInvalid = numberIsInvalid,
            errorMessage = errorMessage
        )
        return numberIsInvalid
    }

    /**
     * Checks the bill of a customer number with the chosen biller: the product goes to the cart,
     * and the order comes back as ToDetail or an error event.
     */
    fun checkBill(sku: String, customerNumber: String, billerCode: String) {
        addToCart(
            FinproAddCartRequest(
                sku = sku,
                beneficiary = FinproBeneficiary(
                    category = "INTERNET_DAN_TV_KABEL",
                    code = billerCode,
                    accountNumber = customerNumber
                ),
                userType = "TREATMENT"
            ).also { lastBillCheck = it }
        )
    }

    /** The last bill check's cart request, which createOrder sends again. */
    private var lastBillCheck: FinproAddCartRequest? = null

    /**
     * The payment page came back unpaid: the last bill check goes to the cart again, so a fresh
     * order comes back as ToDetail. Without an earlier bill check nothing is sent.
     */
    fun createOrder() {
        lastBillCheck?.let { addToCart(it) }
    }

    /**
     * The payment page came back paid: the cart is done, so AddToCartSuccess is sent. The message
     * is not shown.
     */
    fun createOrderSuccess(message: String) = viewModelScope.launch {
        setEventStatus(PpobEvent.AddToCartSuccess)
    }
}
