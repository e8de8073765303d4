/*
 * Validates a BPJS customer number by its length alone and pushes the result into the view state
 * inherited from PpobViewModel. Everything else this view model offers comes from that base class.
 */
package com.garlazo.payments.ppob.base.viewmodel

import android.content.Context
import com.garlazo.R
import com.garlazo.domain.business.BusinessUseCase
import com.garlazo.domain.payments.FinproUseCase
import com.garlazo.session.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BpjsViewModel @Inject constructor(
    finproUseCase: FinproUseCase,
    sessionManager: SessionManager,
    businessUseCase: BusinessUseCase
) : PpobViewModel(finproUseCase, sessionManager, businessUseCase) {

    fun checkCustomerNumberValidation(
        customerNumber: String = "",
        context: Context
    ): Boolean {
        // Valid lengths are 11 through 16 characters: 10 is invalid, 16 is valid and 17 is
        // invalid. Only characters are counted, not whether they are digits.
        val numberIsInvalid: Boolean = customerNumber.length < 11 || customerNumber.length >= 17
        getViewState().value = currentViewState()?.copy(
            numberLengthInvalid = numberIsInvalid,
            errorMessage = context.getString(R.string.bpjs_customer_validation_error)
        )

        return numberIsInvalid
    }
}
