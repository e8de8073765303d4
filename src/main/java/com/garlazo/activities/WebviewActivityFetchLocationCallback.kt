/*
 * Reverse-geocodes a location and reports the result to the web page through JavaScript. The
 * Geocoder call runs on the IO dispatcher with a five-second limit. The result is then handled on
 * the main thread. The page receives either locationCallback with a JSON address, or
 * unableToFetchLocationCallback when there is no result, a timeout or an IOException.
 */
package com.garlazo.activities

import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.json.JSONObject
import java.io.IOException

internal suspend fun WebviewActivity.fetchLocationCallback(
    geocoder: Geocoder,
    location: Location,
) {
    try {
        // The lookup runs in a new IO scope rather than on the calling thread, because
        // getFromLocation blocks.
        val lookup = CoroutineScope(Dispatchers.IO).async {
            geocoder.getFromLocation(location.latitude, location.longitude, 1)
        }
        // If the lookup takes longer than 5000 ms, withTimeout throws
        // TimeoutCancellationException, which is handled below.
        val addressList = withTimeout(5000) {
            lookup.await()
        }
        // Switches to the main thread because WebView methods such as evaluateJavascript must be
        // called there.
        withContext(Dispatchers.Main) {
            // Only the first address is used, matching the maxResults of 1 passed to
            // getFromLocation; a null or empty list goes to the failure callback.
            if (addressList != null && addressList.isNotEmpty()) {
                val address: Address = addressList[0]
                val city: String? = address.locality
                val state: String? = address.adminArea
                val country: String? = address.countryName
                val postalCode: String? = address.postalCode
                val premise: String? = address.premises
                val subLocality: String? = address.subLocality
                val subAdminArea: String? = address.subAdminArea
                val subThoroughfare: String? = address.subThoroughfare
                val fullAddress: String? = address.getAddressLine(0)
                Log.d("--->Address", "City: $city")
                Log.d("--->Address", "State: $state")
                Log.d("--->Address", "Country: $country")
                Log.d("--->Address", "Postal Code: $postalCode")
                Log.d("--->Address", "premise: $premise")
                Log.d("--->Address", "subLocality: $subLocality")
                Log.d("--->Address", "subAdminArea: $subAdminArea")
                Log.d("--->Address", "subThoroughfare: $subThoroughfare")
                Log.d("--->Address", "Full Address: $fullAddress")
                // Address fields may be null, and org.json drops a key whose put value is null, so
                // the page sees missing keys rather than null values.
                val addressJson = JSONObject().apply {
                    put("message", "location fetched")
                    put("success", true)
                    put("latitude", location.latitude)
                    put("longitude", location.longitude)
                    put("City", city)
                    put("State", state)
                    put("Country", country)
                    put("Postal Code", postalCode)
                    put("Full Address", fullAddress)
                    put("premise", premise)
                    put("subLocality", subLocality)
                    put("subAdminArea", subAdminArea)
                    put("subThoroughfare", subThoroughfare)
                }.toString()
                // The JSON object text is also valid JavaScript, so it is passed directly as the
                // call argument.
                val script = "locationCallback($addressJson)"
                webView?.evaluateJavascript(script, null)
            } else {
                unableToFetchLocationCallback()
                println("No address found for the provided coordinates.")
            }
        }
    } catch (e: TimeoutCancellationException) {
        // Only timeouts and IOException reach the failure callback; any other exception from the
        // lookup propagates to the caller.
        withContext(Dispatchers.Main) {
            unableToFetchLocationCallback()
            Log.e("Geocoder", "Timed out fetching address")
        }
    } catch (e: IOException) {
        withContext(Dispatchers.Main) {
            unableToFetchLocationCallback()
            println("Unable to get address from latitude and longitude")
        }
    }
}
