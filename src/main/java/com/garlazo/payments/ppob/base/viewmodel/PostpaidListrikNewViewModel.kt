/*
 * Adds a meter id length check to PpobViewModel; the result is written into the shared view state
 * and also returned to the caller.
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
class PostpaidListrikNewViewModel @Inject constructor (
    finproUseCase: FinproUseCase,
    sessionManager: SessionManager,
    businessUseCase: BusinessUseCase,
) : PpobViewModel(finproUseCase, sessionManager, businessUseCase) {

    fun checkCustomerNumberValidation(customerNumber: String = "", context: Context): Boolean {
        // meter id must be 8 to 16 digits long
        val numberLengthInvalid = customerNumber.length > 16 || customerNumber.length < 8
        // errorMessage is set on every call, valid or not, so only numberLengthInvalid says
        // whether it applies; for example, 7 digits gives true and 16 gives false.
        getViewState().value = currentViewState()?.copy(
            numberLengthInvalid = numberLengthInvalid,
            errorMessage = context.getString(R.string.meter_id_min_8_max_16_digits)
        )
        return numberLengthInvalid
    }

}
