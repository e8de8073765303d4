/*
 * Contract for creating, editing, storing and looking up businesses, and for saving the selected
 * business id, name and sync flag; five of its methods report success as a Boolean.
 */
package com.garlazo.data.business.api

import com.garlazo.base.data.api.Response
import com.garlazo.data.business.api.model.Business

interface BusinessRepository {

    suspend fun createBusiness(business: Business): Response<Unit>

    suspend fun editBusiness(business: Business): Boolean

    suspend fun readBusinessId(): String

    suspend fun retrieveBusinessById(businessId: String): Business?

    suspend fun saveBusinessName(businessName: String): Boolean

    suspend fun saveBusinessId(businessId: String): Boolean

    suspend fun saveBusinessSync(sync: Boolean): Boolean

    suspend fun storeBusiness(business: Business): Boolean
}
