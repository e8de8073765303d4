package com.garlazo.favoritecustomer

import com.garlazo.database.entity.CustomerEntity
import com.garlazo.database.repository.TransactionRepository
import com.garlazo.session.SessionManager

/**
 * Both dependencies are public properties, so callers can reach them directly through this class.
 */
class FavoriteCustomerUseCase(
    val transactionRepository: TransactionRepository,
    val sessionManager: SessionManager
) {

    /**
     * The current business's customers with the most transactions, at most limit of them.
     */
    fun getMostTransactingCustomers(limit: Int): List<CustomerEntity> =
        transactionRepository.getMostTransactingCustomers(sessionManager.businessId, limit)
}
