/*
 * Implements SessionRemoteRepository by forwarding each call unchanged to the Retrofit data source
 * and returning its ApiResponse as is.
 */
package com.garlazo.data.session

import com.garlazo.data.restclient.ApiResponse

class SessionRepository(private val remoteDataSource: SessionRemoteDataSource) :
    SessionRemoteRepository {
    override suspend fun createNewSession(newSessionRequest: NewSessionRequest): ApiResponse<NewSessionResponse> {
        return remoteDataSource.createNewSession(newSessionRequest)
    }
}
