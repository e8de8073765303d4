package com.garlazo.activities.geolocation.viewmodel

import android.app.Application
import android.location.Geocoder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlazo.activities.BaseAndroidViewModel
import com.garlazo.activities.geolocation.data.model.Address
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class MapsViewModel @Inject constructor(application: Application) : BaseAndroidViewModel(application) {
    /**
     * Events emitted by [MapsViewModel]
     */
    sealed class Event {
        /**
         * Event called after a successful response from geocoding latitude
         * and longitude coordinates to an Address
         *
         * @param address the response data
         */
        data class AddressFound(val address: Address) : Event()

        /**
         * Event called when geocoding is unsuccessful
         *
         * @param exception the error
         */
        data class AddressError(val exception: Exception) : Event()
    }

    private val _eventStatus: MutableLiveData<Event> = MutableLiveData()
    val observeEvent: LiveData<Event> = _eventStatus

    /**
     * Updates the event status with a new instance of [Event]
     *
     * @param event the new event status
     */
    private suspend fun setEventStatus(event: Event) {
        // LiveData.value may only be set on the main thread, and this is called from the IO
        // context.
        withContext(Dispatchers.Main) {
            _eventStatus.value = event
        }
    }

    /**
     * Geocodes the latitude and longitude to an Address
     *
     * @param latLng the coordinates to convert into an Address
     */
    fun geocodeAddress(latLng: LatLng): Job =
        viewModelScope.launch {
            // Geocoder lookups block, often on network access, so they run off the main thread.
            withContext(Dispatchers.IO) {
                try {
                    // Requests at most one result, so only the first address is used.
                    val addresses = Geocoder(
                        getApplication<Application>().applicationContext,
                        Locale.getDefault(),
                    ).getFromLocation(latLng.latitude, latLng.longitude, 1)
                    // A null result yields a null address, so AddressFound is still emitted, with
                    // empty strings and null line and coordinates. An empty list makes get(0)
                    // throw, which ends up as AddressError.
                    val address = addresses?.get(0)
                    setEventStatus(
                        Event.AddressFound(
                            Address(
                                address?.subAdminArea ?: "",
                                address?.locality ?: "",
                                "",
                                "",
                                address?.postalCode ?: "",
                                address?.adminArea ?: "",
                                address?.subLocality ?: "",
                                address?.getAddressLine(0),
                                address?.latitude,
                                address?.longitude,
                            ),
                        ),
                    )
                } catch (e: Exception) {
                    // Reports any failure, such as an IOException from the geocoder or an empty
                    // result list.
                    setEventStatus(Event.AddressError(e))
                }
            }
        }
}
