/*
 * Helpers that remote stores extend to wrap an outcome in a Response; both Firestore helpers carry
 * no data and delegate to response.
 */
package com.garlazo.bulk.data.local

import com.garlazo.bulk.model.Response

abstract class BaseRemoteStore {

    /**
     * Success response for FireStore
     */
     fun <T> successResponseForFirebase(): Response<T> {
        return response(isSuccess = true, data = null, errorMsg = null)
    }

    /**
     * Failure response for FireStore
     */
     fun <T> failureResponseForFirebase(errorMsg: String?): Response<T> {
        return response(isSuccess = false, data = null, errorMsg = errorMsg)
    }

    fun <T> response(isSuccess: Boolean, data: T?, errorMsg: String? = null): Response<T> {
        // The third argument is always the negation of the second, so the two flags never agree,
        // and the fifth argument is always null.
        return Response(data, isSuccess, !isSuccess, errorMsg, null)
    }

}
