/*
 * Creates the payment-screen view models from repositories, a use case and optional ids passed in
 * by the caller. Which ids must be non-null depends on the requested class, and each missing
 * required id throws NullPointerException at creation time.
 */
package com.garlazo.payments.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garlazo.activities.transaction.customer.CustomerTransactionViewModel
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.database.repository.CustomerRepository
import com.garlazo.domain.payments.FinproUseCase
import com.garlazo.payments.data.repository.PaymentsRepository

class PaymentsViewModelFactory(
    private val customerRepository: CustomerRepository,
    private val businessRepository: BusinessRepository,
    private val paymentsRepository: PaymentsRepository,
    private val finproUseCase: FinproUseCase,
    private val customerId: String?,
    private val bookId: String?,
    private val paymentType: Int?
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * The history pager needs both customerId and bookId, while CustomerTransactionViewModel needs
     * neither. Every other class, including unrelated ones, gets a PaymentsSharedViewModel, which
     * needs customerId and paymentType but accepts a null bookId. The unchecked cast means a
     * mismatched class fails with ClassCastException at the caller.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when (modelClass) {
            PaymentHistoryPagerViewModel::class.java -> PaymentHistoryPagerViewModel(
                finproUseCase,
                customerRepository,
                customerId!!,
                bookId!!
            ) as T

            CustomerTransactionViewModel::class.java -> CustomerTransactionViewModel(
                paymentsRepository,
                customerRepository,
                businessRepository
            ) as T

            else -> PaymentsSharedViewModel(
                businessRepository,
                customerRepository,
                paymentsRepository,
                customerId!!,
                paymentType!!,
                bookId
            ) as T
        }
    }
}
