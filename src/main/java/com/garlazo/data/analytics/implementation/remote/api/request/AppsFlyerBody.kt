/*
 * Request body whose Gson names produce hyphenated JSON keys, such as {"user-id": …,
 * "appsflyer-id": …, "advertising-id": …}.
 */
package com.garlazo.data.analytics.implementation.remote.api.request

import com.google.gson.annotations.SerializedName

data class AppsFlyerBody(
    @SerializedName("user-id") val userId: String,
    @SerializedName("appsflyer-id") val appsFlyerId: String,
    @SerializedName("advertising-id") val advertisingId: String
)
