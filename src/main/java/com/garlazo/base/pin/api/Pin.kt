package com.garlazo.base.pin.api

/**
 * Typed key-value store; which value types survive a save and read round trip depends on the
 * implementation.
 */
interface Pin {

    /**
     * Deletes all data associated with this Pin instance.
     */
    suspend fun clear(): Boolean

    /**
     * Reads the value associated with the specified key, and returns defaultValue if there is none.
     */
    suspend fun <T> read(key: String, defaultValue: T): T

    /**
     * Associates a value with the specified key. Overwrites an existing value if the key already exists.
     */
    suspend fun <T> save(key: String, value: T): Boolean
}
