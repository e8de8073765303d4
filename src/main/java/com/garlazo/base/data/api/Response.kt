/*
 * Models a network call's state as success, error, loading or empty.
 */
package com.garlazo.base.data.api

import java.io.Serializable

/**
 * Sealed interface for network response
 */
sealed interface Response<out T> : Serializable {

    class Success<T>(
        val data: T,
        val meta: Map<String, Any> = mapOf()
    ) : Response<T>

    /**
     * Error is open, unlike Success, so specific error kinds can extend it.
     */
    open class Error(
        val message: String,
        val meta: Map<String, Any> = mapOf()
    ) : Response<Nothing>

    object Loading : Response<Nothing>

    object Empty : Response<Nothing>
}
