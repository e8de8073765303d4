package com.garlazo.data.restclient.dns

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.OkHttpClient

/**
 * Registry of the [OkHttpClient]s used for Cloudflare DoH, so the network-change listener can drop
 * their connection pools from one place. Clients are held weakly.
 */
object DohClients {

    /**
     * Copy-on-write lets register and evictAllPools run on different threads; forEach iterates a
     * snapshot.
     */
    private val clients = CopyOnWriteArrayList<WeakReference<OkHttpClient>>()

    fun register(client: OkHttpClient): OkHttpClient {
        clients += WeakReference(client)
        return client
    }

    /**
     * Evict the connection pool of every registered client that is still alive.
     */
    fun evictAllPools() {
        // Prune cleared refs first so the loop below only sees live clients.
        clients.removeAll { it.get() == null }
        // runCatching keeps one failing client from stopping eviction of the rest.
        clients.forEach { ref ->
            runCatching { ref.get()?.connectionPool?.evictAll() }
        }
    }

    /**
     * Subscribe to the system [ConnectivityManager] and fire [evictAllPools] whenever a network
     * with internet capability becomes available.
     */
    fun listenToNetworkChanges(context: Context) {
        // Without a ConnectivityManager no listener is registered and pools are never evicted from
        // here.
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        // If registration throws, it is swallowed and no network-change eviction happens.
        runCatching {
            cm.registerNetworkCallback(
                request,
                object : ConnectivityManager.NetworkCallback() {
                    override fun onAvailable(network: Network) {
                        // Dropping pooled connections makes the next DoH query connect again over
                        // the newly available network.
                        evictAllPools()
                    }
                },
            )
        }
    }
}
