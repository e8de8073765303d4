/*
 * Hands out the business dashboard view model through the platform's view model provider, with
 * four use cases injected into the factory's constructor.
 */
package com.garlazo.activities.businessdashboard.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garlazo.domain.payments.BankingUseCase
import com.garlazo.domain.payments.FinproUseCase
import com.garlazo.domain.payments.PaymentUseCase
import com.garlazo.los.LosUseCase
import javax.inject.Inject

@StabilityInferred(parameters = 8)
class BusinessDashboardMainViewModelFactory @Inject constructor(
    private val losUseCase: LosUseCase,
    private val paymentUseCase: PaymentUseCase,
    private val bankingUseCase: BankingUseCase,
    private val finproUseCase: FinproUseCase
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Whatever modelClass is requested, this builds a BusinessDashboardMainViewModel, passing
        // the payment use case before the LOS use case, and casts it to T.
        return BusinessDashboardMainViewModel(paymentUseCase, losUseCase, bankingUseCase, finproUseCase) as T
    }
}
