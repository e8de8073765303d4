/*
 * Hilt-injected view model that adds no behaviour of its own. It passes its three dependencies to
 * PpobViewModel and also exposes them as public properties.
 */
package com.garlazo.payments.viewmodels

import com.garlazo.domain.business.BusinessUseCase
import com.garlazo.domain.payments.FinproUseCase
import com.garlazo.payments.ppob.base.viewmodel.PpobViewModel
import com.garlazo.session.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PpobBillDetailsBsViewModel @Inject constructor(
    val finproUseCase: FinproUseCase,
    val sessionManager: SessionManager,
    val businessUseCase: BusinessUseCase
) : PpobViewModel(finproUseCase, sessionManager, businessUseCase)
