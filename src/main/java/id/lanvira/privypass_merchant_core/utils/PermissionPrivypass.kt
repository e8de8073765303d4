/*
 * Checks device location readiness through Google Play services and reports the outcome to an
 * Action callback. checkPermissionGps asks the settings client whether high-accuracy location
 * settings are met. On failure it reports denial, blanks the stored coordinates and, when
 * possible, opens the system dialog under REQUEST_GPS_CODE. checkPermissionLocation either stores
 * the last known coordinates and reports success, or blanks them, reports denial and requests both
 * location permissions under PERMISSION_LOCATION_CODE. The answers to those dialogs go to the
 * activity's own result callbacks, so the caller must match the two codes there and call the check
 * again.
 */
package id.lanvira.privypass_merchant_core.utils

import android.Manifest
import android.app.Activity
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient

import id.lanvira.privypass_merchant_core.view.PopupWarningView

import timber.log.Timber

class PermissionPrivypass {

    /**
     * Each check reports through one of these methods, and onDenied can fire while a system dialog
     * is still waiting for the user's answer.
     */
    interface Action {
        fun onGranted()
        fun onDenied()
    }

    companion object {
        /**
         * Request codes the activity must match in onActivityResult and onRequestPermissionsResult
         * to recognise these dialogs.
         */
        val REQUEST_GPS_CODE: Int = 1
        val PERMISSION_LOCATION_CODE: Int = 2

        fun checkPermissionGps(activity: Activity, action: Action) {
            val locationRequest = LocationRequest.create()
            // The interval values only describe the accuracy the settings must support; no
            // location updates are requested here.
            locationRequest.interval = 10000
            locationRequest.fastestInterval = 5000
            locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

            val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
            // Marks location as required for the app to continue, which changes how the settings
            // dialog is presented.
            builder.setAlwaysShow(true)

            val client: SettingsClient = LocationServices.getSettingsClient(activity)
            val task = client.checkLocationSettings(builder.build())

            // Both listeners run asynchronously, so checkPermissionGps returns before the Action
            // is called.
            task.addOnSuccessListener { response ->
                onGpsSettingsSuccess(action, response)
            }

            task.addOnFailureListener { exception ->
                onGpsSettingsFailure(action, activity, exception)
            }
        }

        private fun onGpsSettingsSuccess(
            action: Action,
            response: LocationSettingsResponse?
        ) {
            // The response is not inspected; any successful settings check counts as granted.
            action.onGranted()
        }

        private fun onGpsSettingsFailure(
            action: Action,
            activity: Activity,
            exception: Exception
        ) {
            // Denial is reported and the stored coordinates blanked before the dialog result is
            // known, so stale coordinates are not read meanwhile.
            action.onDenied()
            activity.savePreference("latitude", "")
            activity.savePreference("longitude", "")
            if (exception is ResolvableApiException) {
                try {
                    // The user's choice arrives in the activity's onActivityResult under
                    // REQUEST_GPS_CODE; if the dialog can't be launched, the caller only ever sees
                    // onDenied.
                    exception.startResolutionForResult(activity, REQUEST_GPS_CODE)
                } catch (sendEx: IntentSender.SendIntentException) {
                    //ignore error
                }
            }
        }

        fun checkPermissionLocation(activity: Activity, action: Action) {
            Timber.d("${activity.javaClass.simpleName}permission : ")
            // Both fine and coarse permissions must be granted to take the location path.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
            ) {
                val fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity)
                // lastLocation can be null when no fix is cached; the failure listener also passes
                // null, so both cases take the "0.0" fallback in onLocationFound.
                fusedLocationClient.lastLocation
                    .addOnSuccessListener { location ->
                        onLocationFound(action, activity, location)
                    }
                    .addOnFailureListener {
                        onLocationFound(action, activity, null)
                    }
            } else {
                // True after an earlier denial without "don't ask again"; the warning popup is
                // shown, then the permissions are requested anyway.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    PopupWarningView(
                        activity
                    ).enableLocation()
                    activity.savePreference("latitude", "")
                    activity.savePreference("longitude", "")
                    action.onDenied()
                    ActivityCompat.requestPermissions(
                        activity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION), PERMISSION_LOCATION_CODE)
                } else {
                    // Without the rationale case the permissions are requested straight away,
                    // after the same denial handling.
                    activity.savePreference("latitude", "")
                    activity.savePreference("longitude", "")
                    action.onDenied()
                    // You can directly ask for the permission.
                    ActivityCompat.requestPermissions(
                        activity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION), PERMISSION_LOCATION_CODE)
                }
            }
        }

        private fun onLocationFound(
            action: Action,
            activity: Activity,
            location: Location?
        ) {
            // onGranted is called even when lastLocation is null or fails. Any exception from
            // saving or from the callback is only printed.
            try {
                // Without a known location the coordinates fall back to "0.0"
                location?.let {
                    // Double.toString keeps the sign and full precision, so a latitude of -6.2 is
                    // stored as "-6.2".
                    activity.savePreference("latitude", it.latitude.toString())
                } ?: runCatching { activity.savePreference("latitude", "0.0") }
                location?.let {
                    activity.savePreference("longitude", it.longitude.toString())
                } ?: runCatching { activity.savePreference("longitude", "0.0") }
                action.onGranted()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
