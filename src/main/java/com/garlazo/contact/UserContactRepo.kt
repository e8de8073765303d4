/*
 * Forwards customer contact requests for a business unchanged to UserContactStore. A null limit
 * passes through, so the store uses its unlimited query.
 */
package com.garlazo.contact

import com.garlazo.database.entity.CustomerEntity
import javax.inject.Inject

class UserContactRepo @Inject constructor(
    private val userContactStore: UserContactStore
) : UserContactRepository {

    override fun getUserContactList(businessId: String, limit: Int?): MutableList<CustomerEntity> {
        return userContactStore.getAllUserContacts(businessId, limit)
    }
}
