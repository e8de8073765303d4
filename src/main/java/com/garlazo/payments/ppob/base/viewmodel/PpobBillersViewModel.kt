/*
 * Adds no behaviour to PpobViewModel; Hilt builds it with the same three dependencies, and all its
 * methods come from the base class.
 */
package com.garlazo.payments.ppob.base.viewmodel

import com.garlazo.domain.business.BusinessUseCase
import com.garlazo.domain.payments.FinproUseCase
import com.garlazo.session.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PpobBillersViewModel @Inject constructor(
    private val finproUseCase: FinproUseCase,
    sessionManager: SessionManager,
    businessUseCase: BusinessUseCase,
) : PpobViewModel(finproUseCase, sessionManager, businessUseCase) {


}
