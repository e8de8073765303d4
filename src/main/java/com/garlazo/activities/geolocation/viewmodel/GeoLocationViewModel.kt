/*
 * Turns UI events into address states for a business location screen. Each event enters through
 * onEventReceipt and each result leaves through setState. The event can run a keyword search,
 * build an Address from a device location, accept a picked result, change fields of the chosen
 * address, or save it. All of these share the mutable address, so a result must be picked or built
 * before edits or a save have any effect. SetShouldSaveOnFullFlow must arrive before
 * OnSaveButtonClick for the save to reach the business data.
 */
package com.garlazo.activities.geolocation.viewmodel

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.garlazo.activities.BaseViewModelEventState
import com.garlazo.activities.ViewModelEvent
import com.garlazo.activities.ViewModelState
import com.garlazo.activities.geolocation.data.model.Address
import com.garlazo.activities.geolocation.data.usecase.LocationUseCase
import com.garlazo.domain.business.BusinessUseCase
import com.garlazo.location.UserLocationDto
import com.garlazo.session.SessionManager
import com.garlazo.utils.Utility
import com.garlazo.utils.isBusinessAddressEmpty
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class GeoLocationViewModel @Inject constructor(
    private val useCase: LocationUseCase,
    private val businessUseCase: BusinessUseCase,
    private val sessionManager: SessionManager,
) : BaseViewModelEventState<GeoLocationViewModel.State, GeoLocationViewModel.Event>() {

    /**
     * The one chosen address. Edit events change it in place, and save reads it. While it is null,
     * edits and saves do nothing.
     */
    private var address: Address? = null
    /**
     * Overwritten by init and before each search, so its starting true value never decides
     * anything.
     */
    private var hasInternet: Boolean = true
    /**
     * When false, a save still emits OnBusinessCompleted but skips the business update.
     */
    private var shouldSaveOnFullFlow = false
    /**
     * Readable from outside but set only through the SetEntryPoint event. Nothing in this class
     * reads it.
     */
    var entryPoint: String = ""
        private set

    init {
        // Emits the network state once at creation, so observers get it before any search.
        setHasInternet(Utility.isNetworkConnected())
    }

    // Picks the first search result for the given sub-district, or publishes an empty result.
    private fun chooseLocationInBackground(subDistrict: String) = viewModelScope.launch {
        setHasInternet(Utility.isNetworkConnected())
        if (hasInternet.not()) {
            return@launch
        }
        try {
            val result = useCase.searchLocation(subDistrict)
            if (result.isNotEmpty()) {
                onEventReceipt(Event.OnLocationSelected(result.first()))
            } else {
                setState(State.OnLocationResult(emptyList()))
            }
        } catch (e: Exception) {
            Log.d("LOCATIONS", e.message.toString())
        }
    }


    private fun searchLocation(keyword: String) = viewModelScope.launch {
        // Offline, the only thing emitted is OnNetworkStateChange(false) and no results. A failing
        // search is only logged, so the screen keeps its previous results.
        setHasInternet(Utility.isNetworkConnected())
        if (hasInternet.not()) {
            return@launch
        }
        try {
            val result = useCase.searchLocation(keyword)
            setState(State.OnLocationResult(result))
        } catch (e: Exception) {
            Log.d("LOCATIONS", e.message.toString())
        }
    }

    /**
     * A null argument clears the stored address without emitting any state.
     */
    private fun setAddress(address: Address?) {
        this.address = address
        address?.run { setState(State.OnLocationSelected(this)) }
    }

    private fun setHasInternet(hasInternet: Boolean) {
        this.hasInternet = hasInternet
        // Emits on every call, even when the value has not changed.
        setState(State.OnNetworkStateChange(hasInternet))
    }

    private fun updateBusinessAdministrativeData() = viewModelScope.launch {
        // Copies the field into a local val so the null check still holds inside the coroutine.
        val address = address ?: return@launch
        val businessId = sessionManager.getBusinessId()
        if (shouldSaveOnFullFlow) {
            // The session must hold a business id whenever saving is on. OnBusinessCompleted
            // follows only after this call returns.
            businessUseCase.updateBusinessAdministrativeData(businessId!!, address)
        }
        setState(State.OnBusinessCompleted(address))
    }

    private fun useCustomLocation(currentLocation: UserLocationDto?) {
        // With no device location, an empty result list is published instead of an address.
        if (currentLocation == null) {
            setState(State.OnLocationResult(listOf()))
            return
        }

        // Trimmed copies decide what to include, but the untrimmed originals are appended.
        // Example: district "A", city "B", no province, postal code "123" gives "A, B, 123.". All
        // fields empty gives ".".
        val locality = StringBuilder().apply {
            val district = currentLocation.district.orEmpty().trim()
            val city = currentLocation.city.orEmpty().trim()
            val region = currentLocation.province.orEmpty().trim()
            val postalCode = currentLocation.postalCode.orEmpty().trim()

            if (district.isNotEmpty()) append(currentLocation.district).append(COMA_SEPARATOR)
            if (city.isNotEmpty()) append(currentLocation.city).append(COMA_SEPARATOR)
            if (region.isNotEmpty()) append(currentLocation.province).append(COMA_SEPARATOR)
            if (postalCode.isNotEmpty()) append(currentLocation.postalCode).append(DOT_CHAR) else append(DOT_CHAR)
        }.toString()

        // Example: street "Main", number "5", no sub-district gives "Main, 5, .". With all three
        // empty nothing is appended, so addressLine is used, or "" when it is null.
        val street = StringBuilder().apply {
            val streetName = currentLocation.streetName.orEmpty().trim()
            val streetNumber = currentLocation.streetNumber.orEmpty().trim()
            val subDistrict = currentLocation.subDistrict.orEmpty().trim()

            if (streetName.isNotEmpty()) append(currentLocation.streetName).append(COMA_SEPARATOR)
            if (streetNumber.isNotEmpty()) append(currentLocation.streetNumber).append(COMA_SEPARATOR)
            if (subDistrict.isNotEmpty()) append(currentLocation.subDistrict).append(DOT_CHAR) else if (isNotEmpty()) append(DOT_CHAR)
        }.toString().ifEmpty { currentLocation.addressLine.orEmpty() }

        // The locality string becomes fullAddress and the street string becomes name. The id stays
        // empty because no search result supplied one.
        val location = Address(
            city = currentLocation.city.orEmpty(),
            district = currentLocation.district.orEmpty(),
            id = "",
            fullAddress = locality.orEmpty(),
            postalCode = currentLocation.postalCode.orEmpty(),
            province = currentLocation.province.orEmpty(),
            subDistrict = currentLocation.subDistrict.orEmpty(),
            name = street
        )
        setAddress(location)
    }

    /**
     * Null when there is no current business. Otherwise it tells whether that business's address
     * is empty.
     */
    fun isEditingAddressForFirstTime(): Boolean? = businessUseCase.getCurrentBusiness()?.run {
        this.isBusinessAddressEmpty()
    }

    override fun onEventReceipt(event: Event) {
        when (event) {
            is Event.SearchLocation -> searchLocation(event.keyword)
            is Event.OnLocationSelected -> setAddress(event.address)
            Event.OnSaveButtonClick -> updateBusinessAdministrativeData()
            is Event.OnFullAddressEdited -> {
                // Edits change the stored address without emitting a state. Only the full address
                // is trimmed; postal code and ward are stored as given.
                address?.fullAddress = event.fullAddress.trim()
            }
            is Event.OnPostalCodeChanged -> {
                address?.postalCode = event.postalCode
            }
            is Event.OnWardChanged -> {
                address?.subDistrict = event.ward
            }
            is Event.UseCurrentLocation -> useCustomLocation(event.currentLocation)

            Event.OnChangeAddressRequest -> {
                setState(State.OnChangeAddressRequest)
            }
            is Event.SetShouldSaveOnFullFlow -> {
                shouldSaveOnFullFlow = event.shouldSave
            }
            is Event.SetEntryPoint -> {
                entryPoint = event.entryPoint
            }
        }
    }

    /**
     * Published through setState for the screen to render.
     */
    sealed class State : ViewModelState {
        object OnChangeAddressRequest : State()
        data class OnNetworkStateChange(val hasInternet: Boolean) : State()
        data class OnLocationResult(val locations: List<Address>) : State()
        data class OnLocationSelected(val address: Address) : State()
        data class OnBusinessCompleted(val address: Address) : State()
    }

    /**
     * Fed in through onEventReceipt. Each one maps to exactly one branch of the when.
     */
    sealed class Event : ViewModelEvent {
        data class SearchLocation(val keyword: String) : Event()
        data class OnLocationSelected(val address: Address) : Event()
        data class OnFullAddressEdited(val fullAddress: String) : Event()
        data class OnPostalCodeChanged(val postalCode: String) : Event()
        data class OnWardChanged(val ward: String) : Event()
        data class UseCurrentLocation(val currentLocation: UserLocationDto?) : Event()
        object OnSaveButtonClick : Event()
        object OnChangeAddressRequest : Event()
        data class SetShouldSaveOnFullFlow(val shouldSave: Boolean) : Event()
        data class SetEntryPoint(val entryPoint: String) : Event()
    }

    companion object {
        /**
         * Used to join the address parts and to end the locality and street strings.
         */
        private const val COMA_SEPARATOR = ", "
        private const val DOT_CHAR = "."
    }
}
