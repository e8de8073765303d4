/*
 * Sends a generated AppsFlyer id, with a user id and advertising id, to the remote analytics
 * service, for non-guest users whose id pair has not yet been flagged as sent. Each call switches
 * to the IO dispatcher, checks the guest state and a per-pair on-boarding flag, stores that flag,
 * generates the id, posts it and maps the remote result onto a Response.
 */
package com.garlazo.data.analytics.implementation

import com.garlazo.base.coroutine.di.qualifier.IoDispatcher
import com.garlazo.base.data.api.Response
import com.garlazo.data.analytics.api.AnalyticsRepository
import com.garlazo.data.analytics.implementation.appsflyer.api.AppsFlyerIdGenerator
import com.garlazo.data.analytics.implementation.remote.api.AnalyticsRemote
import com.garlazo.data.analytics.implementation.remote.api.request.AppsFlyerBody
import com.garlazo.data.onboarding.api.OnBoardingRepository
import com.garlazo.data.restclient.ApiEmptyResponse
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.data.user.api.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DefaultAnalyticsRepository @Inject constructor(
  private val analyticsRemote: AnalyticsRemote,
  private val appsFlyerIdGenerator: AppsFlyerIdGenerator,
  private val onBoardingRepository: OnBoardingRepository,
  private val userRepository: UserRepository,
  @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : AnalyticsRepository {

  /**
   * The result is Success, Empty or Error: Empty covers both an empty remote reply and a skipped
   * post.
   */
  override suspend fun postAppsFlyerId(userId: String, advertisingId: String): Response<Unit> {
    return withContext(ioDispatcher) {
      try {
        // The on-boarding flag under this key marks the id as already sent
        val qualifiedId = "SEND_APPS_FLYER_ID" + userId + advertisingId
        if(shouldPostAppsFlyerId(qualifiedId)) {
          // The flag is stored before the request, so later calls with the same pair skip the post
          // whatever this one returns.
          onBoardingRepository.saveOnBoardingCompleted(qualifiedId)
          val appsFlyerId = appsFlyerIdGenerator.generateAppsFlyerId()
          val appsFlyerBody = AppsFlyerBody(
            userId = userId, advertisingId = advertisingId, appsFlyerId = appsFlyerId
          )
          val response = analyticsRemote.postAppsFlyerId(appsFlyerBody)
          when(response) {
            is ApiSuccessResponse -> Response.Success(Unit)
            is ApiEmptyResponse -> Response.Empty
            is ApiErrorResponse -> {
              // The error details carry the HTTP status code and the service's own code next to
              // the message.
              val info = mutableMapOf<String, Any>()
              info["statusCode"] = response.statusCode
              info["code"] = response.code
              Response.Error(response.errorMessage, info)
            }
          }
        } else {
          // Guest users, and pairs already flagged, get Empty without any network call.
          Response.Empty
        }
      } catch (e: Exception) {
        // Any exception from the checks, the save, id generation or the post becomes an Error
        // whose message is empty when the exception's message is null.
        Response.Error(e.message ?: "")
      }
    }
  }

  private suspend fun shouldPostAppsFlyerId(qualifiedId: String): Boolean {
    val isGuest = userRepository.readIsGuestUser()
    val isOnBoardingCompleted = onBoardingRepository.readIsOnBoardingCompleted(qualifiedId)
    // Posting needs both conditions: a registered user and no stored flag for this key.
    return !isGuest && !isOnBoardingCompleted
  }
}
