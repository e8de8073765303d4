/*
 * Request body that pairs a user ID with an AppsFlyer ID and an optional advertising ID.
 */
package com.garlazo.model.request

import com.google.gson.annotations.SerializedName

/**
 * Gson writes each field under a hyphenated key such as user-id.
 */
data class AppsFlyerIdRequest(
    @SerializedName("user-id")
    val userId: String,
    @SerializedName("appsflyer-id")
    val appsFlyerId: String,
    @SerializedName("advertising-id")
    val advertisingId: String?
)
