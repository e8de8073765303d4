package com.garlazo.base.remote.implementation

import android.content.Context
import android.net.ConnectivityManager
import com.garlazo.base.remote.api.NetworkMonitor
import javax.inject.Inject

/** Asks the ConnectivityManager for the active network, as Utility.isNetworkConnected does. */
class DefaultNetworkMonitor @Inject constructor(private val context: Context) : NetworkMonitor {
    override fun isConnected(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
