/*
 * Declares the contract for reporting an AppsFlyer id per user.
 */
package com.garlazo.data.analytics.api

import com.garlazo.base.data.api.Response

interface AnalyticsRepository {
  suspend fun postAppsFlyerId(userId: String, advertisingId: String): Response<Unit>
}
