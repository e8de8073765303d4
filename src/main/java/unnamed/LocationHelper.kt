/*
 * Reports the device's location state: whether location is switched on, whether Play services
 * settings accept a request, and a current, cached or geocoded fix. Each public method catches any
 * Throwable, logs it and returns false or null, so a failure looks the same to callers as an
 * absent result. Each suspending lookup is capped at 500 ms with withTimeoutOrNull, so a slow
 * provider yields null instead of a long wait. createLocationRequest feeds both the settings check
 * and the current-location call, and its priority depends on the fine-location permission. The
 * LocationManager and fused client are created lazily on first use and then shared.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import com.renvelia.devicefingerprint.tools.logError
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeoutOrNull

class LocationHelper @Inject constructor(val context: Context) {

    /**
     * Fetched only when first needed; getLastKnownLocation2 and isLocationServicesEnabled share
     * the same instance.
     */
    private val locationManager: Lazy<LocationManager> = lazy {
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    private val fusedClient: Lazy<FusedLocationProviderClient> = lazy {
        LocationServices.getFusedLocationProviderClient(context)
    }

    /**
     * Describes a single immediate update: high accuracy when fine permission is held, balanced
     * power otherwise.
     */
    fun createLocationRequest(): LocationRequest =
        LocationRequest.create().apply {
            setPriority(
                if (hasFineLocationPermission()) LocationRequest.PRIORITY_HIGH_ACCURACY
                else LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
            )
            setNumUpdates(1)
            setInterval(0L)
        }

    suspend fun checkLocationSettings(): Boolean = try {
        val settingsClient = LocationServices.getSettingsClient(context)
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(createLocationRequest())
            .setAlwaysShow(false)
        // A timeout gives null and so false; a failed settings task throws from await, lands in
        // the catch and also returns false.
        withTimeoutOrNull(500L) {
            settingsClient.checkLocationSettings(builder.build()).await()
        } != null
    } catch (t: Throwable) {
        logError(t)
        false
    }

    // Picks the most accurate last known location across all enabled providers.
    fun getLastKnownLocation2(): Location? = try {
        // Passing true lists only enabled providers; providers with no cached fix give null and
        // are dropped, and if none remain the result is null. Example: a gps fix at 12 m accuracy
        // and a network fix at 40 m returns the gps fix, since the smaller radius wins.
        locationManager.value.getProviders(true)
            .map { locationManager.value.getLastKnownLocation(it) }
            .mapNotNull { it }
            .minByOrNull { it.accuracy }
    } catch (t: Throwable) {
        logError(t)
        null
    }

    suspend fun validateCoordinates(latitude: Double, longitude: Double) = try {
        withTimeoutOrNull(500L) {
            // The first address that matches, null when none does, on timeout or on error.
            // The lookup runs on an IO thread so that the timeout can return while it blocks.
            CoroutineScope(Dispatchers.IO).async {
                Geocoder(context, Locale.getDefault())
                    .getFromLocation(latitude, longitude, 1)
                    ?.firstOrNull()
            }.await()
        }
    } catch (t: Throwable) {
        logError(t)
        null
    }

    /**
     * Delegates to runWithTimeout and adds a second catch that logs and returns null.
     */
    suspend fun loopChecks() = try {
        runWithTimeout()
    } catch (t: Throwable) {
        logError(t)
        null
    }

    suspend fun runWithTimeout() = try {
        withTimeoutOrNull(500L) {
            // Only the priority of the shared request is used here; its update count and interval
            // are not passed on.
            fusedClient.value
                .getCurrentLocation(createLocationRequest().priority, null)
                .await()
        }
    } catch (t: Throwable) {
        logError(t)
        null
    }

    fun hasFineLocationPermission(): Boolean = try {
        PermissionHelper.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
    } catch (t: Throwable) {
        logError(t)
        false
    }

    suspend fun checkPermissionAsync() = try {
        withTimeoutOrNull(500L) {
            // Returns the fused provider's cached last location, or null when none is cached, on
            // timeout or on error.
            fusedClient.value.lastLocation.await()
        }
    } catch (t: Throwable) {
        logError(t)
        null
    }

    suspend fun isLocationAvailable(): Boolean = try {
        val availability = try {
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
                context,
                GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE
            )
        } catch (t: Throwable) {
            logError(t)
            null
        }
        // With Play services present, a passing settings check is enough; if it fails or times
        // out, the system switch decides. Because of the inner catch, a failed availability lookup
        // is treated as unavailable.
        if (availability == ConnectionResult.SUCCESS) {
            checkLocationSettings() || isLocationServicesEnabled()
        } else {
            isLocationServicesEnabled()
        }
    } catch (t: Throwable) {
        logError(t)
        false
    }

    fun isLocationServicesEnabled(): Boolean = try {
        Build.VERSION.SDK_INT.let { sdkVersion ->
            if (sdkVersion < Build.VERSION_CODES.P) {
                val locationMode = try {
                    // Any mode other than off maps to 1, so high-accuracy, battery-saving and
                    // sensors-only all count as on; a failed read gives null and so false.
                    Settings.Secure.getInt(context.contentResolver, Settings.Secure.LOCATION_MODE)
                        .let { if (it != Settings.Secure.LOCATION_MODE_OFF) 1 else null }
                } catch (t: Throwable) {
                    logError(t)
                    null
                } == 1

                if (locationMode) locationMode
                else {
                    // Reached only when the mode reads off or cannot be read.
                    val GPS_PROVIDER = try {
                        locationManager.value.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    } catch (t: Throwable) {
                        logError(t)
                        false
                    }
                    // The network provider is only queried when GPS is off.
                    GPS_PROVIDER || try {
                        locationManager.value.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                    } catch (t: Throwable) {
                        logError(t)
                        false
                    }
                }
            } else locationManager.value.isLocationEnabled
        }
    } catch (t: Throwable) {
        logError(t)
        false
    }

}
