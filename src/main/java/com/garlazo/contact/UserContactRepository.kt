/*
 * Contract for a business's customer contacts. limit defaults to null, which means no cap.
 */
package com.garlazo.contact

import com.garlazo.database.entity.CustomerEntity

interface UserContactRepository {
    fun getUserContactList(businessId: String, limit: Int? = null): MutableList<CustomerEntity>
}
