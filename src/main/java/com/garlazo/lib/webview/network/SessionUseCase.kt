/*
 * Creates a session by wrapping the token in a request and posting it through the repository set
 * up for the given auth service URL.
 */
package com.garlazo.lib.webview.network

import com.garlazo.lib.webview.network.session.NewSessionRequest
import com.garlazo.lib.webview.network.session.NewSessionResponse
import com.garlazo.lib.webview.network.session.SessionRepository

object SessionUseCase {

    /**
     * Each call rebuilds the Retrofit client, because getInstance sets up the shared repository
     * again.
     */
    suspend fun createSession(authSvcUrl: String, sessionToken: String): NewSessionResponse {
        val newSessionRequest = NewSessionRequest(sessionToken)
        val sessionRepository = SessionRepository.getInstance(authSvcUrl)
        return sessionRepository.createNewSession(newSessionRequest)
    }

}
