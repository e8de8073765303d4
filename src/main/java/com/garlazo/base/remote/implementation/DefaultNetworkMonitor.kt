package com.garlazo.base.remote.implementation

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.garlazo.base.remote.api.NetworkMonitor
import javax.inject.Inject

/**
 * Asks ConnectivityManager on each call, so the answer follows the network as it changes.
 */
class DefaultNetworkMonitor @Inject constructor(
    private val context: Context
) : NetworkMonitor {

    override fun isConnected(): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val capabilities = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
