/*
 * Lets the user pick an address, either by searching typed text or by using the device's current
 * location, and sends each choice as an event to a view model shared with the host activity.
 * setupView wires the error screen, the debounced input, the results list and the underlined
 * current-location prompt. subscribeState reacts to view-model states by toggling contentFrame (a
 * tinted overlay), the list, secondText and the error screen. Tapping firstText checks location
 * permission and requests it under code 212 when missing; a grant leads to useCurrentLocation,
 * which observes a WorkInfo LiveData and forwards its output as a UseCurrentLocation event.
 */
package com.garlazo.activities.geolocation.view

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.IntentSender
import androidx.fragment.app.FragmentActivity
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.AnalyticsHelper
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.WorkInfo
import com.garlazo.R
import com.garlazo.activities.addcustomer.ErrorScreen
import com.garlazo.activities.geolocation.viewmodel.GeoLocationViewModel
import com.garlazo.databinding.FragmentGeolocationBinding
import com.garlazo.location.LocationUtil
import com.garlazo.location.toUserLocationDto
import com.garlazo.utils.InputUtils
import com.garlazo.utils.PermissonUtil
import com.garlazo.utils.Utility
import com.garlazo.utils.boldSubstring
import com.garlazo.utils.debounceTextChanged
import com.garlazo.utils.visibilityOf
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GeoLocationFragment : Hilt_GeoLocationFragment() {

    companion object {
        /**
         * The resolution dialog's outcome is delivered to the activity passed to
         * startResolutionForResult, under this request code, not to this fragment.
         */
        const val REQUEST_CHECK_SETTINGS = 42
        const val TAG: String = "GeoLocationFragment"

        /**
         * Returns the network-error drawable whatever builder is passed; setupView uses it as the
         * error screen image.
         */
        internal fun getErrorImageRes(builder: ErrorScreen.Builder): Int = R.drawable.bw_network_error

        /** Asks the user to turn the location settings on, when the failure can be resolved. */
        @JvmStatic
        fun onLatestLocationFailure(activity: FragmentActivity, exception: Exception) {
            // Location settings are not satisfied, but this can be fixed by showing the
            // user a dialog.
            if (exception is ResolvableApiException) {
                // Show the dialog by calling startResolutionForResult().
                try {
                    // Opens the system dialog that asks to turn location on; if sending the intent
                    // fails, the exception is swallowed and nothing is shown.
                    exception.startResolutionForResult(
                        activity, REQUEST_CHECK_SETTINGS
                    )
                } catch (sendEx: IntentSender.SendIntentException) {
                    // Ignore the error.
                }
            }
        }
    }

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentGeolocationBinding

    /**
     * Scoped to the activity, so the same view model instance is shared with the activity's other
     * fragments and outlives this fragment's view.
     */
    private val viewModel: GeoLocationViewModel by activityViewModels()

    /**
     * Created on first access in setupView; each tapped address becomes an OnLocationSelected
     * event.
     */
    private val addressAdapter: AddressAdapter by lazy {
        AddressAdapter {
            viewModel.onEventReceipt(GeoLocationViewModel.Event.OnLocationSelected(it))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGeolocationBinding.inflate(inflater)
        return binding.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Matches the request code used in onUseLocationClick.
        if (requestCode == 212) {
            // Only the first result is checked, which is ACCESS_COARSE_LOCATION in the request
            // order. For example, [GRANTED, DENIED] gives "allow" and starts the location fetch.
            // An empty array, as when the request is interrupted, gives "deny".
            val status = if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                useCurrentLocation()
                "allow"
            } else "deny"

            // Logs the outcome under the "status" property for both allow and deny.
            AnalyticsHelper.logEventWithProp("status", status, "location_permission", true, true)
        }
    }

    /**
     * Reads the field's current text directly. This skips the debounce and the overlay that
     * onSearchQuery shows.
     */
    internal fun searchFromInput(binding: FragmentGeolocationBinding) {
                    viewModel.onEventReceipt(
                        GeoLocationViewModel.Event.SearchLocation(binding.inputText.text.toString())
                    )
    }

    override fun setupView(view: View) {
        binding.errorScreen.setup {
            setTitle {
                getString(R.string.search_location_error_title)
            }

            setMessage {
                getString(R.string.search_location_error_description)
            }

            // The error screen always shows the same network-error image.
            setImageRes { getErrorImageRes(this) }

            // The outer block returns the inner lambda, which is the retry action: it repeats the
            // search with whatever text is in the field now.
            setButtonTextAndAction(getString(R.string.w_try_again)) {
                { searchFromInput(binding) }
            }
        }
        binding.firstText.setOnClickListener { onUseLocationClick() }

        // Each query that settles after the debounce goes through onSearchQuery, which shows the
        // overlay and then searches.
        binding.inputText.debounceTextChanged(lifecycleScope = lifecycleScope) {
            onSearchQuery(it)
        }

        with(binding.recyclerView) {
            adapter = addressAdapter
            layoutManager = LinearLayoutManager(requireContext())
            itemAnimator = DefaultItemAnimator()
            addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    DividerItemDecoration.VERTICAL
                )
            )
        }

        binding.inputText.requestFocus()

        val locationText = getString(R.string.current_location_text)
        val linkText = getString(R.string.b_current_location)
        // Bolds and underlines linkText wherever it appears inside locationText.
        val spanCurrentLocationSpan =
            SpannableStringBuilder().append(locationText).boldSubstring(
                linkText,
                underline = true
            )
        binding.secondText.text = spanCurrentLocationSpan
    }

    override fun subscribeState() {
        // peekContent reads the state without consuming it, so the last state is applied again
        // whenever the view is recreated and re-observes.
        viewModel.state.observe(viewLifecycleOwner) {
            when (val state = it.peekContent()) {
                is GeoLocationViewModel.State.OnLocationResult -> {
                    // Results arriving hide the overlay that onSearchQuery or useCurrentLocation
                    // showed.
                    binding.contentFrame.visibility = View.GONE
                    addressAdapter.updateData(state.locations)
                    // An empty result shows the secondText prompt instead of the list. For
                    // example, 0 locations means the prompt is visible and the list is hidden; 3
                    // locations means the reverse.
                    binding.secondText.visibility = visibilityOf(state.locations.isEmpty())
                    binding.recyclerView.visibility = visibilityOf(state.locations.isNotEmpty())
                    binding.errorScreen.visibility = View.GONE
                }
                is GeoLocationViewModel.State.OnNetworkStateChange -> {
                    binding.contentFrame.visibility = View.GONE
                    // Without internet the list is hidden and the error screen is shown; with
                    // internet it is the other way round.
                    binding.recyclerView.visibility = visibilityOf(state.hasInternet)
                    binding.errorScreen.visibility = visibilityOf(state.hasInternet.not())
                }
                is GeoLocationViewModel.State.OnLocationSelected -> {
                    // A selected location only clears the overlay; the list and the other views
                    // stay as they were.
                    binding.contentFrame.visibility = View.GONE
                }
                else -> {}
            }
        }
    }

    private fun onSearchQuery(query: String) {
        // Gray overlay while a search runs; it is cleared by any of the handled states in
        // subscribeState.
        binding.contentFrame.visibility = View.VISIBLE
        binding.contentFrame.setBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.bw_gray_0_50)
        )
        viewModel.onEventReceipt(GeoLocationViewModel.Event.SearchLocation(query))
    }

    /**
     * The lint check is suppressed because both callers reach this only after permission is
     * confirmed: onUseLocationClick through PermissonUtil, onRequestPermissionsResult after a
     * grant.
     */
    @SuppressLint("MissingPermission")
    private fun useCurrentLocation() {
        InputUtils.hideSoftKeyboard(requireActivity())
        // With no network the method returns silently: no overlay and no message.
        if (!Utility.isNetworkConnected()) {
            return
        }
        val manager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Continues if either the GPS or the network provider is on. Only when both are off does
        // it show a toast and ask for the settings change.
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !manager.isProviderEnabled(
                LocationManager.NETWORK_PROVIDER
            )
        ) {
            Toast.makeText(
                requireContext(),
                getString(R.string.location_services_off_text),
                Toast.LENGTH_SHORT
            ).show()
            checkForLocationSettings()
            return
        }
        // Darker overlay than the search overlay, marking a location fetch in progress.
        binding.contentFrame.visibility = View.VISIBLE
        binding.contentFrame.setBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.bw_black_50)
        )

        try {
            // set up location service from LocationUtil
            val locationLiveData = LocationUtil.getLocation(requireContext(), "business_profile")

            // A null LiveData means LocationUtil could not start the fetch.
            if (locationLiveData != null) {
                locationLiveData.observe(
                    viewLifecycleOwner
                ) { workInfo ->
                    Log.d("GELOCATION", workInfo.state.javaClass.toString())
                    // ENQUEUED and RUNNING only log, so the overlay stays up until a later state
                    // arrives.
                    when (workInfo.state) {
                        WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING -> {
                            Log.d("GEOLOCATION", "enqueue")
                        }
                        WorkInfo.State.SUCCEEDED -> {
                            // The overlay is not hidden here; it stays until the view model posts
                            // a state that subscribeState handles.
                            val locationData = workInfo.outputData
                            val locationDto = locationData.toUserLocationDto()
                            viewModel.onEventReceipt(GeoLocationViewModel.Event.UseCurrentLocation(locationDto))
                        }
                        // Every terminal state other than SUCCEEDED hides the overlay and shows a
                        // failure toast.
                        WorkInfo.State.FAILED, WorkInfo.State.BLOCKED, WorkInfo.State.CANCELLED -> {
                            binding.contentFrame.visibility = View.GONE
                            Toast.makeText(
                                requireContext(), getString(R.string.bw_location_service_failure),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            } else {
                // if we failed to configure location service
                binding.contentFrame.visibility = View.GONE
                Toast.makeText(
                    requireContext(),
                    getString(R.string.location_service_failure),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (e: Exception) {
            // Any exception thrown while setting up or observing the fetch is reported to
            // Crashlytics rather than crashing the fragment.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun checkForLocationSettings() {
        // Check high accuracy location settings are enabled.
        activity?.let {
            // Asks for a high-accuracy location request. Only failure is handled, through
            // onLatestLocationFailure; when the settings already satisfy the request, nothing
            // happens.
            val locationSettingsRequest = LocationSettingsRequest.Builder().addLocationRequest(
                LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            ).build()
            LocationServices.getSettingsClient(it)
                .checkLocationSettings(locationSettingsRequest).addOnFailureListener { exception ->
                    onLatestLocationFailure(it, exception)
                }
        }
    }

    /**
     * Hides the keyboard first, then either fetches the location right away or asks for both
     * location permissions. The answer to that request arrives in onRequestPermissionsResult under
     * code 212.
     */
    fun onUseLocationClick() {
        InputUtils.hideSoftKeyboard(requireActivity())
        if (PermissonUtil.hasLocationPermission()) {
            useCurrentLocation()
        } else {
            // get locations permissions if not there already
            requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ),
                212
            )
        }
    }

}
