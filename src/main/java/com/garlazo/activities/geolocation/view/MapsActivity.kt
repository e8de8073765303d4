/*
 * Lets the user choose a place on a Google map and hands back the geocoded address for that place.
 * The activity first asks for the map, and onMapReady puts a pin on a default location. It then
 * checks the location permission and the device's location settings. When both are satisfied,
 * fused location updates start, and the first fix is pinned once. Every pin, whether it comes from
 * the default location, a tap on the map or a GPS fix, asks the view model to geocode it. The view
 * model's events then fill the bottom card, and confirming the address either returns it as JSON
 * or forwards it to the camera activity. Refused permission or settings lead to the
 * location-not-detected bottom sheet, whose click handler retries.
 */
package com.garlazo.activities.geolocation.view

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.os.Parcelable
import android.os.RemoteException
import android.provider.Settings
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.location.LocationManagerCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.garlazo.R
import com.garlazo.activities.geolocation.data.model.Address
import com.garlazo.activities.geolocation.viewmodel.MapsViewModel
import com.garlazo.analytics.AppAnalytics
import com.garlazo.databinding.ActivityMapsBinding
import com.garlazo.lib.webview.camera.CameraKycActivity
import com.garlazo.lib.webview.geocoding.LocationNotDetectedBottomSheet
import com.garlazo.payments.data.model.MapConfig
import com.garlazo.utils.InputUtils
import com.garlazo.utils.PermissonUtil
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

/**
 * The missing-permission lint warning is suppressed for the whole class. The location calls reach
 * requestLocationUpdates and isMyLocationEnabled only through paths that start from a
 * PermissonUtil.hasLocationPermission check or a granted permission result.
 */
@SuppressLint("MissingPermission")
@AndroidEntryPoint
class MapsActivity : Hilt_MapsActivity(), OnMapReadyCallback, LocationNotDetectedBottomSheet.ICommunicator {
    private val viewModel by viewModels<MapsViewModel>()
    private lateinit var binding: ActivityMapsBinding
    /**
     * Reads mapConfig, which reads the intent lazily. The first access happens in pinLocationOnMap
     * from onMapReady, when the intent is already available.
     */
    private val zoom by lazy { mapConfig?.zoom ?: DEFAULT_ZOOM }
    private val defaultLocation by lazy { mapConfig?.defaultLocation ?: DEFAULT_LOCATION }
    /**
     * Each field falls back to its default on its own. For example, a MapConfig that sets only
     * interval still gets a fastestInterval of 10 and a maxWaitTime of 60, and these values go to
     * LocationRequest unchanged.
     */
    private val locationRequest: LocationRequest by lazy {
        LocationRequest.create().apply {
            interval = mapConfig?.interval ?: DEFAULT_INTERVAL
            fastestInterval = mapConfig?.fastestInterval ?: DEFAULT_FASTEST_INTERVAL
            priority = mapConfig?.priority ?: DEFAULT_PRIORITY
            maxWaitTime = mapConfig?.maxWaitTime ?: DEFAULT_MAX_WAIT_TIME
        }
    }
    private var map: GoogleMap? = null
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    /**
     * Becomes true after the first GPS fix is pinned. It blocks later fixes from moving the pin
     * and decides what trackLocationEvent reports.
     */
    private var currentLocationMarkedOnMap = false
    /**
     * Set just before the app-details settings screen opens, so that onResume can tell a return
     * from that screen apart from an ordinary resume.
     */
    private var hasOpenedSettings = false
    /**
     * Together with locationRequestStartedTimeInMillis, this forms the time to the first fix that
     * is sent to analytics.
     */
    private var locationFoundTimeInMillis = 0L
    private var locationRequestStartedTimeInMillis = 0L

    /**
     * Only the first location of a non-empty result is used, and only until the flag below is set.
     * Later results keep arriving until onPause removes the callback, but they leave the pin where
     * it is. The first fix also turns on the my-location layer and button, which
     * moveToDefaultLocation turned off.
     */
    private val locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            if (locationResult.locations.isNotEmpty()) {
                locationResult.locations.firstOrNull()?.let {
                    if (!currentLocationMarkedOnMap) {
                        locationFoundTimeInMillis = System.currentTimeMillis()
                        pinLocationOnMap(LatLng(it.latitude, it.longitude))
                        map?.isMyLocationEnabled = true
                        map?.uiSettings?.apply {
                            try {
                                isMyLocationButtonEnabled = true
                            } catch (e: RemoteException) {
                                // Turns the checked RemoteException into the unchecked
                                // RuntimeRemoteException from the maps library so that it can
                                // leave this callback.
                                throw RuntimeRemoteException(e)
                            }
                        }
                        currentLocationMarkedOnMap = true
                    }
                }
            }
        }
    }

    /**
     * Read in addressConfirmed to decide whether the confirmed address is returned to the caller
     * or passed on to the camera activity.
     */
    enum class UseCase {
        LOCATION,
        LOCATION_AND_IMAGE
    }

    override fun setViewBinding() {
        // Draws behind the system bars; setupWindowInsets then pads the toolbar and the root view
        // to make room for them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityMapsBinding.inflate(layoutInflater)
        // Must be set here, before onPause or any location call uses it, because it is lateinit
        // and would throw if read earlier.
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
        setContentView(binding.root)
    }

    override fun subscribeState() {
        // Geocoding results from the view model reach the screen only through this observer.
        viewModel.observeEvent.observe(this@MapsActivity, ::handleSubscribedState)
    }

    override fun setupView() {
        // The map loads asynchronously, and the rest of the setup that depends on the map
        // continues in onMapReady.
        getMapAsync()
        binding.activityTitle.apply {
            toolbar.navigationIcon = ContextCompat.getDrawable(
                this@MapsActivity,
                R.drawable.ic_arrow_back
            )
            toolbar.setNavigationOnClickListener { hideInputAndGoBack(it) }
            backButton.setGone()
            subtitleView.setGone()
            titleView.text = getString(R.string.there_is_a_pin_on_the_map)
        }
        setupWindowInsets()
    }

    private fun setupWindowInsets() {
        val listener = OnApplyWindowInsetsListener { _, windowInsets ->
            val insets: Insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            // Keep the toolbar below the status bar and the content above the navigation bar.
            binding.activityTitle.rootToolbar.updatePadding(top = insets.top)
            // The status bar icons are drawn light and the navigation bar icons dark. Both
            // settings are applied again each time insets are dispatched.
            WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = false
            binding.root.updatePadding(
                left = insets.left,
                right = insets.right,
                bottom = insets.bottom
            )
            WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightNavigationBars = true
            // Returning the insets without consuming them lets child views receive them as well.
            windowInsets
        }

        // Apply the insets listener to the view.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, listener)
    }

    fun hideInputAndGoBack(view: View) {
        InputUtils.hideSoftKeyboard(this)
        onBackPressed()
    }

    /**
     * Assumes the container holds a SupportMapFragment. A missing fragment or one of another type
     * makes this cast throw.
     */
    private fun getMapAsync() {
        (
            supportFragmentManager.findFragmentById(
                R.id.fragment_container_maps
            ) as SupportMapFragment
            ).getMapAsync(this)
    }

    /**
     * Each AddressFound event replaces the button listener, so the button always confirms the
     * latest address found. AddressError shows the card but disables the button, which blocks
     * confirmation until a later pin geocodes successfully.
     */
    internal fun handleSubscribedState(event: MapsViewModel.Event) {
        when (event) {
            is MapsViewModel.Event.AddressFound -> {
                binding.apply {
                    titleText.text = event.address.fullAddress
                    layout.setVisible()
                    button.isEnabled = true
                    button.setSingleClickListener(500L) {
                        addressConfirmed(
                            event.address
                        )
                    }
                }
            }
            is MapsViewModel.Event.AddressError -> {
                binding.apply {
                    titleText.text = getString(R.string.location_not_detected)
                    layout.setVisible()
                    button.isEnabled = false
                }
            }
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        // Every tap moves the single pin to the tapped point and geocodes it, and this holds
        // before and after a GPS fix.
        googleMap.setOnMapClickListener(object : GoogleMap.OnMapClickListener {
            override fun onMapClick(latLng: LatLng) {
                pinLocationOnMap(latLng)
            }
        })
        // Pins the default location before the permission check, so the card gets an address even
        // if location access never succeeds.
        moveToDefaultLocation()
        checkLocationPermission()
    }

    /**
     * Acts only when returning from the app settings screen. If permission is now granted and
     * location is on, updates start directly; if location is off, the settings check runs and can
     * prompt the user to turn it on. Without permission, the bottom sheet is shown again. The flag
     * is cleared in both branches, so a plain resume does not restart updates that onPause
     * removed.
     */
    override fun onResume() {
        super.onResume()
        if (PermissonUtil.hasLocationPermission() && hasOpenedSettings) {
            hasOpenedSettings = false
            if (isLocationEnabled()) {
                startLocationUpdates()
            } else {
                startLocationCallback()
            }
        } else if (hasOpenedSettings) {
            showLocationNotDetectedBottomSheet()
            hasOpenedSettings = false
        }
    }

    private fun isLocationEnabled(): Boolean {
        val locationManager: LocationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }

    override fun onPause() {
        super.onPause()
        if (PermissonUtil.hasLocationPermission()) {
            // The guard keeps removeLocationUpdates from being called when there is no permission,
            // and in that case no updates were ever requested.
            fusedLocationProviderClient.removeLocationUpdates(locationCallback)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles the result of the resolution dialog opened by onMapLocationFailure.
        if (requestCode == GPS_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                startLocationUpdates()
            } else {
                showLocationNotDetectedBottomSheet()
            }
        }
    }

    /**
     * Pins and geocodes the fallback coordinates, and hides the my-location layer until a real fix
     * arrives.
     */
    private fun moveToDefaultLocation() {
        pinLocationOnMap(defaultLocation)

        map?.uiSettings?.apply {
            try {
                isMyLocationButtonEnabled = false
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        map?.isMyLocationEnabled = false
    }

    private fun checkLocationPermission() {
        if (PermissonUtil.hasLocationPermission()) {
            startLocationCallback()
        } else {
            // When a rationale should be shown, the bottom sheet explains first instead of the
            // system dialog opening right away.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                showLocationNotDetectedBottomSheet()
            } else {
                PermissonUtil.requestLocationPermissions(this)
            }
        }
    }

    /**
     * Checks the device settings against the same locationRequest that is used for the updates.
     * The outcome goes to the companion functions, and because the listeners are bound to this
     * activity, the Task drops them when the activity stops.
     */
    private fun startLocationCallback() {
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)

        val client: SettingsClient = LocationServices.getSettingsClient(this)
        val task: Task<LocationSettingsResponse> = client.checkLocationSettings(builder.build())

        task.addOnSuccessListener(this, OnSuccessListener {
            onMapLocationSuccess(this, it)
        }).addOnFailureListener(this, OnFailureListener { e ->
            onMapLocationFailure(this, e)
        })
    }

    private fun startLocationUpdates() {
        // This timestamp is restarted on every call, so the reported time runs from the latest
        // request to the first fix.
        locationRequestStartedTimeInMillis = System.currentTimeMillis()
        // Delivering results on the main looper lets the callback touch the map and the views
        // directly.
        fusedLocationProviderClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper()
        )
    }

    private fun pinLocationOnMap(it: LatLng) {
        // Clears every marker so that at most one pin exists.
        map?.clear()
        map?.addMarker(
            MarkerOptions().apply {
                position(it)
                icon(bitmapDescriptorFromVector(this@MapsActivity, R.drawable.ic_map_pin))
            }
        )
        map?.let { googleMap ->
            val update = CameraUpdateFactory.newLatLngZoom(it, zoom)
            try {
                googleMap.moveCamera(update)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        // Each pin triggers a geocode, so a quick series of taps produces a series of events, and
        // the card shows whichever event arrives last.
        viewModel.geocodeAddress(it)
    }

    /**
     * The useCase argument is not used. With permission and location off, the settings check runs
     * again; with permission and location on, nothing happens. Without permission and without a
     * rationale, the system dialog would not appear, so the app settings screen opens instead and
     * onResume is flagged to follow up. With a rationale, the permission is requested again.
     */
    override fun handleBottomSheetClick(useCase: LocationNotDetectedBottomSheet.UseCase) {
        if (PermissonUtil.hasLocationPermission()) {
            if (isLocationEnabled().not()) {
                startLocationCallback()
            }
        } else {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                hasOpenedSettings = true
                startActivity(
                    Intent(
                        Settings
                            .ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", packageName, null)
                    )
                )
            } else {
                PermissonUtil.requestLocationPermissions(this)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            212 -> {
                // Only the first grant result is checked. An empty array, which is what a
                // cancelled request returns, counts as a denial.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startLocationCallback()
                } else {
                    showLocationNotDetectedBottomSheet()
                }
            }
            else -> {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    private fun showLocationNotDetectedBottomSheet() {
        // A new sheet is created on each call, so repeated failures can stack several sheets under
        // the same tag.
        val bottomSheet = LocationNotDetectedBottomSheet.newInstance(
            true,
            LocationNotDetectedBottomSheet.UseCase.LOCATION_NOT_DETECTED
        )
        bottomSheet.show(supportFragmentManager, "location_not_detected_bottom_sheet")
    }

    /**
     * Rasterizes the drawable at its intrinsic size into an ARGB_8888 bitmap. If the resource
     * cannot be loaded, this returns null.
     */
    private fun bitmapDescriptorFromVector(
        context: Context,
        @DrawableRes vectorResId: Int
    ): BitmapDescriptor? {
        return ContextCompat.getDrawable(context, vectorResId)?.run {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            val bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
            draw(Canvas(bitmap))
            BitmapDescriptorFactory.fromBitmap(bitmap)
        }
    }

    /**
     * For LOCATION_AND_IMAGE, FLAG_ACTIVITY_FORWARD_RESULT makes the camera activity's result go
     * to this activity's caller, because this activity finishes right away. For any other use
     * case, the address JSON becomes this activity's own result. Both paths put the address under
     * the same ADDRESS key.
     */
    private fun addressConfirmed(address: Address) {
        trackLocationEvent()
        when (useCase) {
            UseCase.LOCATION_AND_IMAGE -> {
                startActivity(
                    CameraKycActivity.createIntent(
                        this, imageType
                    ).apply {
                        putExtra(
                            "ADDRESS",
                            Gson().toJson(address)
                        )
                        flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT
                    }
                )
            }
            else -> {
                setResult(
                    RESULT_OK,
                    Intent().putExtra(
                        "ADDRESS",
                        Gson().toJson(address)
                    )
                )
            }
        }
        finish()
    }

    private fun trackLocationEvent() {
        AppAnalytics.logEventSelective(
            "kyb_take_store_photo_clicked",
            AppAnalytics.PropBuilder()
                .also {
                    it.putValue("get_location_permission", if (PermissonUtil.hasLocationPermission()) "YES" else "NO")
                    it.putValue("get_location_success_status", if (currentLocationMarkedOnMap) "YES" else "NO")
                    it.putValue("entry_point", "kyb")

                    // The elapsed time is sent only when a fix was pinned. Integer division
                    // truncates it, so 2500 ms is reported as 2.
                    if (currentLocationMarkedOnMap) {
                        it.putValue(
                            "get_location_time_in_seconds",
                            (locationFoundTimeInMillis - locationRequestStartedTimeInMillis) / 1000
                        )
                    }
                },
            true,
            false,
            true
        )
    }

    companion object {
        private const val GPS_REQUEST_CODE = 777

        /** The location settings are satisfied: location updates start. */
        @JvmStatic
        fun onMapLocationSuccess(activity: MapsActivity, response: Any?) {
            // The settings response is ignored; passing the check is enough to start updates.
            activity.startLocationUpdates()
        }

        /** Asks the user to turn the location settings on, when the failure can be resolved. */
        @JvmStatic
        fun onMapLocationFailure(activity: MapsActivity, e: Exception) {
            // Only a ResolvableApiException can show the system dialog to turn location on, and
            // its answer comes back in onActivityResult with GPS_REQUEST_CODE. If launching the
            // dialog fails, the exception is recorded and the bottom sheet is shown instead.
            if (e is ResolvableApiException) {
                try {
                    e.startResolutionForResult(activity, GPS_REQUEST_CODE)
                } catch (sendEx: IntentSender.SendIntentException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    activity.showLocationNotDetectedBottomSheet()
                }
            } else {
                activity.showLocationNotDetectedBottomSheet()
            }
        }
        private const val DEFAULT_ZOOM = 13f
        private val DEFAULT_LOCATION = LatLng(-6.171808417274204, 106.82718254005289)
        private const val USE_CASE = "use_case"
        private const val IMAGE_TYPE = "image_type"
        private const val MAP_CONFIG = "map_config"

        private const val DEFAULT_INTERVAL = 30L
        private const val DEFAULT_FASTEST_INTERVAL = 10L
        private const val DEFAULT_PRIORITY = LocationRequest.PRIORITY_HIGH_ACCURACY
        private const val DEFAULT_MAX_WAIT_TIME = 60L

        /**
         * The use case is written as a Serializable enum and the map config as a Parcelable; the
         * lazy readers below expect exactly these types. A null useCase is later read as LOCATION.
         */
        fun createIntent(
            context: Context,
            useCase: UseCase? = UseCase.LOCATION,
            imageType: String? = null,
            mapConfig: MapConfig?
        ): Intent {
            return Intent(context, MapsActivity::class.java).apply {
                putExtra(USE_CASE, useCase)
                putExtra(IMAGE_TYPE, imageType)
                putExtra(MAP_CONFIG, mapConfig)
            }
        }
    }

    /**
     * A use case that is missing or of the wrong type falls back to LOCATION.
     */
    private val useCase by lazy {
        if (intent?.getSerializableExtra(USE_CASE) is UseCase) (
            intent?.getSerializableExtra(
                USE_CASE
            ) as UseCase
            ) else UseCase.LOCATION
    }

    private val imageType by lazy {
        (intent?.getStringExtra(IMAGE_TYPE))
    }

    /**
     * Null when the extra is missing or not a MapConfig, which makes zoom, defaultLocation and
     * locationRequest fall back to their defaults.
     */
    private val mapConfig by lazy {
        if (intent?.getParcelableExtra<Parcelable?>(MAP_CONFIG) is MapConfig) {
            (
                intent?.getParcelableExtra(
                    MAP_CONFIG
                ) as MapConfig
                )
        } else {
            null
        }
    }
}
