/*
 * Retrofit service whose suspend method posts the request as JSON and decodes the reply.
 */
package com.garlazo.lib.webview.network.session

import retrofit2.http.Body
import retrofit2.http.POST

interface SessionRemoteDataSource {

    /**
     * The leading slash makes this path replace any path in the base URL.
     */
    @POST("/api/v1/auth/users/bacon")
    suspend fun createNewSession(@Body newSessionRequest: NewSessionRequest): NewSessionResponse

}
