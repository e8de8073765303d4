/*
 * Returns the device, business and user ids by passing each call through to the session's
 * UserUniqueIds.
 */
package com.garlazo.bulk.usecase

import com.garlazo.session.UserUniqueIds
import javax.inject.Inject

class UserUniqueDetail @Inject constructor(private val userUniqueIds: UserUniqueIds) {

    fun deviceId() = userUniqueIds.deviceId()
    fun businessId() = userUniqueIds.businessId()
    fun userId() = userUniqueIds.userId()
}
