package com.garlazo.payments.ppob.base.viewmodel

import com.garlazo.domain.business.BusinessUseCase
import com.garlazo.domain.payments.FinproUseCase
import com.garlazo.payments.data.model.Biller
import com.garlazo.payments.data.model.FinproAddCartRequest
import com.garlazo.payments.data.model.FinproBeneficiary
import com.garlazo.session.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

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
            )
        )
    }
}
