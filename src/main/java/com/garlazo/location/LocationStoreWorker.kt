/*
 * Runs as a one-off WorkManager job that reads the device's current position, reverse-geocodes it
 * into a UserLocationDto, sends it to LocationRepository and returns the address fields as output
 * data. doWork checks the permission first, then calls getCurrentLocation, then storeLocation.
 * storeLocation does the geocoding, sets analytics user properties and makes the repository call
 * on the IO dispatcher. Any exception inside storeLocation is recorded to Crashlytics and turned
 * into null, which doWork maps to a failure with no reason. The permission and location failures
 * instead carry a "reason" entry.
 */
package com.garlazo.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Geocoder
import android.location.Location
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.garlazo.analytics.AppAnalytics
import com.garlazo.location.LocationUtil.ADDRESS_LINE
import com.garlazo.location.repository.LocationRepository
import com.garlazo.session.SessionManager
import com.garlazo.utils.PermissonUtil
import kotlinx.coroutines.tasks.await
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocationStoreWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    private val locationRepository = LocationRepository.getInstance()
    private var entryPoint: String = ""

    private val cancellationTokenSource = CancellationTokenSource()
    private val fusedLocationClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(applicationContext)
    }

    @SuppressLint
    private suspend fun getCurrentLocation(): Location? =
        withContext(Dispatchers.IO) {
            // Asks for a single high-accuracy fix, and await suspends until the Task completes. A
            // null result, meaning no fix was found, makes doWork fail with "failed to get
            // location".
            return@withContext fusedLocationClient.getCurrentLocation(
                Priority.PRIORITY_HIGH_ACCURACY,
                cancellationTokenSource.token
            ).await()
        }

    override suspend fun doWork(): Result {
        // "source" is the key that LocationUtil.getLocation writes; if the key is missing, an
        // empty string is used.
        this.entryPoint = inputData.getString("source") ?: ""
        if (!isLocationAccessGranted()) {
            return Result.failure(workDataOf("reason" to "location access is not granted"))
        }
        val currentLocation = getCurrentLocation()
            ?: return Result.failure(workDataOf("reason" to "failed to get location"))

        val response = storeLocation(currentLocation)

        return if (response != null) {
            // The output merges every entry from the DTO's worker data and adds "streetName",
            // copied from that data's "street" key. If that key is absent, getString yields null
            // and null is stored.
            return if (response.first) {
                Result.success(
                    Data.Builder()
                        .putAll(response.second.keyValueMap)
                        .putString(
                            "streetName",
                            response.second.getString(
                                "street"
                            )
                        )
                        .build()
                )
            } else {
                Result.failure()
            }
        } else Result.failure()
    }

    private fun isLocationAccessGranted() : Boolean {
        return PermissonUtil.hasLocationPermission()
    }

    private suspend fun storeLocation(location: Location): Pair<Boolean, Data>? {
        return withContext(Dispatchers.IO) {
            try {
                val addresses = Geocoder(applicationContext, Locale.getDefault()).getFromLocation(
                    location.latitude,
                    location.longitude,
                    1
                )
                // Only one result is requested, so only the first is used. An empty list makes
                // get(0) throw, which the catch below turns into null.
                val address = addresses?.get(0)
                val userId = SessionManager.getInstance().userId
                val deviceGUID = SessionManager.getInstance().deviceGUID
                val request = address?.let {
                    UserLocationDto(
                        deviceGUID!!,
                        address.latitude,
                        address.longitude,
                        if (address.adminArea.isNullOrBlank()) "" else address.adminArea,
                        if (address.subAdminArea.isNullOrBlank()) "" else address.subAdminArea,
                        if (address.locality.isNullOrBlank()) "" else address.locality,
                        if (address.subLocality.isNullOrBlank()) "" else address.subLocality,
                        if (address.thoroughfare.isNullOrBlank()) "" else address.thoroughfare,
                        if (address.subThoroughfare.isNullOrBlank()) "" else address.subThoroughfare,
                        if (address.postalCode.isNullOrBlank()) "" else address.postalCode
                    )
                }
                val data = request?.toWorkerData()
                // maxAddressLineIndex is -1 when the address has no lines, so getAddressLine(0) is
                // read only when at least one line exists.
                if (address != null && address.maxAddressLineIndex != -1) {
                    val addressLine = ADDRESS_LINE
                    data?.putString(addressLine, address.getAddressLine(0))
                }

                // Analytics properties are set before the repository call, so they are recorded
                // even if storing fails.
                if(request != null){
                    trackEvent(request)
                }

                // A null userId, or a null request because no address was found, throws here. The
                // catch then returns null and doWork reports failure.
                val response = locationRepository.storeLocation(userId!!, request!!)
                // The repository's Boolean decides whether doWork returns success with this data
                // or a plain failure.
                Pair(response, data!!.build())
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            }
        }
    }

    private fun trackEvent(currentLocation: UserLocationDto) {
        AppAnalytics.setUserProperty("latitude", currentLocation.latitude.toString())
        AppAnalytics.setUserProperty("longitude", currentLocation.longitude.toString())
        AppAnalytics.setUserProperty("province", currentLocation.province ?: "")
        AppAnalytics.setUserProperty("district", currentLocation.district ?: "")
        AppAnalytics.setUserProperty("postal_code", currentLocation.postalCode ?: "")
    }
}
