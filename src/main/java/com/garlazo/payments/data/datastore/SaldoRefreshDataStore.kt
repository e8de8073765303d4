package com.garlazo.payments.data.datastore

/**
 * Refresh state is tracked per order ID as two separate values, a timestamp and a
 * permanent-disable flag, so changing one never alters the other.
 */
interface SaldoRefreshDataStore {
    /**
     * Retrieves the saved refresh timestamp for the given order ID, or null if none is saved.
     */
    suspend fun getRefreshTimestamp(orderId: String): Long?

    /**
     * Saves the refresh timestamp for the given order ID.
     */
    suspend fun saveRefreshTimestamp(orderId: String, timestamp: Long)

    /**
     * Checks if refreshing is permanently disabled for the given order ID.
     */
    suspend fun isRefreshDisabledPermanently(orderId: String): Boolean

    /**
     * Sets or unsets the permanent disablement of refreshing for the given order ID.
     */
    suspend fun setRefreshDisabledPermanently(orderId: String, disabled: Boolean)

    /**
     * Clears the refresh timestamp for the given order ID.
     */
    suspend fun clearRefreshTimestamp(orderId: String)
}
