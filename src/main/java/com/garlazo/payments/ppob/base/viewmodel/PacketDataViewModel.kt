/*
 * Recognizes a phone number's operator from its first four characters, shows that operator's logo
 * and loads data-package products for it. The operator is stored in map, which
 * changeProductsBasedOnFilterSelected reuses, so filtering narrows the products to one operator
 * only after a number has set it.
 */
package com.garlazo.payments.ppob.base.viewmodel

import com.garlazo.domain.business.BusinessUseCase
import com.garlazo.domain.payments.FinproUseCase
import com.garlazo.payments.constants.PpobConst
import com.garlazo.session.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PacketDataViewModel @Inject constructor(
    finproUseCase: FinproUseCase,
    sessionManager: SessionManager,
    businessUseCase: BusinessUseCase
) : PpobViewModel(finproUseCase, sessionManager, businessUseCase) {

    val map = HashMap<String, String>()

    fun changeProductsBasedOnFilterSelected(isSpecialProduct: Boolean) {
        getPpobProductsWithBillerDetails(
            "PAKET_DATA",
            map,
            isSpecialProduct
        )
    }

    fun checkCustomerNumberValidation(
        customerNumber: String = ""
    ): Boolean {
        if (
            customerNumber.length >= 4
        ) {
            // Returns early when checkPhoneNumberValidity rejects the number, leaving the view
            // state unchanged.
            if (!checkPhoneNumberValidity(customerNumber)) return false
            // The first four digits of the number identify the operator
            val selectedOperator =
                PpobConst.phonePrefixOperators[customerNumber.substring(0, 4)]
            viewState.value = currentViewState()?.copy(
                numberInvalid = selectedOperator == null,
                providerLogo = PpobConst.operatorLogoResIds[selectedOperator] ?: 0
            )
            // An unknown prefix marks the number invalid and sets the logo id to 0. A known prefix
            // loads products with the special filter off.
            return if (selectedOperator == null)
                false
            else {
                map["biller"] = selectedOperator
                getPpobProductsWithBillerDetails("PAKET_DATA", map, false)
                true
            }
        } else {
            // With fewer than four characters the logo is cleared, but numberInvalid keeps its
            // previous value.
            viewState.value = currentViewState()?.copy(
                providerLogo = 0
            )
            return false
        }
    }
}
