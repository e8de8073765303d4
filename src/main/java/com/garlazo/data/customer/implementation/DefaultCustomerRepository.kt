/*
 * Looks up one customer row through CustomerDao on the injected IO dispatcher and turns it into a
 * Contact. A missing row or any thrown exception comes back as null.
 */
package com.garlazo.data.customer.implementation

import com.garlazo.activities.phonebook.model.Contact
import com.garlazo.base.coroutine.di.qualifier.IoDispatcher
import com.garlazo.data.customer.api.CustomerRepository
import com.garlazo.database.dao.CustomerDao
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class DefaultCustomerRepository @Inject constructor(
    private val customerDao: CustomerDao,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
): CustomerRepository {

    override suspend fun retrieveContact(customerId: String): Contact? = withContext(ioDispatcher) {
        var contact: Contact? = null
        try {
            // A null row skips the let block, so the result stays null. The fields are passed by
            // position as name, phone, image and customerId, so this order must match Contact's
            // parameters.
            customerDao.getCustomerById(customerId)?.let {
                contact = Contact(
                    it.name,
                    it.phone,
                    it.image,
                    it.customerId
                )
            }
        } catch (e: Exception) {
            // a failed lookup leaves the contact null
        }
        return@withContext contact
    }
}
