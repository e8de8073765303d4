/*
 * Runs a full-screen CameraX capture screen and returns to the caller through setResult, either
 * with a photo file plus the overlay's crop rectangle and optional address, or with a geocoded
 * location result. Launch extras are read lazily and decide the page text, the overlay and flash
 * visibility, and whether onCreate starts the camera (UseCase.IMAGE) or the location chain
 * (UseCase.IMAGE_AND_LOCATION). The location chain goes from the permission check, to the settings
 * check in checkLocationSettings2, to getCurrentLocation, to GeocodingViewModel, whose
 * GeocodeResult event finishes the screen. Any refusal along the way ends at the not-detected
 * bottom sheet, whose click handler restarts the chain. Photos come either from the shutter,
 * through takePhoto and TakePhotoCallback, or from the gallery pick in onActivityResult, and both
 * leave through finishWithResult.
 */
package com.garlazo.lib.webview.camera

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.LifecycleCamera
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.garlazo.lib.webview.R
import com.garlazo.lib.webview.camera.overlay.OverlayView
import com.garlazo.lib.webview.databinding.ActivityCameraBinding
import com.garlazo.lib.webview.dialog.GenericDialog
import com.garlazo.lib.webview.geocoding.FetchingLocationDialog
import com.garlazo.lib.webview.geocoding.GeocodingViewModel
import com.garlazo.lib.webview.geocoding.LocationNotDetectedBottomSheet
import com.garlazo.lib.webview.util.Constant
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.tasks.CancellationTokenSource
import java.io.File
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.launch

class CameraKycActivity : AppCompatActivity(), LocationNotDetectedBottomSheet.ICommunicator {
    companion object {
        /**
         * Index of the only permission in each request, since every requestPermissions call here
         * asks for exactly one permission.
         */
        internal const val DEFAULT_INDEX = 0

        // Intent keys as CameraKycExtraReader reads the launch extras and BaseWebviewActivity
        // reads the result; 414 is the camera permission request that CameraKycExtraReader repeats.
        const val EXTRA_TYPE = "type"
        const val EXTRA_TITLE = "title"
        const val EXTRA_HINT_MESSAGE = "hint_message"
        const val EXTRA_USE_CASE = "useCase"
        const val EXTRA_USE_CHECK_LUMINOSITY = "check_luminosity"
        const val EXTRA_USE_MIN_LUMINOSITY = "min_luminosity"
        const val EXTRA_IS_MINIATM = "is_miniatm"
        const val EXTRA_RESULT_PATH = "filePath"
        const val EXTRA_RESULT_TYPE = "type"
        const val EXTRA_RESULT_IMAGE_HEIGHT = "imageHeight"
        const val EXTRA_RESULT_IMAGE_WIDTH = "imageWidth"
        const val EXTRA_RESULT_IMAGE_X_AXIS = "imageXAxis"
        const val EXTRA_RESULT_IMAGE_Y_AXIS = "imageYAxis"
        const val EXTRA_RESULT_ADDRESS = "ADDRESS"
        const val CAMERA_PERMISSION_REQ_CODE = 414
        /**
         * Location permission request code, answered in onRequestPermissionsResult next to
         * CAMERA_PERMISSION_REQ_CODE.
         */
        const val LOCATION_PERMISSION_REQ_CODE = 415
        /**
         * Matched in onActivityResult for the answer to the location settings check.
         */
        const val CHECK_SETTINGS_REQ_CODE = 416
        /**
         * Request code for the gallery picker started from the album button.
         */
        const val PICK_IMAGE_CODE = 417
        /**
         * These three keys are filled only by the GeocodeResult branch of the observer in
         * onCreate, never by finishWithResult.
         */
        const val EXTRA_RESULT_TIMESTAMP = "timestamp"
        const val EXTRA_RESULT_GEOCODE = "geocode"
        const val EXTRA_RESULT_TIME_ELAPSED = "timeElapsed"

        /**
         * Shared exit for both photo sources, the shutter through TakePhotoCallback and the
         * gallery pick, reporting the file path, the launch type and the overlay's crop rectangle
         * before finishing. With a null overlay the four rectangle extras are null. address stays
         * null unless the type was PHYSICAL_VISIT_STORE or KYB_STORE, the only branch in onCreate
         * that sets it.
         */
        fun finishWithResult(
            activity: CameraKycActivity,
            file: File
        ) {
            val intent = Intent()
                .putExtra(EXTRA_RESULT_PATH, file.absolutePath)
                .putExtra(EXTRA_RESULT_TYPE, activity.type)
                .putExtra(EXTRA_RESULT_IMAGE_HEIGHT, activity.overlay?.heightImage)
                .putExtra(EXTRA_RESULT_IMAGE_WIDTH, activity.overlay?.widthImage)
                .putExtra(EXTRA_RESULT_IMAGE_X_AXIS, activity.overlay?.leftImage)
                .putExtra(EXTRA_RESULT_IMAGE_Y_AXIS, activity.overlay?.topImage)
                .putExtra(EXTRA_RESULT_ADDRESS, activity.address)

            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }

        /**
         * Builds the launch intent, and its extras match the lazy readers below key for key.
         * useCase travels as a Serializable enum. The defaults give a plain photo flow with
         * luminosity checking off.
         */
        fun createIntent(
            activity: AppCompatActivity,
            type: String?,
            title: String? = null,
            hintMessage: String? = null,
            useCase: UseCase = UseCase.IMAGE,
            checkLuminosity: Boolean = false,
            minLuminosity: Float = 0F,
            isMiniAtm: Boolean = false
        ): Intent {
            return Intent(activity, CameraKycActivity::class.java).apply {
                putExtra(EXTRA_TYPE, type)
                putExtra(EXTRA_TITLE, title)
                putExtra(EXTRA_HINT_MESSAGE, hintMessage)
                putExtra(EXTRA_USE_CASE, useCase)
                putExtra(EXTRA_USE_CHECK_LUMINOSITY, checkLuminosity)
                putExtra(EXTRA_USE_MIN_LUMINOSITY, minLuminosity)
                putExtra(EXTRA_IS_MINIATM, isMiniAtm)
            }
        }
    }

    /**
     * Read from the launch intent on first use. type drives the overlay mode, the page text, the
     * output folder and the store preview in TakePhotoCallback, and a null type falls into the
     * selfie text branch.
     */
    internal val type by lazy { intent.getStringExtra(EXTRA_TYPE) }
    private val primaryText by lazy { intent.getStringExtra(EXTRA_TITLE) }
    private val secondaryText by lazy { intent.getStringExtra(EXTRA_HINT_MESSAGE) }
    /**
     * If the extra is absent this is null, and onCreate then neither starts the camera nor asks
     * for location.
     */
    private val useCase by lazy { intent.getSerializableExtra(EXTRA_USE_CASE) as UseCase? }
    private val isCheckingForLuminosity by lazy { intent.getBooleanExtra(EXTRA_USE_CHECK_LUMINOSITY, false) }
    /**
     * Threshold the analyzer's value must exceed to switch the back icon. The comparison is
     * strict, so a value equal to it keeps ic_back_icon.
     */
    internal val minLuminosity by lazy { intent.getFloatExtra(EXTRA_USE_MIN_LUMINOSITY, 0F) }
    private val isMiniAtm by lazy { intent.getBooleanExtra(EXTRA_IS_MINIATM, false) }

    /**
     * Set in startCamera once the provider is ready. Until then the capture call in takePhoto does
     * nothing through the safe call.
     */
    private var imageCapture: ImageCapture? = null
    /**
     * Folder for captured and picked photos, filled by getOutputDirectory in onCreate.
     */
    private var outputDirectory: File? = null
    private lateinit var cameraExecutor: ExecutorService
    private var viewFinder: PreviewView? = null

    /**
     * Assigned inside the provider future's listener, so it is initialized only after
     * startCamera's listener has run. TakePhotoCallback reads it to unbind on the store types.
     */
    internal lateinit var cameraProvider: ProcessCameraProvider
    /**
     * Null until startCamera binds. The flash toggle and the mirror check read it through safe
     * calls.
     */
    private var camera: LifecycleCamera? = null
    private var overlay: OverlayView? = null
    private var imageAnalysis: ImageAnalysis? = null
    private var luminosityAnalyzer: LuminosityAnalyzer? = null

    /*---------------- geolocation vars start -----------------*/
    private lateinit var viewModel: GeocodingViewModel
    /**
     * Recreated on each getCurrentLocation call, and the previous one is dismissed first so
     * repeated attempts never stack dialogs.
     */
    private lateinit var fetchingDialog: FetchingLocationDialog
    /**
     * Wall-clock start of the latest location fetch. The geocode observer subtracts it to report
     * EXTRA_RESULT_TIME_ELAPSED.
     */
    private var startTime: Long = 0
    private var address: String? = null
    private var locationTimeout: Long = 0

    /**
     * Set just before opening the app's system settings page. onResume consumes it once to recheck
     * the location permission on return.
     */
    private var pendingSettingsReturn = false
    private var pendingCameraReturn = false

    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    /**
     * Its token is passed to every getCurrentLocation request made here.
     */
    private val cancellationTokenSource = CancellationTokenSource()
    private val finePermission = Manifest.permission.ACCESS_FINE_LOCATION
    private val cameraPermission = Manifest.permission.CAMERA

    /**
     * Used only to build the settings check in checkLocationSettings2. The fix request in
     * getCurrentLocation passes its own priority.
     */
    private val locationRequest = LocationRequest.create().apply {
        interval = 30
        fastestInterval = 10
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        maxWaitTime = 60
    }

    @SuppressLint("MissingPermission")
    private fun getCurrentLocation() {
        // The clock restarts on each attempt, so the reported elapsed time covers only the attempt
        // that produced the result.
        startTime = System.currentTimeMillis()
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
        if (::fetchingDialog.isInitialized) fetchingDialog.dismiss()
        fetchingDialog = FetchingLocationDialog(this)
        fetchingDialog.show()
        // The coroutine only registers the listeners, and the callbacks then arrive through the
        // Task API after it has returned.
        lifecycleScope.launch {
            fusedLocationProviderClient.getCurrentLocation(
                LocationRequest.PRIORITY_HIGH_ACCURACY,
                cancellationTokenSource.token
            ).addOnSuccessListener { location: Location? ->
                if (location != null) {
                    // Geocoding starts only on a non-null fix. A null location closes the fetching
                    // dialog and shows the not-detected sheet.
                    viewModel.geocodeAddress(location.latitude, location.longitude)
                } else {
                    fetchingDialog.dismiss()
                    showLocationNotDetectedSheet()
                }
            }.addOnFailureListener {
                // A failed task is handled the same way as a null fix.
                fetchingDialog.dismiss()
                showLocationNotDetectedSheet()
            }
        }
    }

    /**
     * Non-cancelable sheet. The activity implements the sheet's ICommunicator, and its
     * handleBottomSheetClick restarts the location chain.
     */
    private fun showLocationNotDetectedSheet() {
        LocationNotDetectedBottomSheet.newInstance(
            isCancelable = false,
            useCase = LocationNotDetectedBottomSheet.UseCase.LOCATION_NOT_DETECTED
        ).show(supportFragmentManager, "location_not_detected_bottom_sheet")
    }

    /**
     * Asks Play services whether the device location settings satisfy locationRequest. Both
     * listeners are activity-scoped, so they are dropped if the activity stops before the task
     * completes.
     */
    private fun checkLocationSettings2() {
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)

        val client = LocationServices.getSettingsClient(this)
        val task = client.checkLocationSettings(builder.build())

        // check if location Setting is ON
        task.addOnSuccessListener(this) { getCurrentLocation() }
        // Unmet settings go to CameraKycResolutionListener, and the CHECK_SETTINGS_REQ_CODE answer
        // is handled in onActivityResult.
        task.addOnFailureListener(this, CameraKycResolutionListener(this))
    }

    /**
     * Ignores which sheet use case was clicked and re-runs the location chain from the permission
     * step.
     */
    override fun handleBottomSheetClick(useCase: LocationNotDetectedBottomSheet.UseCase) {
        if (ContextCompat.checkSelfPermission(
                this, finePermission
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The rationale flag is false after a permanent denial, when a new request would show
            // no dialog, so the app details page is opened and onResume picks the chain up on
            // return. It is also false before the first request.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                pendingSettingsReturn = true
                startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", this.packageName, null)
                    )
                )
            } else {
                // Rationale allowed, so the system dialog can still appear, and its answer comes
                // back in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(finePermission),
                    LOCATION_PERMISSION_REQ_CODE
                )
            }
        } else {
            // With permission held, only a disabled location provider triggers the settings check.
            // If location is already on, the location is fetched directly.
            val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
            if (!LocationManagerCompat.isLocationEnabled(locationManager)) {
                checkLocationSettings2()
            } else {
                getCurrentLocation()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            CHECK_SETTINGS_REQ_CODE -> when (resultCode) {
                // Any result code other than OK, including the user declining, shows the
                // not-detected sheet.
                RESULT_OK -> getCurrentLocation()
                else -> showLocationNotDetectedSheet()
            }
            // An image picked from the album is copied into the output folder and returned as a
            // taken photo; a cancelled pick leaves the camera open.
            PICK_IMAGE_CODE -> data?.data?.takeIf { resultCode == RESULT_OK }?.let { uri ->
                val photoFile = File(
                    outputDirectory, SimpleDateFormat(
                        Constant.FILENAME_FORMAT, Locale.US
                    ).format(System.currentTimeMillis()) + Constant.PHOTO_EXTENSION
                )
                // use closes both streams even if the copy throws.
                contentResolver.openInputStream(uri)?.use { input -> photoFile.outputStream().use { input.copyTo(it) } }
                finishWithResult(this, photoFile)
            }
        }
    }
    /*---------------- geolocation vars end -----------------*/

    override fun onBackPressed() {
        // Back is routed through GenericDialog, which receives the default back behavior as its
        // callback instead of leaving at once.
        GenericDialog.create(this, { super.onBackPressed() }).show()
    }

    /**
     * Kept as a field because TakePhotoCallback drives the preview container views through it.
     */
    internal lateinit var binding: ActivityCameraBinding

    /**
     * Chosen by the caller. IMAGE opens the camera straight away, while IMAGE_AND_LOCATION starts
     * with the location permission and geocoding.
     */
    enum class UseCase {
        IMAGE, IMAGE_AND_LOCATION
    }

    // the modes associated with the different pages
    private var titleMode = 1
    private var defaultMode = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCameraBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Initialize a new instance of ViewModel using ViewModelProvider
        viewModel = ViewModelProvider(this).get(GeocodingViewModel::class.java)

        val back = findViewById<ImageView>(R.id.btn_back)
        val albumView = findViewById<ImageView>(R.id.view_album)
        viewFinder = findViewById(R.id.camera_preview)
        overlay = findViewById(R.id.overlay)
        val flashLightIcon = findViewById<ImageView>(R.id.flash_light)

        // Overlay mode by type: MH_TICKET and the store channel types shoot without the overlay,
        // and SELFIE_WITH_KTP keeps the overlay but hides the flash. Every other type, including
        // null, shows the overlay configured for that type.
        when {
            (type == "MH_TICKET" || Constant.storeChannelTypes.contains(type)) -> {
                overlay?.visibility = View.GONE
            }
            (type == "SELFIE_WITH_KTP") -> {
                flashLightIcon.visibility = View.GONE
                overlay?.visibility = View.VISIBLE
                overlay?.setCameraType(type)
            }
            else -> {
                overlay?.visibility = View.VISIBLE
                overlay?.setCameraType(type)
            }
        }
        val close = findViewById<ImageView>(R.id.iv_cancel)
        val takeKycHelpView = findViewById<TextView>(R.id.btn_help)

        // The help link is hidden for the mini ATM flow.
        if (isMiniAtm)
            takeKycHelpView.visibility = View.GONE

        // Close and help log an event only when the preview view was found, then act either way.
        close?.setOnClickListener {
            viewFinder?.let {
                TrakingManager.logEvent(
                    TrakingManager.CAMERA_PAGE, TrakingManager.ACTION_CLOSE, null
                )
            }
            finish()
        }

        takeKycHelpView?.setOnClickListener {
            viewFinder?.let {
                TrakingManager.logEvent(
                    TrakingManager.CAMERA_PAGE, TrakingManager.ACTION_HELP, null
                )
            }
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(resources.getString(R.string.kyc_help)))
            )
        }

        val primaryTextView = findViewById<TextView>(R.id.timestamp)
        val secondaryTextView = findViewById<TextView>(R.id.title)
        // Page text by type. The timestamp view gets the title and the title view gets the
        // description.
        when (type) {
            "BANK" -> {
                titleMode = 1

                primaryTextView.text = getString(R.string.title_bank_document)
                secondaryTextView.text = getString(R.string.description_bank_document)
            }
            "NPWP" -> {
                titleMode = 1

                primaryTextView.text = getString(R.string.title_bank_document)
                secondaryTextView.text = getString(R.string.description_npwp_document)
            }
            "BPJS" -> {
                titleMode = 1

                primaryTextView.text = getString(R.string.title_bank_statement)
                secondaryTextView.text = getString(R.string.description_bpjs_document)
            }
            "KTP" -> {
                titleMode = 1

                primaryTextView.text = getString(R.string.title_kyc)
                secondaryTextView.text = getString(R.string.description_kyc)
            }
            "FAMILY_PHOTO" -> {
                titleMode = 1

                primaryTextView.text = getString(R.string.title_bank_document)
                secondaryTextView.text = getString(R.string.description_family_photo_document)
            }
            "PHYSICAL_VISIT_STORE", "KYB_STORE" -> {
                titleMode = 1

                primaryTextView.text = getString(R.string.title_kyb_store)
                secondaryTextView.text = getString(R.string.description_kyb_store)
                // Only these two types carry an address into finishWithResult, read from the
                // launch extra "ADDRESS".
                address = intent.getStringExtra("ADDRESS")
            }
            "KYB_INVENTORY" -> {
                titleMode = 1

                primaryTextView.text = getString(R.string.title_kyb_inventory)
                secondaryTextView.text = getString(R.string.description_kyb_inventory)
            }
            "IN_STORE", "STORE_FRONT" -> {
                titleMode = 1

                // These two types swap the caller's strings: the hint message fills the first view
                // and the title fills the second.
                primaryTextView.text = secondaryText
                secondaryTextView.text = primaryText
            }
            else -> {
                // This branch covers SELFIE_WITH_KTP, any unlisted type and a null type, all with
                // the selfie text.
                titleMode = 0

                //Hide timestamp for selfie
                if (type == "SELFIE_WITH_KTP")
                    primaryTextView.visibility = View.GONE

                primaryTextView.text = getString(R.string.title_selfie)
                secondaryTextView.text = getString(R.string.description_selfie)
            }
        }


        if (useCase == UseCase.IMAGE) {
            // Request camera permissions
            if (ContextCompat.checkSelfPermission(
                    this, cameraPermission
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // With permission already held the camera starts now. Otherwise
                // onRequestPermissionsResult starts it after a grant.
                startCamera()
            } else {
                ActivityCompat.requestPermissions(
                    this, arrayOf(cameraPermission), CAMERA_PERMISSION_REQ_CODE
                )
            }
        } else if (useCase == UseCase.IMAGE_AND_LOCATION) {
            // Request location permissions
            if (ContextCompat.checkSelfPermission(
                    this, finePermission
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // Permission held, so the flow goes straight to the settings check. The camera is
                // not started on this path.
                checkLocationSettings2()
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(finePermission),
                    LOCATION_PERMISSION_REQ_CODE
                )
            }
        }

        back.setOnClickListener {
            if (it.id == back.id) {
                TrakingManager.logEvent(
                    TrakingManager.CAMERA_PAGE, TrakingManager.ACTION_BACK, null
                )
                finish()
            }
        }

        // Set after startCamera may already have been called. This works because the provider
        // listener is posted to the main thread and runs later, and takePhoto and the gallery
        // result read the folder only on user action.
        outputDirectory = getOutputDirectory()

        // Single background thread for image analysis and capture callbacks, shut down in
        // onDestroy.
        cameraExecutor = Executors.newSingleThreadExecutor()
        // Called on cameraExecutor with each frame's luminosity, and switches the back icon on the
        // UI thread. With minLuminosity 0.5, for example, a value of 0.7 shows ic_remove_back and
        // 0.5 shows ic_back_icon. With checking off, the callback returns at once.
        luminosityAnalyzer = LuminosityAnalyzer {
            if (!isCheckingForLuminosity) return@LuminosityAnalyzer
            if (it > minLuminosity) {
                runOnUiThread {
                    back.setImageResource(R.drawable.ic_remove_back)
                }
            } else {
                runOnUiThread {
                    back.setImageResource(R.drawable.ic_back_icon)
                }
            }
        }

        flashLightIcon.setOnClickListener {
            // isFlashOn is the new state. A torch reading of ON turns the torch off, and any other
            // reading, OFF or not yet known, turns it on; the icon follows that new state.
            val isFlashOn = camera?.cameraInfo?.torchState?.value != TorchState.ON
            camera?.cameraControl?.enableTorch(isFlashOn)
            if (isFlashOn)
                flashLightIcon.setImageResource(R.drawable.ic_flash_on)
            else
                flashLightIcon.setImageResource(R.drawable.ic_flash_off)
        }

        albumView.setOnClickListener {
            if (it.id == albumView.id) {
                TrakingManager.logEvent(
                    TrakingManager.CAMERA_PAGE, TrakingManager.ACTION_FILE, null
                )
                // Picks from the shared image store, and the result is handled under
                // PICK_IMAGE_CODE in onActivityResult.
                startActivityForResult(
                    Intent(
                        Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    ).apply { type = "image/*" }, PICK_IMAGE_CODE
                )
            }
        }

        // A geocode result closes the screen with the event's cropped image path, a timestamp, the
        // geocode text and the elapsed fetch time. The photo path here comes from the event, not
        // from this screen's output folder.
        viewModel.observeEvent.observe(
            this,
            {
                when (it) {
                    is GeocodingViewModel.Event.GeocodeResult -> {
                        // add data result to previous Intent
                        locationTimeout = System.currentTimeMillis() - startTime
                        // locationTimeout is in milliseconds since the latest fetch started. For
                        // example, a start at 1000 and a result at 3500 give 2500.
                        setResult(
                            RESULT_OK,
                            Intent().apply {
                                putExtra(EXTRA_RESULT_PATH, it.croppedImagePath)
                                // Constant.WIB_TIME_ZONE is resolved through ZoneId.SHORT_IDS, so
                                // a short zone alias maps to its full region id before now() is
                                // taken.
                                putExtra(
                                    EXTRA_RESULT_TIMESTAMP, Constant.WIB_DATE.format(
                                        Constant.WIB_TIME_ZONE.let { tz ->
                                            LocalDateTime.now(
                                                ZoneId.of(tz, ZoneId.SHORT_IDS)
                                            )
                                        }
                                    )
                                )
                                // The response is stringified, so a null geocodeResponse yields a
                                // null extra.
                                putExtra(EXTRA_RESULT_GEOCODE, it.geocodeResponse?.toString())
                                putExtra(EXTRA_RESULT_TIME_ELAPSED, locationTimeout)
                            }
                        )
                        finish()
                    }
                    is GeocodingViewModel.Event.Error -> {
                        it.message?.let { message ->
                            Toast.makeText(
                                this@CameraKycActivity,
                                message,
                                Toast.LENGTH_SHORT
                            ).show()
                            finish()
                        }
                    }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets queued analysis or capture work finish but accepts no new tasks.
        cameraExecutor.shutdown()
        // Keeps the fetching dialog from staying attached to a destroyed window.
        if (::fetchingDialog.isInitialized) fetchingDialog.dismiss()
    }


    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        when (requestCode) {
            LOCATION_PERMISSION_REQ_CODE -> {
                // An empty grantResults array, which an interrupted request produces, counts as a
                // denial.
                if (grantResults.isEmpty() || grantResults[DEFAULT_INDEX] != PackageManager.PERMISSION_GRANTED) {
                    showLocationNotDetectedSheet()
                } else {
                    checkLocationSettings2()
                }
                return
            }
            CAMERA_PERMISSION_REQ_CODE -> {
                if (grantResults.isEmpty() || grantResults[DEFAULT_INDEX] != PackageManager.PERMISSION_GRANTED) {
                    // Camera refused: GenericDialog gets finish as its callback, because this
                    // screen has nothing to show without the camera.
                    GenericDialog.create(this, { finish() }).show()
                } else {
                    startCamera()
                }
                return
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onResume() {
        super.onResume()
        // Return from the app settings page opened by handleBottomSheetClick. The flag is cleared
        // first so later resumes do not repeat the check.
        if (pendingSettingsReturn) {
            pendingSettingsReturn = false
            if (ContextCompat.checkSelfPermission(
                    this, finePermission
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // We can now check provider state
                val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
                if (LocationManagerCompat.isLocationEnabled(locationManager))
                    getCurrentLocation()
                else {
                    checkLocationSettings2()
                }

            } else {
                showLocationNotDetectedSheet()
            }
        } else if (pendingCameraReturn) {
            pendingCameraReturn = false
            if (ContextCompat.checkSelfPermission(
                    this,
                    cameraPermission
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                startCamera()
            } else {
                GenericDialog.create(this, { finish() }).show()
            }
        }
    }

    /**
     * Gets the process camera provider asynchronously and binds on the main thread. Preview and
     * capture are bound to the back camera in one call. When luminosity checking is on, any
     * earlier analysis use case is unbound and a fresh one is bound in a second call, so repeated
     * starts do not stack analyzers.
     */
    internal fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()
            val preview = Preview.Builder().build()

            // Select back camera as a default
            val cameraSelector = androidx.camera.core.CameraSelector.DEFAULT_BACK_CAMERA

            // Nothing is bound, and no shutter listener is set, if the preview view is missing.
            viewFinder?.let {
                imageCapture = ImageCapture.Builder().build()

                // Bind use cases to camera
                camera = cameraProvider.bindToLifecycle(
                    this, cameraSelector, preview, imageCapture
                ) as LifecycleCamera
                if (isCheckingForLuminosity) {
                    imageAnalysis?.let { cameraProvider.unbind(it) }
                    imageAnalysis = ImageAnalysis.Builder().build()
                    // luminosityAnalyzer is assigned in onCreate before this posted listener can
                    // run.
                    imageAnalysis!!.setAnalyzer(cameraExecutor, luminosityAnalyzer!!)
                    cameraProvider.bindToLifecycle(
                        this, cameraSelector, imageAnalysis!!
                    )

                }
                preview.setSurfaceProvider(it.surfaceProvider)

                // The shutter listener is attached only after binding. The tracking event differs
                // for the store types, whose capture opens the in-screen review instead of
                // finishing.
                findViewById<ImageView>(R.id.btn_take).setOnClickListener { btn ->
                    takePhoto()
                    if (type == "IN_STORE" || type == "STORE_FRONT") {
                        viewFinder?.let {
                            TrakingManager.logEvent(
                                TrakingManager.CAMERA_PAGE,
                                TrakingManager.ACTION_SCREENSHOT_COMPLETE,
                                null
                            )
                        }
                    } else {
                        viewFinder?.let {
                            TrakingManager.logEvent(
                                TrakingManager.CAMERA_PAGE,
                                TrakingManager.ACTION_CAMERA,
                                null
                            )
                        }
                    }
                }
            }

        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * Helper method to take the photo
     */
    private fun takePhoto() {
        // Capture is skipped while the overlay reports its image hidden; a null overlay does not
        // block it, since null == false is false. The file name is the current time formatted with
        // Constant.FILENAME_FORMAT under Locale.US, which keeps the digits ASCII on any device
        // locale. Mirroring applies only to a front-facing camera, and startCamera binds the back
        // one. The save result arrives on cameraExecutor in TakePhotoCallback.
        if (overlay?.isImageVisible == false) {
            return
        }
        // Create a timestamped file to hold the image
        val photoFile = File(
            outputDirectory, SimpleDateFormat(
                Constant.FILENAME_FORMAT, Locale.US
            ).format(System.currentTimeMillis()) + Constant.PHOTO_EXTENSION
        )

        // Setup image capture metadata
        val metadata = ImageCapture.Metadata().apply {

            // Mirror image when using the front camera
            isReversedHorizontal = (camera?.cameraInfo?.lensFacing == CameraSelector.LENS_FACING_FRONT)
        }

        // Create output options object
        val outputOptions =
            ImageCapture.OutputFileOptions.Builder(photoFile).setMetadata(metadata).build()

        // Set up image capture listener
        imageCapture?.takePicture(outputOptions,
            cameraExecutor,
            TakePhotoCallback(this, photoFile))

    }

    /**
     * Use external media if it is available, our app's file directory otherwise
     */
    private fun getOutputDirectory(): File {
        // Prefers the first external media dir plus a type-specific subfolder, with its own
        // resource name for MH_TICKET. If there is no external dir, or the folder still does not
        // exist after mkdirs, filesDir is used.
        return externalMediaDirs.firstOrNull()?.let {
            File(
                it,
                when (type) {
                    "MH_TICKET" -> resources.getString(R.string.mc_assets_folder)
                    else -> resources.getString(R.string.kyc_assets_folder)
                }
            ).apply { mkdirs() }
        }.takeIf { it?.exists() == true } ?: filesDir
    }

}
