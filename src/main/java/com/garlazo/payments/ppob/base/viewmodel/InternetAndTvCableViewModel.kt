package com.garlazo.payments.ppob.base.viewmodel

import com.garlazo.domain.business.BusinessUseCase
import com.garlazo.domain.payments.FinproUseCase
import com.garlazo.payments.data.model.Biller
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
}
