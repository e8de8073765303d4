package com.garlazo.base.remote.api

/** Tells whether the device has a network connection right now. */
interface NetworkMonitor {
    fun isConnected(): Boolean
}
