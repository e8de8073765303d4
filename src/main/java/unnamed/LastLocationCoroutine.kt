/*
 * Returns the fused client's cached last known location by awaiting its task, without requesting a
 * fresh fix.
 */
package unnamed

import android.annotation.SuppressLint
import android.location.Location
import kotlinx.coroutines.tasks.await

@SuppressLint("MissingPermission")
internal class LastLocationCoroutine(private val locator: LocationHelper) {

    suspend fun get(): Location? = locator.fusedLocationClient.lastLocation.await()

}
