/*
 * Storage-level contract for a business's customer contacts, with an optional limit.
 */
package com.garlazo.contact

import com.garlazo.database.entity.CustomerEntity

interface UserContactStore {
    fun getAllUserContacts(businessId: String, limit: Int? = null): MutableList<CustomerEntity>
}
