/*
 * Reads a business's customer rows from CustomerDao for use as contacts. It calls the limited DAO
 * query only when a limit is given.
 */
package com.garlazo.contact

import com.garlazo.database.dao.CustomerDao
import com.garlazo.database.entity.CustomerEntity
import javax.inject.Inject

class UserContactDataStore @Inject constructor(
    private val customerDao: CustomerDao
) : UserContactStore {

    override fun getAllUserContacts(businessId: String, limit: Int?): MutableList<CustomerEntity> {
        if (limit == null) {
            // The !! throws a NullPointerException if the DAO returns null instead of a list.
            return customerDao.getCustomersListForContacts(businessId)!!
        }
        return customerDao.getCustomersListForContacts(businessId, limit)!!
    }
}
