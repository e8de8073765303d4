/*
 * Singleton that forwards session requests to a Retrofit data source, which is rebuilt on every
 * getInstance call.
 */
package com.garlazo.lib.webview.network.session

import com.garlazo.lib.webview.network.Networking

class SessionRepository private constructor() : SessionRemoteRepository {

    override suspend fun createNewSession(newSessionRequest: NewSessionRequest) = sessionRemoteDataSource.createNewSession(newSessionRequest)

    companion object {

        // Reading this before any getInstance call throws UninitializedPropertyAccessException.
        lateinit var sessionRemoteDataSource: SessionRemoteDataSource

        private val instance = SessionRepository()

        private val network = Networking()

        // Changes the shared base URL and replaces the data source on every call, so the single
        // instance always uses the most recent URL.
        fun getInstance(authSvcUrl: String): SessionRepository {
            network.baseUrl = authSvcUrl
            val retrofit = network.buildRetrofit()
            sessionRemoteDataSource = retrofit.create(SessionRemoteDataSource::class.java)
            return instance
        }

    }

}
