package com.garlazo.base.remote.api

/**
 * Tells whether the device has a network that can reach the internet right now.
 */
interface NetworkMonitor {
    fun isConnected(): Boolean
}
