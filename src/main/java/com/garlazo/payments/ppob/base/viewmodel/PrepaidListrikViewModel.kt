/*
 * Runs two input checks, customer id length and phone validity, and loads LISTRIK products only
 * when both pass; each check reads the other's stored result from the view state.
 */
package com.garlazo.payments.ppob.base.viewmodel

import com.garlazo.domain.business.BusinessUseCase
import com.garlazo.domain.payments.FinproUseCase
import com.garlazo.session.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PrepaidListrikViewModel @Inject constructor(
    finproUseCase: FinproUseCase,
    sessionManager: SessionManager,
    businessUseCase: BusinessUseCase,
) : PpobViewModel(finproUseCase, sessionManager, businessUseCase) {

    fun checkCustomerIdValidation(customerID: String) {
        // The isEmpty test is already covered by length < 8; for example, 8 to 16 characters pass
        // and 7 or 17 fail.
        val validationError =
            customerID.isEmpty() || customerID.length > 16 || customerID.length < 8

        getViewState().value = currentViewState()?.copy(
            customerIdLengthInvalid = validationError
        )
        if (currentViewState()?.numberLengthInvalid == false && !validationError) {
            //get products
            getPpobProductsWithBillerDetails("LISTRIK", emptyMap())
        }
    }

  fun checkCustomerNumberValidation(customerNumber: String) {
      val isPhoneNumberValid = checkPhoneNumberValidity(customerNumber)
      // The fetch needs customerIdLengthInvalid to be false; a null view state or an id that has
      // not been checked yet blocks it.
      if (currentViewState()?.customerIdLengthInvalid == false && isPhoneNumberValid) {
          //get products
          getPpobProductsWithBillerDetails("LISTRIK", emptyMap())
      }
    }
}
