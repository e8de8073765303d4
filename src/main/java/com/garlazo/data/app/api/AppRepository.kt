/*
 * Repository contract for device and app data. It offers save operations that return Boolean,
 * reads of stored or device identifiers that return String, and two configuration fetches. Every
 * method suspends, so each call must be made from a coroutine.
 */
package com.garlazo.data.app.api

interface AppRepository {

    suspend fun saveInitialSync(isInitial: Boolean): Boolean
    suspend fun saveAdvertisingId(advertisingId: String): Boolean
    suspend fun saveAppToken(token: String): Boolean
    suspend fun readAppToken(): String
    suspend fun readDeviceId(): String
    suspend fun readAndroidId(): String
    suspend fun readWideVineId(): String
    suspend fun readAdvertisingId(): String
    suspend fun readClientId(): String
    suspend fun readClientSecret(): String
    suspend fun readDeviceModel(): String
    suspend fun readDevicePlatform(): String
    suspend fun readImeiNumber(): String
    suspend fun isDeviceRooted(): Boolean
    suspend fun fetchTooLargeEnabled(): Boolean
    suspend fun fetchTooLargeThresholdMetric(): Double
}
