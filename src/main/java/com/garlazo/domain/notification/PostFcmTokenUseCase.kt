package com.garlazo.domain.notification

import com.garlazo.data.repository.FcmRepository
import com.garlazo.data.restclient.ApiEmptyResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.internal.config.OAuthCredentials
import com.garlazo.model.request.FcmTokenRequest
import com.garlazo.session.SessionManager
import kotlinx.coroutines.tasks.await
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PostFcmTokenUseCase(
    private val repository: FcmRepository,
    private val oauthCredentials: OAuthCredentials
) {
    // mutex to ensure we don't run this operation concurrently from
    // different places
    private val mutex = Mutex()

    private fun setShouldRetryPostFcmToken(shouldRetry: Boolean) {
        SessionManager.getInstance().shouldRetryPostFcmToken = shouldRetry
    }

    suspend operator fun invoke() {
        // Serialising lets a second caller see the lastStoredFcmToken written by the first and
        // skip a duplicate post.
        mutex.withLock {
            val fcmToken = try {
                (FirebaseMessaging.getInstance().token).await()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                // A failed token fetch is only recorded, and the retry flag stays on for
                // invokeIfNeeded.
                setShouldRetryPostFcmToken(true)
                return
            }

            val deviceId = SessionManager.getInstance().fcmDeviceId
            val clientId = oauthCredentials.getOAuthClientId()
            val secretKey = oauthCredentials.getOAuthClientSecret()

            // only update the token if user is logged in and fcm token is valid.
            if (!SessionManager.getInstance().isLoggedIn
                || fcmToken.isNullOrEmpty()
                || deviceId.isNullOrEmpty()
                || clientId.isEmpty()
                || secretKey.isEmpty()
            ) {
                setShouldRetryPostFcmToken(true)
                return
            }

            // only update the token if it's not already been updated or it has changed
            if (fcmToken != SessionManager.getInstance().lastStoredFcmToken) {

                val fcmTokenRequest = FcmTokenRequest(
                    clientId,
                    secretKey,
                    fcmToken,
                    deviceId
                )

                when (repository.postToken(fcmTokenRequest)) {
                    is ApiEmptyResponse, is ApiSuccessResponse -> {
                        setShouldRetryPostFcmToken(false)

                        // The token is stored only after a successful post, so a failed post
                        // leaves it different and the next call posts again.
                        SessionManager.getInstance().lastStoredFcmToken = fcmToken
                    }

                    else -> {
                        // in the case of failure, keep the retry flag on so that
                        // invokeIfNeeded can re-trigger this.
                        setShouldRetryPostFcmToken(true)
                    }
                }
            }
        }
    }

    // invokes when the retry flag is on
    fun invokeIfNeeded() {
        if (SessionManager.getInstance().shouldRetryPostFcmToken) {
            // Each call starts a new IO coroutine with no lifecycle owner, so overlapping launches
            // rely on the mutex to run one at a time.
            CoroutineScope(Dispatchers.IO).launch {
                invoke()
            }
        }
    }
}
