package com.garlazo.utils

/**
 * Told when the remote config fetch has completed.
 */
interface RemoteConfigFetchCompleteListener {
    fun onComplete()
}
