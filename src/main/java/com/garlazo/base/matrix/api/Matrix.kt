package com.garlazo.base.matrix.api

/**
 * A remote configuration manager for the application.
 */
interface Matrix {

    /**
     * Fetches a remote configuration value for the given key.
     *
     * This method retrieves a configuration value based on the provided key. The value's data type is determined
     * by the type of the provided default value. The following data types are supported:
     * - [Boolean]: Fetches a boolean value associated with the key.
     * - [Long]: Fetches a long value associated with the key.
     * - [Double]: Fetches a double value associated with the key.
     * - [String]: Fetches a string value associated with the key.
     *
     * For any other data types, an [UnsupportedOperationException] will be thrown.
     *
     * Examples:
     * ```kotlin
     * val isFeatureEnabled: Boolean = matrix.fetchConfig("feature_flag", false)
     * val maxRetries: Long = matrix.fetchConfig("max_retries", 3L)
     * val discountPercentage: Double = matrix.fetchConfig("discount_percentage", 10.0)
     * val welcomeMessage: String = matrix.fetchConfig("welcome_message", "Hello, User!")
     * ```
     *
     * @param key The unique identifier for the configuration value.
     * @param defaultValue A value whose type selects the data type to fetch.
     * @return The value retrieved from the configuration, cast to the expected generic type [T].
     * @throws UnsupportedOperationException If the data type of the provided default value is not supported.
     */
    fun <T> fetchConfig(key: String, defaultValue: T): T
}
