/*
 * Repository contract for creating a session, which SessionRepository fulfils by delegation.
 */
package com.garlazo.data.session

import com.garlazo.data.restclient.ApiResponse

interface SessionRemoteRepository {
    suspend fun createNewSession(newSessionRequest: NewSessionRequest): ApiResponse<NewSessionResponse>
}
