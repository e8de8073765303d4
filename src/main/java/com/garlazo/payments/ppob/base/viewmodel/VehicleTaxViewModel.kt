package com.garlazo.payments.ppob.base.viewmodel

import com.garlazo.domain.business.BusinessUseCase
import com.garlazo.domain.payments.FinproUseCase
import com.garlazo.payments.data.model.FinproAddCartRequest
import com.garlazo.payments.data.model.FinproBeneficiary
import com.garlazo.session.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Adds the e-Samsat bill check to PpobViewModel; Hilt injects it with the same three dependencies.
 */
@HiltViewModel
class VehicleTaxViewModel @Inject constructor (
    finproUseCase: FinproUseCase,
    sessionManager: SessionManager,
    businessUseCase: BusinessUseCase,
) : PpobViewModel(finproUseCase, sessionManager,  businessUseCase) {

    /**
     * Checks the bill through the cart: the order comes back as ToDetail or an error event. The
     * inputs map holds the phone under NUMBER, the machine number under NUMBER_2 and the NIK under
     * NUMBER_3; a missing key is sent as null.
     */
    fun submitInitialData(category: String, billerCode: String, accountNumber: String, inputs: Map<String, String>) {
        addToCart(
            FinproAddCartRequest(
                sku = "",
                beneficiary = FinproBeneficiary(
                    category = category,
                    code = billerCode,
                    accountNumber = accountNumber,
                    phoneNumber = inputs[NUMBER]
                ),
                frameNumber = inputs[NUMBER_3],
                machineNumber = inputs[NUMBER_2],
                userType = "TREATMENT"
            )
        )
    }

    companion object {
        const val NUMBER = "NUMBER"
        const val NUMBER_2 = "NUMBER_2"
        const val NUMBER_3 = "NUMBER_3"
    }
}
