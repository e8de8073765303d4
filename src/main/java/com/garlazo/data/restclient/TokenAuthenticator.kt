/*
 * Answers OkHttp authentication challenges by renewing the session token and retrying the failed
 * request. authenticate picks one of two flows by a remote-config flag. Both flows cap retries by
 * counting prior responses, and both skip the refresh while another is in flight or one began less
 * than three seconds ago. A refresh calls the session endpoint at the auth URL with the device id
 * and the stored refresh token. A success stores the new tokens in SessionManager and rebuilds the
 * request through createNewRequest; returning null makes OkHttp stop and deliver the failing
 * response, and failures at the attempt limit log the user out.
 */
package com.garlazo.data.restclient

import android.os.Build
import com.garlazo.bureau.session.BureauSessionRenewal
import com.garlazo.data.session.NewSessionRequest
import com.garlazo.data.session.NewSessionResponse
import com.garlazo.data.session.SessionRemoteDataSource
import com.garlazo.data.session.SessionRepository
import com.garlazo.internal.config.OAuthCredentials
import com.garlazo.internal.config.OAuthCredentialsImpl
import com.garlazo.preference.AppConfigManager
import com.garlazo.session.SessionManager
import com.garlazo.session.User
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utilities
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import java.net.HttpURLConnection
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * oauthCredentials supplies the client id and secret sent with each session-renewal request; it
 * defaults to OAuthCredentialsImpl.
 */
class TokenAuthenticator(private val oauthCredentials: OAuthCredentials = OAuthCredentialsImpl()) : Authenticator {

    /**
     * Wall-clock milliseconds when the last refresh began; starting at 0 makes the first
     * three-second check pass.
     */
    private var lastRefreshAttempt: Long = 0
    /**
     * Set while a refresh call is in flight, so repeated challenges return null instead of
     * refreshing again.
     */
    private val isRefreshing = AtomicBoolean(false)

    @Synchronized
    override fun authenticate(route: Route?, response: Response): Request? {
        // The remote-config flag authenticator_refactor selects newAuthentication when true and
        // oldAuthentication otherwise.
        return if (RemoteConfigUtils.getRemoteConfig().getBoolean("authenticator_refactor")) newAuthentication(route, response) else oldAuthentication(route, response)
    }

    // Counts the prior responses in the chain; saturates once the configured limit is passed
    private fun responseCount(response: Response): Int {
        var result = 0
        var priorResponse: Response? = response.priorResponse
        while (priorResponse != null) {
            result++
            priorResponse = priorResponse.priorResponse
            // Example with a limit of 2: three prior responses count 1, 2, then 3, which exceeds 2
            // and becomes Integer.MAX_VALUE; exactly two prior responses return 2.
            if (result > RemoteConfigUtils.getMaxTokenRefreshAttempts()) {
                result = Integer.MAX_VALUE
                break
            }
        }
        return result
    }

    private fun newAuthentication(route: Route?, response: Response): Request? {
        return try {
            val newResponseCount = responseCount(response)
            // Over the limit, no refresh is tried and OkHttp receives the failing response
            // unchanged.
            if (newResponseCount > RemoteConfigUtils.getMaxTokenRefreshAttempts()) {
                return null
            }
            logMessage("new-Code " + response.code + " received for Url: " + response.request.url)
            val sessionManager = SessionManager.getInstance()

            val now = System.currentTimeMillis()
            // Throttle: a refresh already in flight, or one started less than 3000 ms ago, means
            // this challenge is dropped.
            if (isRefreshing.get() || now - lastRefreshAttempt < 3000) {
                logMessage("new-Skipping refresh to prevent spam")
                return null
            }

            // Marks the refresh as started before any network work, so the check above sees it on
            // later challenges.
            synchronized(this) {
                isRefreshing.set(true)
                lastRefreshAttempt = now
            }

            val retrofit = RestClient.retrofit(AppConfigManager.getInstance().getAuthUrl())
            val sessionRemoteDataSource = retrofit.create(SessionRemoteDataSource::class.java)
            val sessionRepository = SessionRepository(sessionRemoteDataSource)

            // runBlocking on Dispatchers.IO holds this OkHttp thread until the session call
            // returns; a missing refresh token or device id yields null without any request.
            val newSession: ApiResponse<NewSessionResponse>? = runBlocking(Dispatchers.IO) {
                val sessionToken = sessionManager.sessionToken
                val deviceId = sessionManager.deviceGUID
                if (sessionToken.isNullOrEmpty() || deviceId.isNullOrEmpty()) {
                    return@runBlocking null
                }
                val params = NewSessionRequest(deviceId, sessionToken, false, Build.MODEL, Build.MANUFACTURER,
                        User.getUserId(), oauthCredentials.getOAuthClientId(), oauthCredentials.getOAuthClientSecret())
                sessionRepository.createNewSession(params)
            }
            // Cleared once the blocking call has returned, whatever its result.
            isRefreshing.set(false)

            val newResponse = newSession
            // On success the idToken becomes the access token and the refreshToken the next
            // session token; the session clock restarts, the failure flag clears, and the request
            // is retried with the new token.
            if (newResponse is ApiSuccessResponse) {
                val data = newResponse.body
                sessionManager.garlazoToken = data.idToken
                sessionManager.sessionToken = data.refreshToken

                sessionManager.setSessionStart()
                sessionManager.setRefreshingTokenFails(false)
                logMessage("new-refresh token successfully")
                createNewRequest(response, data.idToken)
            } else if (newResponse is ApiErrorResponse) {
                val code = newResponse.statusCode
                // A 403 or 400 from the session endpoint ends the session at once; other errors
                // log out only when the prior-response count reaches the limit, e.g. a limit of 3
                // with three prior responses.
                if (code == HttpURLConnection.HTTP_FORBIDDEN || newResponse.statusCode == HttpURLConnection.HTTP_BAD_REQUEST) {
                    Utilities.logoutAndShowSessionEnded()
                } else {
                    if (responseCount(response) >= RemoteConfigUtils.getMaxTokenRefreshAttempts()) {
                        logMessage("new-Failed refresh token, logout user")
                        try {
                            SessionManager.getInstance().forceLogout()
                        } catch (ex: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(ex)
                        }
                    }
                }
                null
            } else {
                // Reached when the coroutine returned null for a missing token or device id, or
                // when the result is neither a success nor an error response.
                if (responseCount(response) >= RemoteConfigUtils.getMaxTokenRefreshAttempts()) {
                    logMessage("new-Failed refresh token, logout user")
                    try {
                        SessionManager.getInstance().forceLogout()
                    } catch (ex: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(ex)
                    }
                }
                null
            }
        } catch (ex: Exception) {
            // Any exception in this flow is reported to Crashlytics and turned into null, so
            // OkHttp makes no retry.
            FirebaseCrashlytics.getInstance().recordException(ex)
            null
        }
    }

    /**
     * Same cap and throttle as newAuthentication, but the session call runs in a launched
     * coroutine joined through a CountDownLatch, and a refresh happens only when it is due.
     */
    private fun oldAuthentication(route: Route?, response: Response): Request? {
        if (responseCount(response) > RemoteConfigUtils.getMaxTokenRefreshAttempts()) {
            return null
        }

        val sessionManager = SessionManager.getInstance()
        val now = System.currentTimeMillis()

        if (isRefreshing.get() || now - lastRefreshAttempt < 3000) {
            logMessage("old-Skipping refresh to prevent spam")
            return null
        }

        synchronized(this) {
            isRefreshing.set(true)
            lastRefreshAttempt = now
        }

        // Starts at one; the coroutine counts it down on its early exit and after the session
        // call, which releases the await below.
        val latch = CountDownLatch(1)
        // Stays null unless a retry request is built, and null tells OkHttp to give up.
        var request: Request? = null

        val retrofit = RestClient.retrofit(AppConfigManager.getInstance().getAuthUrl())
        val sessionRemoteDataSource = retrofit.create(SessionRemoteDataSource::class.java)
        val sessionRepository = SessionRepository(sessionRemoteDataSource)

        // Refreshes when the session began at least 30 * 60 * 1000 = 1,800,000 ms (30 minutes) ago
        // or when is_refresh_token_needed is on; otherwise the stored token is reused.
        if ((System.currentTimeMillis() - sessionManager.sessionStart) >= 30 * 60 * 1000 || RemoteConfigUtils.getRemoteConfig().getBoolean("is_refresh_token_needed")) {
            var newSession: ApiResponse<NewSessionResponse>? = null

            CoroutineScope(Dispatchers.IO).launch {
                val sessionToken = sessionManager.sessionToken
                val deviceId = sessionManager.deviceGUID
                if (sessionToken.isNullOrEmpty() || deviceId.isNullOrEmpty()) {
                    latch.countDown()
                    return@launch
                }
                val params = NewSessionRequest(deviceId, sessionToken, false, Build.MODEL,
                        Build.MANUFACTURER, User.getUserId(), oauthCredentials.getOAuthClientId(),
                        oauthCredentials.getOAuthClientSecret())
                // Written on an IO thread and read after latch.await; the countDown/await pair
                // makes this write visible to the waiting thread.
                newSession = sessionRepository.createNewSession(params)
                if (newSession is ApiErrorResponse) {
                    logMessage("old-fail to refresh token")
                    // Records the failure in SessionManager; a later successful refresh clears it.
                    sessionManager.setRefreshingTokenFails(true)
                }
                latch.countDown()
            }

            latch.await()
            isRefreshing.set(false)

            val newResponse = newSession
            if (newResponse is ApiSuccessResponse) {
                val data = newResponse.body
                sessionManager.garlazoToken = data.idToken
                sessionManager.sessionToken = data.refreshToken

                sessionManager.setSessionStart()
                sessionManager.setRefreshingTokenFails(false)
                logMessage("old-refresh token successfully")
                request = createNewRequest(response, data.idToken)
            } else {
                // Any non-success result logs the user out only once the prior-response count
                // reaches the limit.
                if (responseCount(response) >= RemoteConfigUtils.getMaxTokenRefreshAttempts()) {
                    logMessage("old-Failed refresh token, logout user")
                    try {
                        SessionManager.getInstance().forceLogout()
                    } catch (ex: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(ex)
                    }
                }
            }
        } else {
            // No refresh is made here, so release the flag for later refreshes
            isRefreshing.set(false)
            // With no refresh made, the current access token is reused; if none is stored, null is
            // returned.
            if (sessionManager.garlazoToken != null) {
                logMessage("old-Returned with updated request")
                request = createNewRequest(response, sessionManager.garlazoToken)
            }
        }
        return request
    }

    /**
     * Starts a BureauSessionRenewal background refresh, then copies the failed request using
     * header(), which replaces any existing Authorization and x-session-id values instead of
     * appending.
     */
    private fun createNewRequest(response: Response, wkToken: String?): Request {
        BureauSessionRenewal.refreshInBackground()
        return response.request.newBuilder().header("Authorization", "Bearer $wkToken").let { builder ->
            val sessionManager = SessionManager.getInstance()
            val bureauSessionId = sessionManager.bureauSessionId
            builder.header("x-session-id", bureauSessionId).build()
        }
    }

    /**
     * Sends every message through Utilities.logMessage with a fixed OkHttpClient tag and a
     * Retrofit Authenticator prefix.
     */
    private fun logMessage(message: String) {
        Utilities.logMessage("OkHttpClient: ", "Retrofit Authenticator ->$message")
    }
}
