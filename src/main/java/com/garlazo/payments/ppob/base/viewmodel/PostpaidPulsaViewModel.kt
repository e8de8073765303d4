package com.garlazo.payments.ppob.base.viewmodel

import com.garlazo.domain.business.BusinessUseCase
import com.garlazo.domain.payments.FinproUseCase
import com.garlazo.payments.constants.PpobConst
import com.garlazo.payments.data.model.FinproAddCartRequest
import com.garlazo.payments.data.model.FinproBeneficiary
import com.garlazo.session.SessionManager
import com.garlazo.utils.Utility
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt injects it with the same three dependencies as PpobViewModel.
 */
@HiltViewModel
class PostpaidPulsaViewModel @Inject constructor(
    finproUseCase: FinproUseCase,
    sessionManager: SessionManager,
    businessUseCase: BusinessUseCase,
) : PpobViewModel(finproUseCase, sessionManager, businessUseCase) {

    /**
     * Checks the postpaid bill of a number: its first four digits pick the operator, whose
     * postpaid product code goes to the cart; the result comes back as ToDetail or an error event.
     */
    fun getBillForNonTelco(customerNumber: String) {
        val normalized = Utility.normalizePhoneNumber(customerNumber).orEmpty()
        val operator = PpobConst.phonePrefixOperators[normalized.take(4)]
        addToCart(
            FinproAddCartRequest(
                sku = "",
                beneficiary = FinproBeneficiary(
                    category = "PASCABAYAR",
                    code = PpobConst.operatorPostpaidProductNames[operator] ?: operator ?: "",
                    accountNumber = customerNumber
                ),
                userType = "TREATMENT"
            )
        )
    }
}
