/*
 * Checks a customer number against the regex that the selected biller supplies for its second
 * required parameter. The outcome and that parameter's error message are stored in the shared view
 * state.
 */
package com.garlazo.payments.ppob.base.viewmodel

import com.garlazo.domain.business.BusinessUseCase
import com.garlazo.domain.payments.FinproUseCase
import com.garlazo.payments.data.model.Biller
import com.garlazo.session.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MultifinanceViewModel @Inject constructor(
    finproUseCase: FinproUseCase,
    sessionManager: SessionManager,
    businessUseCase: BusinessUseCase
) : PpobViewModel(finproUseCase, sessionManager, businessUseCase) {

    fun checkCustomerNumberValidation(
        customerNumber: String = "",
        selectedBiller: Biller?
    ): Boolean {
        // Index 1, the second parameter, is used. With no biller, fewer than two parameters or an
        // empty regex, the number counts as valid; otherwise the whole number must match.
        val validationRegex = selectedBiller?.billerMetaData?.requriedParametersList?.getOrNull(1)?.validationRegex ?: ""
        val errorMessage = selectedBiller?.billerMetaData?.requriedParametersList?.getOrNull(1)?.errorMessage ?: ""
        val numberIsInvalid: Boolean =
            (validationRegex.isNotEmpty() && !validationRegex.toRegex().matches(customerNumber))
        viewState.value = currentViewState()?.copy(
            numberLengthInvalid = numberIsInvalid,
            errorMessage = errorMessage
        )

        return numberIsInvalid
    }
}
