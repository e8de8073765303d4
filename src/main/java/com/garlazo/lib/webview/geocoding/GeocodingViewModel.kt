/*
 * Reverse-geocodes a latitude and longitude into an Address, serializes it to JSON with Gson and
 * publishes the outcome as an Event on LiveData. geocodeAddress runs the Geocoder on the IO
 * dispatcher inside viewModelScope. setEventStatus switches to Main before it writes, so observers
 * get values set on the main thread. Any Exception thrown in the try becomes an AddressError
 * instead of escaping the coroutine.
 */
package com.garlazo.lib.webview.geocoding

import android.app.Application
import android.location.Geocoder
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GeocodingViewModel(application: Application) : AndroidViewModel(application) {

    sealed class Event {
        /** A geocode outcome as the camera screen reads it; no image is cropped in this flow. */
        sealed class GeocodeResult(val croppedImagePath: String?, val geocodeResponse: String?) : Event()
        sealed class Error(val message: String?) : Event()
        data class AddressFound(val address: String) : GeocodeResult(null, address)
        data class AddressError(val exception: Exception) : Error(exception.message)
    }

    private val eventStatus = MutableLiveData<Event>()
    /**
     * Read-only view of eventStatus; LiveData keeps the last event, so an observer that subscribes
     * again receives it again.
     */
    val observeEvent = eventStatus as LiveData<Event>

    private suspend fun setEventStatus(event: Event) {
        withContext(Dispatchers.Main) {
            // Setting value directly must happen on the main thread, which is why the context
            // switch is needed.
            eventStatus.value = event
        }
    }

    fun geocodeAddress(latitude: Double, longitude: Double): Job = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            try {
                val geocoder = Geocoder(getApplication<Application>().applicationContext, Locale.getDefault())
                // Asks for at most one result; this call blocks, which is why it runs on IO.
                val addresses = geocoder.getFromLocation(latitude, longitude, 1)
                // An empty list makes get(0) throw, and the catch turns that into AddressError. A
                // null list instead yields an Address of empty strings and null coordinates.
                val address = addresses?.get(0)

                val fullAddress = address?.getAddressLine(0)
                val addressLatitude = address?.latitude
                val addressLongitude = address?.longitude
                // Missing parts become empty strings because these Address fields are non-null.
                // adminArea maps to province and subAdminArea maps to city.
                val state = address?.adminArea ?: ""
                val city = address?.subAdminArea ?: ""
                val district = address?.locality ?: ""
                val subDistrict = address?.subLocality ?: ""
                val postalCode = address?.postalCode ?: ""

                val addressObj = Address(
                    city = city,
                    district = district,
                    id = "",
                    name = "",
                    postalCode = postalCode,
                    province = state,
                    subDistrict = subDistrict,
                    fullAddress = fullAddress,
                    latitude = addressLatitude,
                    longitude = addressLongitude
                )

                val addressStr = Gson().toJson(addressObj)

                setEventStatus(Event.AddressFound(addressStr))
            } catch (e: Exception) {
                setEventStatus(Event.AddressError(e))
            }
        }
    }

}
