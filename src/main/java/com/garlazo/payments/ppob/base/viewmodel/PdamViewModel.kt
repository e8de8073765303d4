/*
 * Checks a PDAM customer number against the regex in the selected product's validation info, then
 * pushes the result, with a fixed error string, into the shared view state.
 */
package com.garlazo.payments.ppob.base.viewmodel

import android.content.Context
import com.garlazo.R
import com.garlazo.domain.business.BusinessUseCase
import com.garlazo.domain.payments.FinproUseCase
import com.garlazo.payments.data.model.PpobProduct
import com.garlazo.session.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PdamViewModel @Inject constructor(
    finproUseCase: FinproUseCase,
    sessionManager: SessionManager,
    businessUseCase: BusinessUseCase
) : PpobViewModel(finproUseCase, sessionManager, businessUseCase) {

    fun checkCustomerNumberValidation(
        customerNumber: String = "",
        context: Context,
        selectedProduct: PpobProduct?
    ): Boolean {
        val validationRegex = selectedProduct?.validationInfo?.validationRegex ?: ""
        // With no product or an empty regex the number counts as valid; otherwise the whole number
        // must match. The error message is written even when the number is valid.
        val numberIsInvalid: Boolean = if (validationRegex.isNotEmpty()) {
            !validationRegex.toRegex().matches(customerNumber)
        } else false

        getViewState().value = currentViewState()?.copy(
            numberLengthInvalid = numberIsInvalid,
            errorMessage = context.getString(R.string.pdam_search_number_error)
        )

        return numberIsInvalid
    }
}
