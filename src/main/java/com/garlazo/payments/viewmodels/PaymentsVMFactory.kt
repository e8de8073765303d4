/*
 * Builds OrderHistoryViewModel from three injected use cases, and one instance of this factory is
 * shared as a singleton.
 */
package com.garlazo.payments.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garlazo.domain.payments.BankingUseCase
import com.garlazo.domain.payments.FinproUseCase
import com.garlazo.domain.payments.OrdersUseCase
import com.garlazo.payments.history.OrderHistoryViewModel
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PaymentsVMFactory @Inject constructor(
    val finproUseCase: FinproUseCase,
    val ordersUseCase: OrdersUseCase,
    val bankingUseCase: BankingUseCase
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * OrderHistoryViewModel is the only class this factory supports; any other class throws
     * IllegalArgumentException instead of falling back.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when (modelClass) {
            OrderHistoryViewModel::class.java -> OrderHistoryViewModel(
                finproUseCase,
                ordersUseCase,
                bankingUseCase
            ) as T

            else -> throw IllegalArgumentException("Unsupported VM class")
        }
    }
}
