/*
 * Passes FCM token requests straight to the injected remote data store and returns its response
 * unchanged.
 */
package com.garlazo.data.repository

import com.garlazo.data.restclient.ApiResponse
import com.garlazo.model.request.FcmTokenRequest

class FcmRepository(private val remoteDataSource: FcmRemoteDataStore) {

    suspend fun postToken(requestBody : FcmTokenRequest): ApiResponse<Any> {
        return remoteDataSource.postToken(requestBody)
    }

}
