package com.garlazo.base.matrix.implementation

import com.garlazo.base.matrix.api.Matrix
import com.garlazo.utils.RemoteConfigUtils
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject

/**
 * Firebase implementation of Matrix interface for remote configuration management.
 * Uses Firebase Remote Config to fetch configuration values based on the data type of the default value.
 * This injectable class integrates with Hilt for dependency injection.
 */
class FirebaseMatrix @Inject constructor() : Matrix {
    // Get the Firebase Remote Config instance from the utility
    private val remoteConfig: FirebaseRemoteConfig
        get() = RemoteConfigUtils.getFirebaseRemoteConfig()

    /**
     * Fetches a remote configuration value for the given key based on the data type of the default value.
     * The method determines the appropriate fetch method based on the type of the default parameter.
     *
     * Supported data types:
     * - [Boolean]: Fetches a boolean value
     * - [Long]: Fetches a long value
     * - [Double]: Fetches a double value
     * - [String]: Fetches a string value
     *
     * @param key The unique identifier for the configuration value.
     * @param defaultValue A value whose type selects the data type to fetch.
     * @return The configuration value retrieved from Firebase Remote Config, cast to the expected generic type [T].
     * @throws UnsupportedOperationException If the data type of the default value is not supported.
     */
    override fun <T> fetchConfig(key: String, defaultValue: T): T {
        // The default only selects the getter and is never returned. An unset key yields Remote
        // Config's own default for that type, so fetchConfig("max_retries", 3L) does not fall back
        // to 3. A null or Int default reaches the else branch and throws. The cast to T is
        // unchecked.
        return when (defaultValue) {
            is Boolean -> remoteConfig.getBoolean(key)
            is Long -> remoteConfig.getLong(key)
            is Double -> remoteConfig.getDouble(key)
            is String -> remoteConfig.getString(key)
            else -> throw UnsupportedOperationException("Data type is not supported.")
        } as T
    }
}
