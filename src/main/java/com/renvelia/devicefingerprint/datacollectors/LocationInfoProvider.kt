/*
 * Gathers location signals on Android: whether location is switched on, the most accurate last
 * known fix, an English reverse-geocoded address, and a probe that checks whether the platform
 * keeps a mock flag set on test locations. A LocationManager fetched lazily backs most checks, and
 * most methods turn a thrown error into a logged false or null. Location updates go through one
 * shared listener field. Restarting and removing updates both run under one mutex, and an atomic
 * count of pending single-shot requests decides when a fix removes the listener.
 */
package com.renvelia.devicefingerprint.datacollectors

import android.annotation.SuppressLint
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import androidx.annotation.RequiresApi
import com.renvelia.base.extensions.resumeIfActive
import com.renvelia.devicefingerprint.tools.logError
import com.renvelia.devicefingerprint.usecases.IOCoroutineDispatcher
import io.michaelrocks.paranoid.`Deobfuscator$devicefingerprint$Release`
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class LocationInfoProvider @Inject constructor(
    val context: Context,
    private val ioDispatcher: IOCoroutineDispatcher
) {
    
    /**
     * Computed on first use, then reused. It is null when the service lookup throws or returns
     * something other than a LocationManager, so every caller reads it with ?. and falls back to
     * false, null or an empty list.
     */
    private val locationManagerLazy = lazy {
        try {
            val systemService = context.getSystemService(`Deobfuscator$devicefingerprint$Release`.getString(-15712840963459L))
            if (systemService is LocationManager) systemService else null
        } catch (e: Throwable) {
            e.logError()
            null
        }
    }

    /**
     * Holds the one listener currently registered. restartUpdates replaces it and the removal
     * coroutine in UpdateListener clears it.
     */
    private var locationListener: UpdateListener? = null
    /**
     * Number of single-shot requests still waiting for a fix. UpdateListener counts it down and
     * never lets it drop below zero.
     */
    private val pendingRequests = AtomicInteger(0)
    /**
     * Serializes restarting updates and removing the listener, so a removal cannot overlap a
     * restart that swaps locationListener.
     */
    private val mutex = Mutex()

    // Builds two test locations, flags them as mock and checks whether the flag and provider are reported back.
    fun detectMockLocation(): Boolean {
        val location1 = android.location.Location(`Deobfuscator$devicefingerprint$Release`.getString(-45167726679427L)).apply {
            latitude = MOCK_LATITUDE_1
            longitude = MOCK_LONGITUDE_1
            accuracy = 1.0f
            elapsedRealtimeNanos = System.nanoTime()
            time = System.currentTimeMillis()
            setMockFlag()
        }
        
        val location2 = android.location.Location(`Deobfuscator$devicefingerprint$Release`.getString(-45275100861827L)).apply {
            latitude = MOCK_LATITUDE_2
            longitude = MOCK_LONGITUDE_2
            accuracy = 1.0f
            elapsedRealtimeNanos = System.nanoTime()
            time = System.currentTimeMillis()
            setMockFlag()
        }
        
        val isMock1 = location1.isMockLocation
        val isMock2 = location2.isMockLocation
        val flag1 = location1.provider == `Deobfuscator$devicefingerprint$Release`.getString(-45391064978819L)
        val flag2 = location2.provider == `Deobfuscator$devicefingerprint$Release`.getString(-45498439161219L)
        
        // Returns true when any check fails. For example, if reflection throws before Android S,
        // setMockFlag only logs the error, location1.isMockLocation stays false, and the result is
        // true.
        return !isMock1 || !isMock2 || !flag1 || !flag2
    }
    
    /**
     * From Android S on, this uses the public setMock. Older versions call a declared method by
     * name with a single boolean argument. Any failure is logged and leaves the location
     * unflagged.
     */
    private fun android.location.Location.setMockFlag() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                @Suppress("NewApi")
                setMock(true)
            } else {
                val method = android.location.Location::class.java
                    .getDeclaredMethod(`Deobfuscator$devicefingerprint$Release`.getString(-45073237398915L), Boolean::class.javaPrimitiveType)
                method.isAccessible = true
                method.invoke(this, true)
            }
        } catch (e: Throwable) {
            e.logError()
        }
    }

    suspend fun reverseGeocode(latitude: Double, longitude: Double): Address? = try {
        // Times out to null after 500 ms. The pre-33 lookup blocks, so it runs on an IO thread and
        // the timeout bounds it too.
        withTimeoutOrNull(500L) {
            suspendCancellableCoroutine<Address?> { cont ->
                try {
                    val geocoder = Geocoder(context, Locale.ENGLISH)
                    
                    // With no geocoder backend, the lookup ends at once with null. The
                    // continuation is still active here because nothing has resumed it yet.
                    if (!Geocoder.isPresent()) {
                        cont.resume(null)
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // From Android 13 on, the lookup is asynchronous and GeocodeCallback
                        // resumes the continuation. At most one address is requested.
                        geocoder.getFromLocation(
                            latitude,
                            longitude,
                            1,
                            GeocodeCallback(cont)
                        )
                    } else ioDispatcher.launch {
                        try {
                            @Suppress("DEPRECATION")
                            val addresses = geocoder.getFromLocation(latitude, longitude, 1)
                            // An empty or null list gives null through firstOrNull.
                            cont.resumeIfActive(addresses?.firstOrNull())
                        } catch (e: Throwable) {
                            e.logError()
                            cont.resumeIfActive(null)
                        }
                    }
                } catch (e: Throwable) {
                    e.logError()
                    cont.resumeIfActive(null)
                }
            }
        }
    } catch (e: Throwable) {
        // A timeout does not land here, because withTimeoutOrNull returns null for it. This catch
        // handles other errors thrown while setting up or waiting.
        e.logError()
        null
    }

    @SuppressLint("MissingPermission")
    fun getBestLastKnownLocation(): android.location.Location? = try {
        // Only enabled providers are asked for a fix. No manager or no providers gives an empty
        // list, and the result is then null.
        val providers = locationManagerLazy.value?.getProviders(true) ?: emptyList()
        // Providers with no cached fix are dropped. minByOrNull keeps the smallest accuracy
        // radius, so a 12 m fix beats a 30 m fix.
        providers.mapNotNull { locationManagerLazy.value?.getLastKnownLocation(it) }
            .minByOrNull { it.accuracy }
    } catch (e: Throwable) {
        e.logError()
        null
    }

    /**
     * The declared type allows null, but the shown paths return only true or false. Any error
     * leaves the result false.
     */
    fun isLocationServiceEnabled(): Boolean? {
        var enabled = false
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                @Suppress("DEPRECATION")
                val mode = try {
                    Settings.Secure.getInt(
                        context.contentResolver, 
                        `Deobfuscator$devicefingerprint$Release`.getString(-44789769557379L)
                    )
                } catch (e: Throwable) {
                    e.logError()
                    // An unreadable setting counts as 0, so the answer then depends only on the
                    // two provider checks.
                    0
                }
                // Any one signal is enough. For example, a mode of 0 with the first provider
                // enabled gives true.
                enabled = mode != 0 || isFirstProviderEnabled() || isSecondProviderEnabled()
            } else {
                // From Android P on, the manager's single location switch decides the result, and
                // a missing manager gives false.
                enabled = locationManagerLazy.value?.isLocationEnabled ?: false
            }
        } catch (e: Throwable) {
            e.logError()
        }
        return enabled
    }
    
    fun isFirstProviderEnabled(): Boolean {
        return try {
            locationManagerLazy.value?.isProviderEnabled(`Deobfuscator$devicefingerprint$Release`.getString(-44519186617731L)) ?: false
        } catch (e: Throwable) {
            e.logError()
            false
        }
    }
    
    fun isSecondProviderEnabled(): Boolean {
        return try {
            locationManagerLazy.value?.isProviderEnabled(`Deobfuscator$devicefingerprint$Release`.getString(-44536366486915L)) ?: false
        } catch (e: Throwable) {
            e.logError()
            false
        }
    }

    /**
     * Restarts updates only while some single-shot request is still pending. Errors are logged,
     * and the lock is released in either case.
     */
    private suspend fun restartRequestsIfNeeded(singleShot: Boolean) {
        mutex.withLock {
            if (pendingRequests.get() > 0) {
                try {
                    restartUpdates(singleShot)
                } catch (e: Throwable) {
                    e.logError()
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun restartUpdates(singleShot: Boolean) {
        // Removing the old listener first keeps only one listener registered at a time.
        locationListener?.let { previousListener ->
            try {
                locationManagerLazy.value?.removeUpdates(previousListener)
            } catch (e: Throwable) {
                e.logError()
            }
        }
        val listener = UpdateListener(singleShot)
        locationListener = listener
        try {
            // Asks for updates at most every 2000 ms or after 1 m of movement, delivered on the
            // main looper.
            @Suppress("DEPRECATION", "DEPRECATED_CALL_WITH_DEFAULT_VALUES")
            locationManagerLazy.value?.requestLocationUpdates(
                `Deobfuscator$devicefingerprint$Release`.getString(-45056057529731L),
                2000L,
                1f,
                listener,
                Looper.getMainLooper()
            )
        } catch (e: Throwable) {
            e.logError()
        }
    }

    private inner class UpdateListener(
        private val singleShot: Boolean
    ) : LocationListener {
        override fun onLocationChanged(location: android.location.Location) {
            // A listener that is not single-shot ignores fixes entirely and never removes itself.
            if (!singleShot) return
            // Count down pending requests; only the last one removes the listener.
            while (true) {
                val pending = pendingRequests.get()
                if (pending <= 0) break
                val updated = pending - 1
                // The compare-and-set retries when another thread changed the count in between.
                // For example, with 2 pending, the first fix leaves 1 and returns, and the second
                // fix leaves 0 and goes on to the removal step.
                if (pendingRequests.compareAndSet(pending, updated)) {
                    if (updated > 0) return
                    break
                }
            }
            // Removal happens off the main looper, under the same lock as restarts.
            ioDispatcher.launch {
                mutex.withLock {
                    // The count is checked again under the lock, because a restart may have been
                    // requested after this fix was counted.
                    if (pendingRequests.get() <= 0) {
                        try {
                            // This removes whichever listener is current, which need not be the
                            // one that received this fix.
                            locationListener?.let {
                                try {
                                    locationManagerLazy.value?.removeUpdates(it)
                                } catch (e: Throwable) {
                                    e.logError()
                                }
                            }
                            locationListener = null
                        } catch (e: Throwable) {
                            e.logError()
                        }
                    }
                }
            }
        }

        @SuppressLint("MissingSuperCall")
        override fun onProviderDisabled(provider: String) {}
        
        @SuppressLint("MissingSuperCall")
        override fun onProviderEnabled(provider: String) {}
        
        @SuppressLint("MissingSuperCall")
        @Deprecated("Deprecated in Java")
        override fun onStatusChanged(provider: String, status: Int, extras: Bundle?) {}
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private class GeocodeCallback(
        private val continuation: CancellableContinuation<Address?>
    ) : Geocoder.GeocodeListener {
        /**
         * Resumes with the first address, or with null when the list is empty.
         */
        override fun onGeocode(addresses: MutableList<Address>) {
            if (addresses.isNotEmpty()) {
                continuation.resumeIfActive(addresses[0])
            } else {
                continuation.resumeIfActive(null)
            }
        }
        
        /**
         * A geocoder error ends the lookup with null rather than with an exception.
         */
        override fun onError(errorMessage: String?) {
            continuation.resumeIfActive(null)
        }
    }

    companion object {
        /**
         * The two probe locations use different coordinates, so each one is a separate location
         * object with its own values.
         */
        private const val MOCK_LATITUDE_1 = 55.5
        private const val MOCK_LONGITUDE_1 = 55.5
        private const val MOCK_LATITUDE_2 = 56.5
        private const val MOCK_LONGITUDE_2 = 56.5
    }
}

/**
 * Reads the mock flag the same way setMockFlag writes it: isMock from Android S on and
 * isFromMockProvider before. A thrown error counts as not mock.
 */
internal val android.location.Location.isMockLocation: Boolean
    get() = try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            @Suppress("NewApi")
            isMock
        } else {
            @Suppress("DEPRECATION")
            isFromMockProvider
        }
    } catch (e: Throwable) {
        e.logError()
        false
    }
