/*
 * Contract that turns a session request into a response, suspending until it finishes.
 */
package com.garlazo.lib.webview.network.session

interface SessionRemoteRepository {

    suspend fun createNewSession(newSessionRequest: NewSessionRequest): NewSessionResponse

}
