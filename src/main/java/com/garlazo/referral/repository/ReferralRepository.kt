/*
 * Wraps each referral data-source call so that callers get either the inner payload or null, and
 * never an exception. A success yields body.data. Empty replies and thrown exceptions give null,
 * and exceptions are recorded first. Only the update path turns a server error into a payload, so
 * a rejected update can be told apart from having no data.
 */
package com.garlazo.referral.repository

import com.garlazo.data.restclient.ApiEmptyResponse
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.referral.model.ReferralDataPostRequestPayload
import com.garlazo.referral.model.ReferralDataPutRequest
import com.garlazo.referral.model.ReferralDataResponsePayload
import com.garlazo.utils.recordException
import javax.inject.Inject

class ReferralRepository @Inject constructor(
    private val referralDataSource :ReferralDataSource
) {

    suspend fun getReferralData(): ReferralDataResponsePayload? {
        return try {
            // An error reply is treated like an empty one, so null here covers no data, a server
            // error and a network failure alike.
            when (val response = referralDataSource.getReferralData()) {
                is ApiSuccessResponse -> response.body.data
                is ApiEmptyResponse -> null
                is ApiErrorResponse -> null
            }
        } catch (e: Exception){
            e.recordException()
            null
        }

    }

    suspend fun postReferralData(newUserData: ReferralDataPostRequestPayload?): ReferralDataResponsePayload? {
        return try {
        when (val response = referralDataSource.postReferralData(newUserData)) {
            is ApiSuccessResponse -> response.body.data
            is ApiEmptyResponse -> null
            is ApiErrorResponse -> null
        }
    } catch (e: Exception){
            e.recordException()
            null
        }
    }

    suspend fun putReferralData(senderRefData: ReferralDataPutRequest): ReferralDataResponsePayload? {
        return try {
        // An error reply becomes a payload with error = true and the response code as an integer.
        // For example, "409" gives 409, while a code that is not a number falls back to 0.
        when (val response = referralDataSource.putReferralData(senderRefData)) {
            is ApiSuccessResponse -> response.body.data
            is ApiEmptyResponse -> null
            is ApiErrorResponse -> ReferralDataResponsePayload(error = true, errorTypeCode = response.code.toIntOrNull() ?: 0)
        }
    } catch (e: Exception) {
            e.recordException()
            null
        }
    }
}
