package com.garlazo.data.customer.api

import com.garlazo.activities.phonebook.model.Contact

/**
 * Interface definition for [com.garlazo.data.customer.implementation.DefaultCustomerRepository]
 */
interface CustomerRepository {

    /**
     * Get contact data based on its id
     * @param customerId id of customer
     *
     * @return [Contact] or null if the data cannot be retrieved
     */
    suspend fun retrieveContact(customerId: String): Contact?
}
