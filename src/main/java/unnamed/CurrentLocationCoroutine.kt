/*
 * Turns a single fused-location update into a suspending call. It registers a callback on the main
 * looper, and whichever comes first (an unavailable signal, a first result or cancellation) ends
 * the wait and unregisters the callback.
 */
package unnamed

import android.annotation.SuppressLint
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

@SuppressLint("MissingPermission")
internal class CurrentLocationCoroutine(private val locator: LocationHelper) {

    suspend fun get(): Location? = suspendCancellableCoroutine { impl ->

        val client = LocationServices.getFusedLocationProviderClient(locator.context.applicationContext)
        val callback = object : LocationCallback() {

            override fun onLocationAvailability(availability: LocationAvailability) {
                if (!availability.isLocationAvailable) {
                    // The isCompleted guard stops a second callback from resuming a continuation
                    // that has already finished, which would throw.
                    if (!impl.isCompleted) {
                        client.removeLocationUpdates(this)
                        impl.resume(null)
                    }
                }
            }

            override fun onLocationResult(result: LocationResult) {
                // Updates are removed before the check, so a result that arrives after completion
                // still stops further updates.
                client.removeLocationUpdates(this)
                if (!impl.isCompleted) {
                    impl.resume(result.lastLocation)
                }
            }
        }
        client.requestLocationUpdates(locator.createLocationRequest(), callback, Looper.getMainLooper())
        impl.invokeOnCancellation { client.removeLocationUpdates(callback) }
    }

}
