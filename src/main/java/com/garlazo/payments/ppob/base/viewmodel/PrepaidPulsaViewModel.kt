package com.garlazo.payments.ppob.base.viewmodel

import com.garlazo.domain.business.BusinessUseCase
import com.garlazo.domain.payments.FinproUseCase
import com.garlazo.payments.constants.PpobConst
import com.garlazo.payments.data.model.FinproAddCartRequest
import com.garlazo.payments.data.model.FinproBeneficiary
import com.garlazo.payments.data.model.PpobProduct
import com.garlazo.session.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PrepaidPulsaViewModel @Inject constructor(
    finproUseCase: FinproUseCase,
    sessionManager: SessionManager,
    businessUseCase: BusinessUseCase,
) : PpobViewModel(finproUseCase, sessionManager, businessUseCase) {

    /** The number last given to checkCustomerNumberValidation; onNextClicked buys for it. */
    private var customerNumber = ""

    fun checkCustomerNumberValidation(customerNumber: String = ""): Boolean {
        this.customerNumber = customerNumber
        // The operator lookup needs the first four digits, so shorter input clears the logo and
        // stops early.
        if (customerNumber.length < 4) {
            getViewState().value = currentViewState()?.copy(providerLogo = 0)
            return false
        }

        // An invalid number returns without touching the view state, so the previous logo and
        // prefix flag stay.
        if (!checkPhoneNumberValidity(customerNumber)) return false

        //fetch the operator
        val operatorName = PpobConst.phonePrefixOperators[customerNumber.substring(0, 4)]

        getViewState().value = currentViewState()?.copy(
            numberInvalid = operatorName == null,
            providerLogo = PpobConst.operatorLogoResIds[operatorName] ?: 0
        )

        // For an unknown prefix, the flag and a zero logo are already set above, and no products
        // are requested.
        if (operatorName == null) {
            return false
        }

        //get products for the selected operator
        getPpobProductsWithBillerDetails("PULSA", hashMapOf("biller" to operatorName))
        return true
    }

    /**
     * Puts the chosen product in the cart for the last checked number; the order comes back as
     * ToDetail. With no product chosen nothing is sent.
     */
    fun onNextClicked(category: String, product: PpobProduct?) {
        val sku = product?.sku ?: return
        addToCart(
            FinproAddCartRequest(
                sku,
                FinproBeneficiary(category, product.productInfo?.biller ?: "", phoneNumber = customerNumber),
                userType = "TREATMENT"
            )
        )
    }
}
