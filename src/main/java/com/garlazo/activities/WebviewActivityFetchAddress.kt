package com.garlazo.activities

import android.location.Address
import android.location.Geocoder
import android.location.Location
import kotlinx.coroutines.tasks.await
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.Task
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Whatever city is resolved is also left in cityName, so the caller can read it after this
 * returns.
 */
internal suspend fun WebviewActivity.fetchAddress(cityName: Ref.ObjectRef<String>) {
    // Get the current location as a Task
    val locationTask: Task<Location> = fusedLocationClient.getCurrentLocation(
        Priority.PRIORITY_HIGH_ACCURACY, cancellationTokenSource.token
    )

    // Wait for the task to complete
    val location: Location? = locationTask.await()
    // Names come back in the device's default locale, so the page shows them in the user's
    // language.
    val geocoder = Geocoder(applicationContext, Locale.getDefault())
    val addresses: MutableList<Address>? =
        geocoder.getFromLocation(location?.latitude!!, location.longitude, 1)
    cityName.element = addresses?.firstOrNull()?.subAdminArea
    // The city name goes inside a single-quoted JavaScript string, so quotes and backslashes are escaped
    val city = StringBuilder()
        .append("javascript:fetchCityName(")
        .append("'")
        .append(cityName.element?.replace("\\", "\\\\")?.replace("'", "\\'") ?: "")
        .append(("')"))

    // evaluateJavascript must run on the main thread, and this suspend function may resume on
    // another one.
    runOnUiThread {
        webView?.evaluateJavascript(city.toString(), null)
    }
}
