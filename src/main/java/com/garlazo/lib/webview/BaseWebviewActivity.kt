/*
 * Hosts a web page in a WebView and acts as its native side. The page calls in through the
 * BwWebInterface bridge, and results go back by loading "javascript:" URLs that run named page
 * callbacks. Camera, liveness, video, gallery, file-picker, bank and PIN screens are started with
 * startActivityForResult and come back through onActivityResult, matched by the companion's
 * request codes. Images and PDFs reach the page as Base64 text cut into 195000-character chunks.
 * Selfie KYC first asks CameraKycV2ViewModel for a provider, and the physical-visit flow chains a
 * permission check, a settings check, one location fix, geocoding and a range test.
 */
package com.garlazo.lib.webview

import android.Manifest
import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore
import android.provider.Settings
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.garlazo.activities.TaskFailureListener
import com.garlazo.activities.onboarding.ApiCompat
import com.garlazo.activities.onboarding.TaggedClickListener
import com.garlazo.activities.selfreminder.PermissionHelper
import com.garlazo.feature.onboarding.form.fragment.past.screen.OnClickDispatcher
import com.garlazo.lib.webview.bottomsheet.ErrorBottomSheet
import com.garlazo.lib.webview.bottomsheet.SizeLimitErrorBS
import com.garlazo.lib.webview.camera.CameraKycActivity
import com.garlazo.lib.webview.camera.CameraKycV2Activity
import com.garlazo.lib.webview.camera.CameraKycV2ViewModel
import com.garlazo.lib.webview.camera.VideoKycActivity
import com.garlazo.lib.webview.data.LanviraCredentials
import com.garlazo.lib.webview.dialog.GenericDialog
import com.garlazo.lib.webview.geocoding.FetchingLocationDialog
import com.garlazo.lib.webview.geocoding.GeocodingViewModel
import com.garlazo.lib.webview.geocoding.LocationNotDetectedBottomSheet
import com.garlazo.lib.webview.jsinterface.BwWebInterface
import com.garlazo.lib.webview.network.KYCProvider
import com.garlazo.lib.webview.util.AnalyticsUtil
import com.garlazo.lib.webview.util.Constant
import com.garlazo.lib.webview.util.DeviceDetails
import com.garlazo.lib.webview.util.FileSizeLimits
import com.garlazo.lib.webview.util.FileUtils
import com.garlazo.lib.webview.util.ImageUtils
import com.garlazo.lib.webview.util.UploadsValidation
import com.garlazo.lib.webview.util.UploadsValidations
import com.garlazo.lib.webview.util.Utils
import com.garlazo.payments.addbank.AddBankAccountActivity
import com.garlazo.payments.banklist.BankAccountListActivity
import com.garlazo.payments.pin.NewPaymentPinActivity
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.gson.Gson
import com.google.gson.JsonObject
import id.lanvira.privypass_liveness.builder.PrivypassLivenessBuilder
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.lang.ref.WeakReference
import java.util.Date
import kotlin.math.roundToInt
import org.json.JSONObject

/**
 * Subclasses must supply allowDebug, getTitleText, getDeeplinkScheme and getLink, and can override
 * the open getters for tokens, URLs, limits and KYC-success handling. Many bridge callbacks below
 * are empty or return null here, so the page gets nothing from them unless a subclass overrides
 * them.
 */
abstract class BaseWebviewActivity : AppCompatActivity(), BwWebInterface.BwWebListener,
    DefaultWebViewClient.WebViewClientListener, ErrorBottomSheet.Callback,
    LocationNotDetectedBottomSheet.ICommunicator {
    /**
     * Use-case types that must go through the KYC provider request instead of opening
     * CameraKycActivity directly. onCreate fills it from Constant.kycDocumentTypes plus the keys
     * of getKycRedirectionData(). A type that appears in both sources is simply listed twice,
     * which the contains checks ignore.
     */
    private val kycFlowConstants = ArrayList<String>()
    private var toolbar: Toolbar? = null
    private var titleTv: TextView? = null
    private var backImage: ImageView? = null
    var webView: WebView? = null
    private var pbLoading: ProgressBar? = null
    /**
     * Analytics JSON that the page passes through openCameraWithProps or openVideoKycWithProps. It
     * is merged into the selfie-upload event and forwarded to CameraKycV2Activity. It starts as an
     * empty string and keeps the last value set.
     */
    var eventProps: String? = ""
    /**
     * Use case of the capture in progress. openCamera, openCameraWithParams, openCameraWithProps
     * and initializeLivelinessCheck set it. It is read later, when the provider answer, the upload
     * event, the permission result or the RC_CAMERA result arrives, so it must be set before any
     * of those.
     */
    private var tempCameraType: String? = null
    /**
     * The page currently shown. onUrlChange updates it, and whether it passes Utils.isKnownApiUrl
     * decides toolbar visibility and how a back press is handled.
     */
    private var currentUrl: String? = null
    /**
     * openVideoKyc fills this field, isFromQris and ktpName only when permissions are missing. The
     * REQUEST_CODE_PERMISSIONS_VIDEO result then rebuilds the same VideoKycActivity intent from
     * them.
     */
    private var inputIds: String? = null
    private var isFromQris: Boolean? = null
    private var ktpName: String? = null
    /**
     * The four bank fields are stored from the RC_REFUND_BANK_SELECTED result before the PIN
     * screen opens. RC_PIN_SELECT can therefore still send them to the page after the PIN is
     * confirmed, even though its own result carries no bank data.
     */
    private var bankName: String? = null
    private var bankLogo: String? = null
    private var accountNumber: String? = null
    private var accountName: String? = null
    /**
     * openCameraWithProps sets this field and kycFlow only for the BMU_RE_KYC type, and both are
     * then passed to CameraKycV2Activity. Nothing in this class resets them afterwards.
     */
    private var reKycType: String? = null
    private var kycFlow: String? = null
    /**
     * Read from the "isMiniAtm" key of the page's props. It goes into every camera intent and into
     * the provider request.
     */
    private var isMiniAtm: Boolean = false

    /**
     * Both ViewModels are created near the end of onCreate, after the WebView setup. An early
     * return from that setup leaves them uninitialized.
     */
    private lateinit var viewModel: CameraKycV2ViewModel
    private lateinit var geoCodingVM: GeocodingViewModel

    /**
     * Pending callback from the WebView's file chooser. onActivityResult answers and clears it
     * under INPUT_FILE_REQUEST_CODE.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * One token source is shared by every getCurrentLocation request this activity makes.
     */
    private val cancellationTokenSource = CancellationTokenSource()
    /**
     * Shown by requestCurrentLocation. It is dismissed when no fix arrives or when an address is
     * found.
     */
    private var dialog: FetchingLocationDialog? = null
    /**
     * Both timestamps feed the get_location_time_in_seconds value in trackLocationEvent.
     */
    private var locationFoundTimeInMillis: Long = 0
    private var locationRequestStartedTimeInMillis: Long = 0

    /**
     * A single chooser intent is reused. showFileChooser puts its extras onto it each time, and
     * the WRITE_EXTERNAL_STORAGE permission result relaunches the same object.
     */
    private val chooserIntent = Intent(Intent.ACTION_CHOOSER)
    /**
     * Built on first use. openGallery and the GALLERY_EXTERNAL_STORAGE permission result wrap it
     * in a chooser.
     */
    private val galleryIntent by lazy {
        Intent(Intent.ACTION_PICK)
            .apply { type = "image/*" }
    }

    /**
     * Set when handleBottomSheetClick sends the user to the app's system settings page. onResume
     * reads it once and clears it, then retries the location flow.
     */
    private var hasOpenedSettingsForLocationPermission = false

    /**
     * Request codes must stay distinct within onActivityResult and within
     * onRequestPermissionsResult. RC_FILE_PICKER is used in both: as the picker's activity result
     * code and as its storage-permission request code.
     */
    companion object {
        const val RC_CONTACT = 41
        const val RC_ADD_BANK_ACCOUNT = 42
        const val RC_BUSINESS_NAME_CHANGE = 43
        const val RC_ADDRESS = 44
        const val RC_LIVELINESS = 45
        const val RC_OTP_VERIFICATION = 46
        private const val RC_REFUND_BANK_SELECTED = 95
        private const val RC_SET_REFUND_RESULT = 96
        private const val RC_PIN_ADD_BANK = 97
        private const val RC_PIN_SELECT = 98
        private const val RC_CAMERA = 99
        private const val RC_GALLERY = 100
        private const val RC_FILE_PICKER = 101
        private const val RC_VIDEO = 102
        const val RC_LOCATION_AND_IMAGE = 103

        private const val INPUT_FILE_REQUEST_CODE = 1
        private const val GALLERY_EXTERNAL_STORAGE = 332
        private const val WRITE_EXTERNAL_STORAGE = 331

        const val MOBILE_DEVICE = "mobile_device"
        const val LINK = "link"
        const val TITLE = "title"
        const val USER_AGENT = "userAgent"
        const val TEMP_DIR = "temp_dir"
        const val KYC_PROVIDER_MISMATCH = "kyc_provider_mismatch"
        private const val REFUND_CLASS_NAME = "com.garlazo.payments.banklist.BankAccountListActivity"

        /**
         * allPermissionsGranted checks this camera-only array before any still-camera screen.
         * openVideoKyc requests REQUIRED_PERMISSIONS_VIDEO, but videoPermissionsGranted checks
         * only camera and audio.
         */
        private val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
        private val REQUIRED_PERMISSIONS_VIDEO = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO
        )
        /**
         * Storage permissions, requested by openGallery and openImagePDFPicker only on SDK 23
         * through 31.
         */
        private val REQUIRED_PERMISSIONS_FILE = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        /**
         * REQUEST_CODE_GPS is matched in onActivityResult. The other three codes are matched in
         * onRequestPermissionsResult.
         */
        private const val REQUEST_CODE_GPS = 13
        private const val REQUEST_CODE_PERMISSIONS_VIDEO = 11
        private const val REQUEST_CODE_PERMISSIONS = 10
        private const val REQUEST_CODE_LOCATION = 12
        const val REQUEST_TYPE_ADDRESS = "address"
    }

    /**
     * Handles each event from CameraKycV2ViewModel; onCreate observes them. The Loading event
     * toggles pbLoading, and openCamera ignores calls while it is visible, so a second tap during
     * a provider request does nothing.
     */
    internal fun handleCameraKycEvent(event: CameraKycV2ViewModel.Event) {
        when (event) {
            is CameraKycV2ViewModel.Event.ApiError -> {
                // An API failure shows the message carried by the event. A network failure (below)
                // shows a fixed string and passes false as the first flag.
                ErrorBottomSheet.newInstance(true, false, true, event.errorMessage)
                    .show(supportFragmentManager, "ErrorBottomSheet")
            }

            is CameraKycV2ViewModel.Event.Loading -> {
                pbLoading?.visibility = when (event.isLoading) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }
            }

            CameraKycV2ViewModel.Event.NetworkError -> {
                ErrorBottomSheet.newInstance(false, false, true, getString(R.string.cg_err_api))
                    .show(supportFragmentManager, "ErrorBottomSheet")
            }

            is CameraKycV2ViewModel.Event.SelfieUploadSuccess -> {
                // Before the event is logged, AnalyticsUtil.putJsonEntries merges the page's props
                // from eventProps into this map, which already holds the status entry.
                val props = LinkedHashMap<String, String>()
                props["status"] = "success"
                AnalyticsUtil.putJsonEntries(eventProps, props)
                AnalyticsUtil.sendLogEvent(this, "selfie_upload_completed", AnalyticsUtil.toJsonString(props))
                // Only livenessResult == true counts as a pass. False and null both show the retry
                // dialog, whose action calls the page's onRetry().
                if (event.livenessResult == true) {
                    // Each known type maps to one KYC_SUCCESS value and returns; for example
                    // "KYC_W_DOCS" calls handleKycSuccess(ADDITIONAL_DOC_KYC). A type found in
                    // getKycRedirectionData() is passed on as its raw string. A type in neither
                    // does nothing. The RC_CAMERA branch of onActivityResult repeats this table.
                    when (tempCameraType) {
                        "IS_BNPL_REGISTRATION_PPOB" -> {
                            handleKycSuccess(KYC_SUCCESS.IS_BNPL_REGISTRATION_PPOB)
                            return
                        }
                        "KYC_W_DOCS" -> {
                            handleKycSuccess(KYC_SUCCESS.ADDITIONAL_DOC_KYC)
                            return
                        }
                        "QRIS_W_DOCS" -> {
                            handleKycSuccess(KYC_SUCCESS.ADDITIONAL_DOC_QRIS)
                            return
                        }
                        "IS_BNPL" -> {
                            handleKycSuccess(KYC_SUCCESS.IS_BNPL)
                            return
                        }
                        "BASIC_QRIS" -> {
                            handleKycSuccess(KYC_SUCCESS.BASIC_QRIS)
                            return
                        }
                        "BASIC_KYC" -> {
                            handleKycSuccess(KYC_SUCCESS.BASIC_KYC)
                            return
                        }
                        "BMU_RE_KYC" -> {
                            handleKycSuccess(KYC_SUCCESS.BMU_RE_KYC)
                            return
                        }
                        "KYC_EDC_ORDER_DETAIL" -> {
                            handleKycSuccess(KYC_SUCCESS.KYC_EDC_ORDER_DETAIL)
                            return
                        }
                        "IS_BNPL_REGISTRATION_COMMERCE" -> {
                            handleKycSuccess(KYC_SUCCESS.IS_BNPL_REGISTRATION_COMMERCE)
                            return
                        }
                        "IS_LENDING" -> {
                            handleKycSuccess(KYC_SUCCESS.IS_LENDING)
                            return
                        }
                    }
                    if (getKycRedirectionData().containsKey(tempCameraType)) {
                        handleKycSuccess(tempCameraType)
                    }
                } else {
                    GenericDialog.create(this) {
                        webView?.loadUrl("javascript:onRetry()")
                    }.show()
                }
            }

            is CameraKycV2ViewModel.Event.KycProviderReceived -> {
                // Nothing happens when no use case is pending. The recommended selfie resolution
                // for this SDK comes from getUploadValidations().SELFIE. When that entry or a
                // matching resolution is missing, the width and height extras are null.
                val popularUseCase = tempCameraType
                if (popularUseCase != null) {
                    val resolution = with(ImageUtils) { getUploadValidations().SELFIE?.recommendedResolutionForOS.findResolutionForSdk() }

                    when (event.kycProvider) {
                        // The LANVIRA provider starts the external liveness SDK through
                        // launchLanvira. Any other provider opens CameraKycV2Activity, whose
                        // result returns under RC_CAMERA.
                        KYCProvider.LANVIRA -> {
                            launchLanvira()
                        }

                        else -> {
                            // Everything the in-app selfie screen needs travels as extras: tokens
                            // and URLs from the open getters, the SELFIE size limit, JPEG quality,
                            // the page's props and the flow flags. Validation is switched off here
                            // by passing a null upload_validation and perform_validations false.
                            val intent = Intent(this, CameraKycV2Activity::class.java)
                            intent.putExtra("use_case", popularUseCase)
                            intent.putExtra("auth_token", getAppToken())
                            intent.putExtra("base_url", getJanusUrl())
                            intent.putExtra("check_luminosity", getLuminosityCheck())
                            intent.putExtra("min_luminosity", getMinLuminosity())
                            intent.putExtra("compression_size", getPhotoCompressionSize())
                            intent.putExtra("auth_url", getAuthUrl())
                            intent.putExtra("session_token", getSessionToken())
                            intent.putExtra("file_size_limit", getFileSizeLimits().SELFIE)
                            intent.putExtra("image_quality", getImageQuality())
                            intent.putExtra("upload_validation", null as Parcelable?)
                            intent.putExtra("resolution_width", resolution?.width)
                            intent.putExtra("resolution_height", resolution?.height)
                            intent.putExtra("perform_validations", false)
                            intent.putExtra("event_props", eventProps)
                            intent.putExtra("kyc_provider", event.kycProvider)
                            intent.putExtra("kyc_flow", kycFlow)
                            intent.putExtra("re_kyc_type", reKycType)
                            intent.putExtra("is_miniatm", isMiniAtm)
                            startActivityForResult(intent, RC_CAMERA)
                        }
                    }
                }
            }

            // The mismatch dialog's action asks for the provider again. RC_CAMERA results that
            // carry KYC_PROVIDER_MISMATCH take the same path.
            CameraKycV2ViewModel.Event.KycProviderMismatch -> {
                GenericDialog.create(this) {
                    requestKycProvider()
                }.show()
            }
        }
    }

    /**
     * Last step of the physical-visit flow, fed by geocodeLocation. An address is accepted only if
     * isAddressWithinVisitRange says so. That method returns false in this class, so without an
     * override every address leads to the out-of-range sheet.
     */
    internal fun handleGeocodingEvent(event: GeocodingViewModel.Event) {
        when (event) {
            is GeocodingViewModel.Event.AddressFound -> {
                // Stamped before parsing, so the reported duration covers both the location fix
                // and the geocoding.
                locationFoundTimeInMillis = System.currentTimeMillis()
                val finalAddressJson = event.address
                val finalAddressObject: JsonObject? = Gson().fromJson(finalAddressJson, JsonObject::class.java)
                // A missing "city" becomes an empty string, and the event is still tracked with
                // it.
                val city = finalAddressObject?.get("city")?.asString.orEmpty()
                if (isAddressWithinVisitRange(finalAddressJson)) {
                    // In range, the page receives the same address object with an added use_case
                    // of "physical_visit", escaped for a single-quoted JS string.
                    finalAddressObject?.addProperty("use_case", "physical_visit")
                    webView?.loadUrl("javascript:selectAddressCallback('" + escapeForJs(Gson().toJson(finalAddressObject)) + "')")
                    trackLocationEvent(isCityInRange = true, city = city, address = finalAddressJson)
                } else {
                    // The out-of-range sheet cannot be cancelled. Its click arrives in
                    // handleBottomSheetClick, which finishes the activity.
                    LocationNotDetectedBottomSheet.newInstance(isCancelable = false, useCase = LocationNotDetectedBottomSheet.UseCase.LOCATION_OUT_OF_RANGE)
                        .show(supportFragmentManager, "location_not_detected_bottom_sheet")
                    trackLocationEvent(isCityInRange = false, city = city)
                }
                // Runs on both paths, so the fetching dialog never stays up after an address
                // arrives.
                dialog?.dismiss()
            }

            is GeocodingViewModel.Event.AddressError -> {
                // A geocoding failure closes the activity, then logs the failure with the
                // exception message as the reason.
                finish()
                trackLocationEvent(askForPermission = true, isSuccess = false, failedReason = event.exception.message)
            }
        }
    }

    /**
     * The answer comes back to handleGeocodingEvent as an event from GeocodingViewModel.
     */
    internal fun geocodeLocation(it: Location) {
        geoCodingVM.geocodeAddress(it.latitude, it.longitude)
    }

    /**
     * Decodes the file and re-encodes it as JPEG at quality 100, so the output is always JPEG even
     * for PNG input and can be larger than the file. Base64.DEFAULT inserts line breaks into the
     * text. A file that BitmapFactory cannot decode yields a null bitmap, and compress then
     * throws.
     */
    fun encodeImageToBase64(imageFile: File): String {
        val bitmap = FileInputStream(imageFile).use { BitmapFactory.decodeStream(it) }
        val outputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        val byteArray = outputStream.toByteArray()
        return Base64.encodeToString(byteArray, Base64.DEFAULT)
    }

    // Escapes a value for use inside a single-quoted JavaScript string literal.
    private fun escapeForJs(value: String?): String =
        value.toString()
            .replace("\\", "\\\\")
            .replace("'", "\\'")
            .replace("\n", "\\n")
            .replace("\r", "\\r")

    /**
     * Builds the request_physical_verification_location event and passes it to trackEvent, which
     * is empty in this class, so the data reaches analytics only in subclasses that override it.
     * Duration is whole seconds by integer division: started at 1000 ms and found at 13700 ms
     * gives 12700 / 1000 = 12.
     */
    private fun trackLocationEvent(
        askForPermission: Boolean = true,
        isSuccess: Boolean = true,
        failedReason: String? = null,
        isCityInRange: Boolean = false,
        city: String = "",
        address: String = ""
    ) {
        trackEvent(
            "request_physical_verification_location",
            AnalyticsUtil.toJsonString(
                linkedMapOf(
                    "get_location_permission" to if (askForPermission) "YES" else "NO",
                    "get_location" to if (isSuccess) "success" else "failed",
                    "get_location_failed_reason" to failedReason,
                    "get_location_time_in_seconds" to (locationFoundTimeInMillis - locationRequestStartedTimeInMillis) / 1000,
                    "city_in_sales_area" to if (isCityInRange) "YES" else "NO",
                    "city_location" to city,
                    "address" to address
                )
            )
        )
    }

    /**
     * Registered in onCreate and unregistered in onDestroy. For a completed download it looks up
     * the file's URI, offers a snackbar to open it, and tells the page through
     * downloadCompleted(). A broadcast without extras is ignored.
     */
    private var downloadComplete = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            //check if the broadcast message is for our Enqueued download
            val action = intent.action
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == action) {
                val bundle = intent.extras
                if (bundle != null) {
                    val downloadId = bundle.getLong(DownloadManager.EXTRA_DOWNLOAD_ID)
                    val manager =
                        getSystemService(DOWNLOAD_SERVICE) as DownloadManager
                    // getUriForDownloadedFile returns null when the download did not succeed. The
                    // snackbar is then skipped, but the page still gets downloadCompleted().
                    showSnackbarToOpenDownloadedFile(manager.getUriForDownloadedFile(downloadId))
                    webView?.loadUrl("javascript:downloadCompleted()")
                }
            }
        }
    }

    private fun showSnackbarToOpenDownloadedFile(uri: Uri?) {
        if (uri == null) return
        // The snackbar stays for 5000 ms. The action colour is set by taking the first child of
        // the snackbar view as a SnackbarContentLayout, which relies on the Material layout
        // putting it there.
        val snackbar = Snackbar.make(
            findViewById<View>(android.R.id.content),
            getString(R.string.sg_file_downloaded),
            5000
        )
        snackbar.setAction(R.string.sg_view, TaggedClickListener(17, uri, this))
        val color = ContextCompat.getColor(this, com.garlazo.ui_component.R.color.colorPrimary)
        ((snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(color)
        snackbar.show()
    }

    /**
     * allowDebug true calls the static setWebContentsDebuggingEnabled, which applies to every
     * WebView in the process. getLink is the start URL; null ends onCreate before the page loads.
     */
    abstract fun allowDebug(): Boolean
    abstract fun getTitleText(): String?
    abstract fun getDeeplinkScheme(): String?
    abstract fun getLink(): String?
    open fun getAppToken(): String? = null

    /**
     * Both luminosity values are forwarded to CameraKycActivity and CameraKycV2Activity.
     */
    open fun getLuminosityCheck(): Boolean = false
    open fun getMinLuminosity(): Float = 0F

    /**
     * Shows the same sheet as an ApiError event, with the service-error flag taken from the
     * caller.
     */
    override fun showError(isServiceError: Boolean, message: String?) {
        val sheet = ErrorBottomSheet.newInstance(
            isServiceError,
            false,
            true,
            message
        )

        sheet.show(supportFragmentManager, "ErrorBottomSheet")
    }

    /**
     * SELFIE_WITH_KTP shares the KTP limit, MH_TICKET uses MH_TICKET_IMAGE, and every other type,
     * null included, uses OTHERS. getUploadValidation below uses the same mapping, so the two must
     * change together.
     */
    fun getFileSizeLimit(type: String?): Long {
        return when (type) {
            "KTP" -> getFileSizeLimits().KTP
            "SELFIE_WITH_KTP" -> getFileSizeLimits().KTP
            "MH_TICKET" -> getFileSizeLimits().MH_TICKET_IMAGE
            else -> getFileSizeLimits().OTHERS
        }
    }

    fun getUploadValidation(type: String?): UploadsValidation? {
        return when (type) {
            "KTP" -> getUploadValidations().KTP
            "SELFIE_WITH_KTP" -> getUploadValidations().KTP
            "MH_TICKET" -> getUploadValidations().MH_TICKET_IMAGE
            else -> getUploadValidations().OTHERS
        }
    }

    /**
     * Returns true when the file fails validation and the error sheet has been shown; callers stop
     * on true. ImageUtils builds the message, and null means the file passed. A null type is
     * validated as an empty string.
     */
    fun checkImageSizeLimit(file: File, type: String?): Boolean {
        val validation = getUploadValidation(type)
        val message = ImageUtils.getValidationErrorMessage(
            this,
            ImageUtils.validateUpload(this, file, validation, type ?: ""),
            validation
        )
        if(message != null) {
            SizeLimitErrorBS.newInstance(
                sizeLimit = getFileSizeLimit(type),
                errorMessage = message
            ).show(supportFragmentManager, "SizeLimitErrorBS")
            return true
        }

        return false
    }
    /**
     * Defaults a subclass can override. The compression size goes to CameraKycV2Activity. Quality
     * 80 is used by compressImage and the selfie screen. Both switches are off, so the resize path
     * runs and no validation happens.
     */
    open fun getPhotoCompressionSize(): Float = 1536F
    open fun getUploadValidations(): UploadsValidations { return UploadsValidations() }
    open fun getFileSizeLimits(): FileSizeLimits { return FileSizeLimits() }
    open fun performImageValidations() = false
    open fun shouldApplyNewCompression() = false
    open fun getImageQuality(): Int { return 80 }
    /**
     * Turns a capture result into chunks for batchCameraCallback. Null data, a missing filePath or
     * a file that no longer exists ends silently. The steps run in order: compress or resize,
     * optional validation, a crop for KTP only, Base64, then chunked delivery.
     */
    fun handleCameraResult(data: Intent?) {
        if (data == null) return
        val type = data.getStringExtra("type")
        val filePath = data.getStringExtra("filePath") ?: return
        var realFile = File(filePath)
        if (realFile.exists()) {
            // With new compression, the file that compressImage returns replaces realFile.
            // Otherwise resizeImageFile is called on the path and the same File is kept, with
            // target sizes 2048 for KTP, 900 for MH_TICKET and 1536 for any other type.
            realFile =
                if(shouldApplyNewCompression()) {
                    val uploadsValidation = getUploadValidation(type)
                    val resolution = with(ImageUtils) { uploadsValidation?.recommendedResolutionForOS.findResolutionForSdk() }
                    ImageUtils.compressImage(
                        context = this,
                        file = realFile,
                        sizeLimit = getFileSizeLimit(type),
                        imageQuality = getImageQuality(),
                        widthResolution = resolution?.width,
                        heightResolution = resolution?.height
                    )
                } else {
                    ImageUtils.resizeImageFile(
                        when {
                            (type == "KTP") -> 2048.0f
                            (type == "MH_TICKET") -> 900.0f
                            else -> 1536.0f
                        }, realFile.absolutePath
                    )
                    realFile
                }
            if (performImageValidations() && checkImageSizeLimit(realFile, type)) return
            val encoded: String =
                if (type == "KTP") {
                    val cropX = data.getIntExtra("imageXAxis", 1)
                    val cropY = data.getIntExtra("imageYAxis", 1)
                    val cropWidth = data.getIntExtra("imageWidth", 1)
                    val cropHeight = data.getIntExtra("imageHeight", 1)
                    val imageBitmap = FileInputStream(realFile).use { BitmapFactory.decodeStream(it) }

                    // ratioX and ratioY hold the width and height fractions; ratioWidth and
                    // ratioHeight hold the x and y offsets.
                    val ratioX =
                        cropWidth.toFloat() / resources.displayMetrics.widthPixels.toFloat()
                    val ratioY =
                        cropHeight.toFloat() / resources.displayMetrics.heightPixels.toFloat()
                    val ratioWidth =
                        cropX.toFloat() / resources.displayMetrics.widthPixels.toFloat()
                    val ratioHeight =
                        cropY.toFloat() / resources.displayMetrics.heightPixels.toFloat()

                    val croppedImage = Bitmap.createBitmap(
                        imageBitmap,
                        (imageBitmap.width * ratioWidth).roundToInt(), (imageBitmap.height * ratioHeight).roundToInt(),
                        (imageBitmap.width * ratioX).roundToInt(), (imageBitmap.height * ratioY).roundToInt()
                    )
                    val outputStream = ByteArrayOutputStream()
                    croppedImage.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                    val byteArray = outputStream.toByteArray()
                    Base64.encodeToString(byteArray, Base64.DEFAULT)
                } else {
                    encodeImageToBase64(realFile)
                }
            if (encoded.isEmpty()) {
                Toast.makeText(
                    this,
                    R.string.sg_unable_to_convert_image_to_base64, Toast.LENGTH_SHORT
                ).show()
            } else {
                // Example: 400000 characters become chunks of 195000, 195000 and 10000 with
                // indices 0, 1 and 2. Only the last chunk carries hasNext false.
                val list = encoded.chunked(195000)
                for (i in list.indices) {
                    val hasNext = if (i != list.size - 1) "true" else "false"
                    webView?.loadUrl("javascript:batchCameraCallback('${list[i]}', '$type', $hasNext, $i)")
                }
            }
        }
    }
    /**
     * The video quality and compression defaults are passed into VideoKycActivity.
     */
    open fun getVideoQuality() = "sd"
    open fun getCompressionQuality() = "low"
    open fun getEDCDevice(): DeviceDetails {
        return DeviceDetails()
    }
    /**
     * The keys here add to kycFlowConstants in onCreate and are matched against tempCameraType on
     * success. Both handleKycSuccess overloads do nothing unless a subclass overrides them.
     */
    open fun getKycRedirectionData(): HashMap<String, String> = hashMapOf()
    open fun handleKycSuccess(kycSuccessFrom: KYC_SUCCESS) { }
    open fun handleKycSuccess(kycFlowConst: String?) { }
    open fun isAddressWithinVisitRange(address: String): Boolean { return false }

    /**
     * getWebUserId's empty default goes to DefaultWebViewClient and to getUserIDCallback. getEnv's
     * "dev" default is mapped to "staging" by launchLanvira.
     */
    open fun getWebUserId(): String? = ""
    open fun getAuthUrl(): String? = null
    open fun getSessionToken() : String? = null
    open fun getAppsflyerId() : String? = null
    open fun getJanusUrl() : String? = null
    open fun getWebviewUserUUID() : String? = null
    open fun getAccountVerificationUrl() : String? = null
    open fun getEnv() : String = "dev"

    open fun getUserAgent() : String? = null
    open fun getLanviraCredentials() : LanviraCredentials? { return null }

    /**
     * When true, the toolbar stays hidden on every URL, both in onCreate and in onUrlChange.
     */
    open fun hideToolBar() = false

    open fun getToolbarColor(): Int? {
        return com.garlazo.ui_component.R.color.colorPrimary
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sg_activity_web)
        // The receiver is registered through ApiCompat.registerWebviewReceiver only when both the
        // device and the target SDK are 33 or higher; otherwise the plain registerReceiver is
        // used. This happens before the try block, so onDestroy's unregister has a matching
        // registration even when setup returns early.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && applicationInfo.targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
            ApiCompat.registerWebviewReceiver(
                this,
                downloadComplete,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            )
        } else {
            registerReceiver(
                downloadComplete,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            )
        }

        // Any exception during WebView setup falls back to opening getLink() in another app with
        // ACTION_VIEW and logs the exception. A failure there is logged too.
        try {
            this@BaseWebviewActivity.webView = findViewById(R.id.web_view)
            // These returns leave onCreate entirely, so the ViewModels and kycFlowConstants below
            // are not set up either.
            if (webView == null) return
            if (getLink() == null) return

            backImage = findViewById(R.id.back_icon)
            pbLoading = findViewById(R.id.pb_loading)
            titleTv = findViewById(R.id.title)
            titleTv?.text = getTitleText()
            toolbar = findViewById(R.id.toolbar)
            toolbar?.setBackgroundResource(getToolbarColor() ?: com.garlazo.ui_component.R.color.colorPrimary)
            currentUrl = getLink()
            // Known API URLs hide the toolbar. onUrlChange applies the same rule on each
            // navigation.
            val isKnownUrl = Utils.isKnownApiUrl(currentUrl)
            toolbar?.visibility = if (isKnownUrl) View.GONE else View.VISIBLE
            // This activity is passed twice: as the context and as the WebViewClientListener.
            webView?.webViewClient =
                DefaultWebViewClient(
                    this,
                    getDeeplinkScheme(),
                    getAppToken(),
                    getWebUserId(),
                    getAppsflyerId(),
                    this
                )
            webView?.webChromeClient = DefaultChromeClient()
            // Script must run, since every result reaches the page as a javascript: URL.
            webView?.settings?.javaScriptEnabled = true
            webView?.settings?.allowContentAccess = true
            webView?.settings?.allowFileAccess = true
            if (allowDebug()) {
                WebView.setWebContentsDebuggingEnabled(true)
            }
            if (hideToolBar()) {
                toolbar?.visibility = View.GONE
            }

            // The page sees the bridge as BukuWebContainer. The bridge holds the activity through
            // a WeakReference and also receives it as the listener.
            webView?.addJavascriptInterface(
                BwWebInterface(WeakReference(this), this),
                "BukuWebContainer"
            )
            webView?.settings?.domStorageEnabled = true
            webView?.settings?.builtInZoomControls = true
            webView?.settings?.displayZoomControls = false

            // The user agent changes only when a subclass supplies one.
            getUserAgent()?.let {
                webView?.settings?.userAgentString = it
            }

            webView?.loadUrl(this.getLink()!!)
            backImage?.setImageResource(R.drawable.sg_vector_back2)
            backImage?.setOnClickListener(OnClickDispatcher(this, 4))
        } catch (e: Exception) {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(this.getLink())))
                Utils.broadcastLogException(this, e)
            } catch (ignored: Exception) {
                Utils.broadcastLogException(this, ignored)
            }
        }

        // CameraKycV2ViewModel also observes the lifecycle itself. Its base and verification URLs
        // are set before any getKycProvider call can happen.
        viewModel = ViewModelProvider(this).get(CameraKycV2ViewModel::class.java)
        geoCodingVM = ViewModelProvider(this).get(GeocodingViewModel::class.java)
        viewModel.setBaseUrl(getJanusUrl())
        viewModel.setAccountVerificationUrl(getAccountVerificationUrl())
        lifecycle.addObserver(viewModel)
        viewModel.event.observe(this) { handleCameraKycEvent(it) }
        geoCodingVM.observeEvent.observe(this) { handleGeocodingEvent(it) }

        // Filled once per instance, after the ViewModels exist. openCamera and the permission
        // result check this list.
        kycFlowConstants.addAll(Constant.kycDocumentTypes)
        kycFlowConstants.addAll(getKycRedirectionData().keys)
    }

    /**
     * The ErrorBottomSheet action asks the page to retry through onRetry().
     */
    override fun action() {
        webView?.loadUrl("javascript:onRetry()")
    }

    /**
     * A null token reaches the page as the text "null", because of the string template.
     */
    override fun webviewGetToken() {
        webView?.loadUrl("javascript:getTokenCallback('${getAppToken()}')")
    }

    override fun onCloseWebview() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration at the start of onCreate.
        unregisterReceiver(downloadComplete)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            INPUT_FILE_REQUEST_CODE -> {
                if (resultCode == RESULT_OK) {
                    // A result without dataString sends null, the same as a cancel. The callback
                    // is cleared afterwards so the next chooser starts with nothing pending.
                    val result = data?.dataString?.let { arrayOf(Uri.parse(it)) }
                    mFilePathCallback?.onReceiveValue(result)
                } else {
                    mFilePathCallback?.onReceiveValue(null)
                }
                mFilePathCallback = null
            }

            // An OK result starts the location fix. Any other result logs gps_disabled and shows
            // the not-detected sheet.
            REQUEST_CODE_GPS -> {
                if (RESULT_OK == resultCode) {
                    requestCurrentLocation()
                } else {
                    trackLocationEvent(askForPermission = true, isSuccess = false, failedReason = "gps_disabled")
                    showLocationNotDetectedBottomSheet()
                }
            }

            // Refund flow started by openRefundBank. Choosing "add bank" leads to PIN, then
            // AddBankAccountActivity under RC_PIN_ADD_BANK, and its result under
            // RC_SET_REFUND_RESULT brings the new details. Choosing an existing account stores its
            // details first, then asks for the PIN under RC_PIN_SELECT.
            RC_REFUND_BANK_SELECTED -> {
                if (resultCode == RESULT_OK) {
                    if (data?.getBooleanExtra("add_bank", false) == true) {
                        val pinIntent = Intent(this, NewPaymentPinActivity::class.java)
                        pinIntent.putExtra("usecase", "PIN_CONFIRM")
                        startActivityForResult(pinIntent, RC_PIN_ADD_BANK)
                    } else {
                        bankName = data?.getStringExtra("bank_name")
                        bankLogo = data?.getStringExtra("bank_logo")
                        accountNumber = data?.getStringExtra("account_number")
                        accountName = data?.getStringExtra("user_name")

                        val pinIntent = Intent(this, NewPaymentPinActivity::class.java)
                        pinIntent.putExtra("usecase", "PIN_CONFIRM")
                        startActivityForResult(pinIntent, RC_PIN_SELECT)
                    }
                }
            }

            RC_SET_REFUND_RESULT -> {
                if (resultCode == RESULT_OK) {
                    bankName = data?.getStringExtra("bank_name")
                    bankLogo = data?.getStringExtra("bank_logo")
                    accountNumber = data?.getStringExtra("account_number")
                    accountName = data?.getStringExtra("user_name")

                    // A field missing from the result passes through escapeForJs as the text
                    // "null".
                    webView?.loadUrl("javascript:bankDetailsCallback('${escapeForJs(bankName)}', '${escapeForJs(bankLogo)}', '${escapeForJs(accountNumber)}', '${escapeForJs(accountName)}')")
                }
            }

            RC_PIN_ADD_BANK -> {
                if (resultCode == RESULT_OK) {
                    val refundIntent = Intent(this, AddBankAccountActivity::class.java)
                    refundIntent.putExtra("paymentType", "4")
                    refundIntent.putExtra("entryPoint", "payment_details")
                    refundIntent.putExtra("hasBankAccount", true)
                    refundIntent.putExtra("showTutorial", false)
                    startActivityForResult(refundIntent, RC_SET_REFUND_RESULT)
                }
            }

            // Sends the details stored when the account was chosen; no bank data comes with the
            // PIN result.
            RC_PIN_SELECT -> {
                if (resultCode == RESULT_OK) {
                    webView?.loadUrl("javascript:bankDetailsCallback('${escapeForJs(bankName)}', '${escapeForJs(bankLogo)}', '${escapeForJs(accountNumber)}', '${escapeForJs(accountName)}')")
                }
            }

            // Only RESULT_OK is handled. The provider-mismatch flag is checked first, then the
            // type table, then the redirection keys. Only types outside all three reach
            // handleCameraResult.
            RC_CAMERA -> {
                if (resultCode == RESULT_OK) {
                    if(data?.getBooleanExtra(KYC_PROVIDER_MISMATCH, false) == true) {
                        requestKycProvider()
                        return
                    }

                    // The same table as in handleCameraKycEvent; both must gain any new use case.
                    when (tempCameraType) {
                        "IS_BNPL_REGISTRATION_PPOB" -> {
                            handleKycSuccess(KYC_SUCCESS.IS_BNPL_REGISTRATION_PPOB)
                            return
                        }
                        "KYC_W_DOCS" -> {
                            handleKycSuccess(KYC_SUCCESS.ADDITIONAL_DOC_KYC)
                            return
                        }
                        "QRIS_W_DOCS" -> {
                            handleKycSuccess(KYC_SUCCESS.ADDITIONAL_DOC_QRIS)
                            return
                        }
                        "IS_BNPL" -> {
                            handleKycSuccess(KYC_SUCCESS.IS_BNPL)
                            return
                        }
                        "BASIC_QRIS" -> {
                            handleKycSuccess(KYC_SUCCESS.BASIC_QRIS)
                            return
                        }
                        "BASIC_KYC" -> {
                            handleKycSuccess(KYC_SUCCESS.BASIC_KYC)
                            return
                        }
                        "BMU_RE_KYC" -> {
                            handleKycSuccess(KYC_SUCCESS.BMU_RE_KYC)
                            return
                        }
                        "KYC_EDC_ORDER_DETAIL" -> {
                            handleKycSuccess(KYC_SUCCESS.KYC_EDC_ORDER_DETAIL)
                            return
                        }
                        "IS_BNPL_REGISTRATION_COMMERCE" -> {
                            handleKycSuccess(KYC_SUCCESS.IS_BNPL_REGISTRATION_COMMERCE)
                            return
                        }
                        "IS_LENDING" -> {
                            handleKycSuccess(KYC_SUCCESS.IS_LENDING)
                            return
                        }
                    }
                    if(getKycRedirectionData().containsKey(tempCameraType)) {
                        handleKycSuccess(tempCameraType)
                        return
                    }
                    handleCameraResult(data)
                }
            }

            // The file path comes from the MediaStore DATA column, or from the URI's own path when
            // the query returns no cursor. Every gallery image is treated as MH_TICKET: its limit,
            // its validation, the 900 resize, and the type sent to batchCameraCallback.
            RC_GALLERY -> {
                if (resultCode == RESULT_OK && data != null) {
                    val path = data.data?.let {
                        val proj = arrayOf(MediaStore.Images.Media.DATA)
                        val cursor = contentResolver.query(it, proj, null, null, null)
                        if (cursor != null) {
                            cursor.use { c ->
                                val columnIndex = c.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                                c.moveToFirst()
                                c.getString(columnIndex)
                            }
                        } else {
                            it.path
                        }
                    }
                    if (path != null) {
                        val imagePickerFile = File(path)
                        if (imagePickerFile.exists()) {
                            val realFile =
                                if (shouldApplyNewCompression()) {
                                    val uploadsValidation = getUploadValidation("MH_TICKET")
                                    val resolution = with(ImageUtils) { uploadsValidation?.recommendedResolutionForOS.findResolutionForSdk() }
                                    ImageUtils.compressImage(
                                        context = this,
                                        file = imagePickerFile,
                                        sizeLimit = getFileSizeLimit("MH_TICKET"),
                                        imageQuality = getImageQuality(),
                                        widthResolution = resolution?.width,
                                        heightResolution = resolution?.height
                                    )
                                } else {
                                    ImageUtils.resizeImageFile(900.0f, imagePickerFile.absolutePath)
                                    imagePickerFile
                                }
                            if (performImageValidations() && checkImageSizeLimit(
                                    realFile,
                                    "MH_TICKET"
                                )
                            ) return

                            val list = encodeImageToBase64(realFile).chunked(195000)
                            for (i in list.indices) {
                                val hasNext = if (i != list.size - 1) "true" else "false"
                                webView?.loadUrl("javascript:batchCameraCallback('${list[i]}', 'MH_TICKET', $hasNext, $i)")
                            }
                        }
                    }
                }
            }

            RC_FILE_PICKER -> {
                if (resultCode == RESULT_OK && data != null) {
                    val uri = data.data
                    // When FileUtils finds no path, the content is copied into a new file named by
                    // the current milliseconds with a .pdf extension, even for images. The file
                    // goes under temp_dir in the first external media dir, or into filesDir when
                    // that directory cannot be used. Its reference is kept in
                    // ImageUtils.outputFile.
                    var filePath = FileUtils(this).getPathFromUri(uri)
                    if (filePath == null) {
                        val resolver = contentResolver
                        val externalRoot = externalMediaDirs.firstOrNull()
                        var tempDir: File? = externalRoot?.let {
                            File(it, TEMP_DIR).apply { mkdirs() }
                        }
                        if (tempDir == null || !tempDir.exists()) {
                            tempDir = filesDir
                        }
                        ImageUtils.outputFile = File(tempDir, "${Date().time}.pdf")
                        resolver.openInputStream(uri!!)?.use { inputStream ->
                            ImageUtils.outputFile?.outputStream()?.use { outputStream ->
                                inputStream.copyTo(outputStream)
                            }
                        }
                        filePath = ImageUtils.outputFile?.absolutePath
                    }

                    filePath?.let {
                        val imagePickerFile = File(it)
                        val fileType = ImageUtils.getFileType(imagePickerFile)
                        // && binds tighter than ||. The block returns when validation is on, the
                        // file is not an image and it fails the check, or when the file does not
                        // exist. Images are validated later, after compression.
                        if (performImageValidations() && fileType != "IMAGE" && checkImageSizeLimit(imagePickerFile, "MH_TICKET") || !imagePickerFile.exists()) return@let
                        if (fileType == "IMAGE") {
                            val realFile =
                                if (shouldApplyNewCompression()) {
                                    val uploadsValidation =
                                        getUploadValidation("MH_TICKET")
                                    val resolution =
                                        with(ImageUtils) { uploadsValidation?.recommendedResolutionForOS.findResolutionForSdk() }
                                    ImageUtils.compressImage(
                                        context = this,
                                        file = imagePickerFile,
                                        sizeLimit = getFileSizeLimit("MH_TICKET"),
                                        imageQuality = getImageQuality(),
                                        widthResolution = resolution?.width,
                                        heightResolution = resolution?.height
                                    )
                                } else {
                                    ImageUtils.resizeImageFile(
                                        900.0f,
                                        imagePickerFile.absolutePath
                                    )
                                    imagePickerFile
                                }
                            if (performImageValidations() && checkImageSizeLimit(realFile, "MH_TICKET")) return@let
                            // Besides the optional validation, every image is checked against the
                            // MH_TICKET limit. An oversize file shows a GenericDialog whose action
                            // does nothing.
                            if (realFile.length() > getFileSizeLimit("MH_TICKET")) {
                                GenericDialog.create(this) {}.show()
                                return@let
                            }
                            val base64Data = encodeImageToBase64(realFile)
                            val list = base64Data.chunked(195000)
                            for (i in list.indices) {
                                val hasNext = if (i != list.size - 1) "true" else "false"
                                webView?.loadUrl("javascript:batchPDFImagePickerCallback('${list[i]}', 'IMAGE', $hasNext, $i)")
                            }
                            return@let
                        }
                        // PDFs are checked against MH_TICKET_PDF, then read again from the
                        // original URI in 1024-byte blocks. Any exception gives null, and the page
                        // gets an error text with only two arguments. Types other than IMAGE and
                        // PDF send nothing.
                        if (fileType == "PDF") {
                            if (imagePickerFile.length() > getFileSizeLimits().MH_TICKET_PDF) {
                                GenericDialog.create(this) {}.show()
                                return@let
                            }
                            val base64Data: String? = try {
                                contentResolver.openInputStream(uri!!).use { inputStream ->
                                    val byteArrayOutputStream = ByteArrayOutputStream()
                                    val buffer = ByteArray(1024)
                                    var len: Int
                                    while (inputStream!!.read(buffer)
                                            .also { len = it } != -1
                                    ) {
                                        byteArrayOutputStream.write(buffer, 0, len)
                                    }
                                    val byteArray = byteArrayOutputStream.toByteArray()
                                    Base64.encodeToString(byteArray, Base64.DEFAULT)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }

                            if (base64Data != null) {
                                val list = base64Data.chunked(195000)
                                for (i in list.indices) {
                                    val hasNext =
                                        if (i != list.size - 1) "true" else "false"
                                    webView?.loadUrl("javascript:batchPDFImagePickerCallback('${list[i]}', 'PDF', $hasNext, $i)")
                                }
                            } else {
                                webView?.loadUrl("javascript:batchPDFImagePickerCallback('Unable to convert pdf to base64', 'PDF')")
                            }
                        }
                    }
                }
            }

            // is_from_qris from the result chooses BASIC_QRIS_VIDEO or ADDITIONAL_DOC_KYC_VIDEO.
            // Missing extras count as false.
            RC_VIDEO -> {
                if (resultCode == RESULT_OK) {
                    val isFromQris = data?.extras?.getBoolean("is_from_qris", false) ?: false
                    handleKycSuccess(if (isFromQris) KYC_SUCCESS.BASIC_QRIS_VIDEO else KYC_SUCCESS.ADDITIONAL_DOC_KYC_VIDEO)
                }
            }

            // Runs whatever the result code. The address is sent first, then the image through
            // handleCameraResult, which returns at once on null data.
            RC_LOCATION_AND_IMAGE -> {
                if (data != null) {
                    val getAddress = data.getStringExtra("ADDRESS")
                    getAddress?.let {
                        webView?.loadUrl("javascript:selectAddressCallback('${escapeForJs(it)}')")
                    }
                }
                handleCameraResult(data)
            }
        }
    }

    /**
     * Analytics bridges from the page do nothing here; subclasses override them to forward events.
     */
    override fun sendMoengageEvent(eventName: String, jsonProp: String?) {
    }

    override fun sendAppsflyerEvent(eventName: String, jsonProp: String?) {
    }

    override fun trackEvent(eventName: String, eventProp: String) {
    }

    override fun trackEvent(
        eventName: String, jsonProp: String?,
        amplitude: Boolean, cleverTap: Boolean, firebase: Boolean, appsFlyer: Boolean, tiktokEventName: String?
    ) {
    }

    override fun trackUserProperty(propName: String, propValue: String) {
    }

    override fun trackEventOnLinkRunner(eventName: String, eventProp: String) {
    }

    override fun onSetTitle(text: String?) {
        titleTv?.text = text
    }

    /**
     * Updates the URL and toolbar on every navigation reported by DefaultWebViewClient;
     * hideToolBar can only hide the toolbar, never show it.
     */
    override fun onUrlChange(url: String) {
        currentUrl = url
        val isKnownUrl = Utils.isKnownApiUrl(url)
        toolbar?.visibility = if (isKnownUrl || hideToolBar()) View.GONE else View.VISIBLE
    }

    override fun getAppVersion() = Unit

    /**
     * Checks only CAMERA, so it is the gate for all still-camera screens.
     */
    fun allPermissionsGranted() = REQUIRED_PERMISSIONS.all {
        ContextCompat.checkSelfPermission(
            baseContext,
            it
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Camera and microphone only; the storage permission in REQUIRED_PERMISSIONS_VIDEO is not
     * checked.
     */
    private fun videoPermissionsGranted() = allPermissionsGranted() &&
        ContextCompat.checkSelfPermission(baseContext, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_CODE_LOCATION -> {
                // Empty grantResults, as from a cancelled request, counts as a denial.
                if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    trackLocationEvent(askForPermission = false, isSuccess = false, failedReason = "permission_denied")
                    showLocationNotDetectedBottomSheet()
                } else {
                    startLocationCallback()
                }
            }
            // The gallery, chooser and picker codes each reopen their screen only when the first
            // permission was granted. A denial does nothing.
            GALLERY_EXTERNAL_STORAGE -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivityForResult(
                        Intent.createChooser(galleryIntent, "select image"),
                        RC_GALLERY
                    )
                }
            }
            WRITE_EXTERNAL_STORAGE -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivityForResult(chooserIntent, INPUT_FILE_REQUEST_CODE)
                }
            }
            RC_FILE_PICKER -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startImagePDFPicker()
                }
            }
            // Reads the tempCameraType stored by openCamera. Types in kycFlowConstants go through
            // the provider request. Store-channel types and all others open CameraKycActivity with
            // the same arguments. A denial does nothing.
            REQUEST_CODE_PERMISSIONS -> {
                if (allPermissionsGranted()) {
                    this.tempCameraType?.let {
                        if (kycFlowConstants.contains(it)) {
                            requestKycProvider()
                        } else if (Constant.storeChannelTypes.contains(it)) {
                            val intent = CameraKycActivity.createIntent(
                                this,
                                this.tempCameraType,
                                checkLuminosity = getLuminosityCheck(),
                                minLuminosity = getMinLuminosity(),
                                isMiniAtm = isMiniAtm,
                            )
                            startActivityForResult(intent, RC_CAMERA)
                        } else {
                            startActivityForResult(
                                CameraKycActivity.createIntent(
                                    this,
                                    this.tempCameraType,
                                    checkLuminosity = getLuminosityCheck(),
                                    minLuminosity = getMinLuminosity(),
                                    isMiniAtm = isMiniAtm
                                ),
                                RC_CAMERA
                            )
                        }
                    } ?: run {
                        startActivityForResult(
                            CameraKycActivity.createIntent(
                                this,
                                tempCameraType,
                                checkLuminosity = getLuminosityCheck(),
                                minLuminosity = getMinLuminosity(),
                                isMiniAtm = isMiniAtm
                            ),
                            RC_CAMERA
                        )
                    }
                }
            }
            // Builds the intent from the fields that openVideoKyc stored before asking.
            REQUEST_CODE_PERMISSIONS_VIDEO -> {
                if (videoPermissionsGranted()) {
                    val intent = VideoKycActivity.createIntent(
                        this,
                        inputIds,
                        isFromQris,
                        getAppToken(),
                        getJanusUrl(),
                        ktpName,
                        getAuthUrl(),
                        getSessionToken(),
                        getFileSizeLimits().VIDEO,
                        getVideoQuality(),
                        getCompressionQuality()
                    )
                    startActivityForResult(intent, RC_VIDEO)
                }
            }
        }
    }

    override fun onBackPressed() {
        // On a known API URL the page handles back through onBackPressed(). Otherwise the WebView
        // history is used, and the activity closes only when there is none.
        if (Utils.isKnownApiUrl(currentUrl)) {
            webView?.loadUrl("javascript:onBackPressed()")
        } else if (webView?.canGoBack() == true) {
            webView?.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The page is told first through getAndroidBackPressed(). Then the WebView goes back in
     * history or the activity closes. timerFinished calls this too.
     */
    override fun handleBackPress() {
        webView?.loadUrl("javascript:getAndroidBackPressed()")
        if (webView?.canGoBack()!!) {
            webView?.goBack()
            return
        }
        super.onBackPressed()
    }

    override fun callIntent(url: String?) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(url)
        // The URL opens only when some activity resolves it; otherwise the call is ignored.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }

    override fun downloadFile(url: String, fileName: String) {
        val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val target = File(downloadsDir, fileName)
        // Keeps the target inside the public Downloads directory. A fileName such as "../x.apk"
        // resolves outside it, and nothing is enqueued.
        if (!target.canonicalPath.startsWith(downloadsDir.canonicalPath + File.separator)) return
        val request = DownloadManager.Request(Uri.parse(url))
        request.allowScanningByMediaScanner()
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        (getSystemService(DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
    }

    override fun hideKeyboard() {
        // With no focused view a fresh View is used, whose window token is null.
        hideKeyboardFrom(this, currentFocus ?: View(this))
    }

    open fun hideKeyboardFrom(context: Context?, view: View?) {
        if (view != null && context != null) {
            try {
                val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun openKeyboard() {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // toggleSoftInput shows the keyboard when it is hidden and hides it when it is shown.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun lockRotation(orientation: String) {
        // Matching ignores case, and the sensor variants allow both portrait or both landscape
        // directions. Any other string leaves the orientation unchanged.
        if (orientation.equals("portrait", ignoreCase = true)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        } else if (orientation.equals("landscape", ignoreCase = true)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
    }

    override fun launchActivityForResult(requestType: String) {
    }

    override fun redirectToDedicatedLoanBook() {
    }

    open fun restartKyc() {
    }

    override fun redirectVidaSign(url: String?) {
    }

    override fun shareCalled() {
    }

    override fun webGetUserId() {
        // The ID callbacks insert the getter value into the template as is; the base getWebUserId
        // gives an empty string and the UUID getter gives null.
        webView?.loadUrl("javascript:getUserIDCallback('${getWebUserId()}')")
    }

    override fun webViewGetUserUUID() {
        webView?.loadUrl("javascript:getUserUUIDCallback('${getWebviewUserUUID()}')")
    }

    override fun openCamera(type: String?) {
        // Ignored while a provider request shows the loading bar. Otherwise the type is stored
        // first so the permission result can reuse it.
        if (pbLoading?.isVisible == true) return
        tempCameraType = type
        if (allPermissionsGranted()) {
            // Null, empty and unlisted types open CameraKycActivity directly. Listed types wait
            // for the provider answer in handleCameraKycEvent.
            if (!type.isNullOrEmpty() && kycFlowConstants.contains(type)) {
                requestKycProvider()
            }  else {
                startActivityForResult(
                    CameraKycActivity.createIntent(
                        activity = this,
                        type = type,
                        checkLuminosity = getLuminosityCheck(),
                        minLuminosity = getMinLuminosity(),
                        isMiniAtm = isMiniAtm
                    ),
                    RC_CAMERA
                )
            }
        } else {
            ActivityCompat.requestPermissions(
                this, REQUIRED_PERMISSIONS, REQUEST_CODE_PERMISSIONS
            )
        }
    }

    /**
     * Never goes through the provider request. If permission must be asked, the
     * REQUEST_CODE_PERMISSIONS result rebuilds the intent without the title and hint message.
     */
    override fun openCameraWithParams(type: String?, title: String?, message: String?) {
        tempCameraType = type
        if (allPermissionsGranted()) {
            startActivityForResult(
                CameraKycActivity.createIntent(
                    activity = this,
                    type = type,
                    title = title,
                    hintMessage = message,
                    checkLuminosity = getLuminosityCheck(),
                    minLuminosity = getMinLuminosity(),
                    isMiniAtm = isMiniAtm
                ),
                RC_CAMERA
            )
        } else {
            ActivityCompat.requestPermissions(
                this, REQUIRED_PERMISSIONS, REQUEST_CODE_PERMISSIONS
            )
        }
    }

    override fun openCameraWithProps(type: String?, props: String?) {
        tempCameraType = type
        this.eventProps = props

        // Only BMU_RE_KYC sets the re-KYC flow values; other types keep whatever was set before.
        if(type == "BMU_RE_KYC") {
            kycFlow = "RE_KYC"
            reKycType = "BMU_LIMIT_ACTIVATION"
        }

        // A missing key gives false and null props give false. Text that is not a JSON object
        // throws JSONException before the camera opens.
        isMiniAtm = props?.let { JSONObject(it).optBoolean("isMiniAtm") } ?: false

        openCamera(type)
    }

    fun hasStoragePermission(): Boolean {
        // Below SDK 23 permissions are granted at install, so the answer is true. A null
        // applicationContext gives false.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true
        applicationContext?.let {
            return PermissionHelper.checkWriteExternalStoragePermission(it) == PackageManager.PERMISSION_GRANTED
        } ?: return false
    }

    override fun openGallery() {
        // The range is inclusive, so SDK 23 through 31 ask for storage access first. Newer and
        // older versions go straight to the picker.
        if (Build.VERSION.SDK_INT in 23..31 && !hasStoragePermission()) {
            ActivityCompat.requestPermissions(this, REQUIRED_PERMISSIONS_FILE, GALLERY_EXTERNAL_STORAGE)
        } else {
            startActivityForResult(
                Intent.createChooser(galleryIntent, "select image"),
                RC_GALLERY
            )
        }
    }

    override fun openImagePDFPicker() {
        if (Build.VERSION.SDK_INT in 23..31 && !hasStoragePermission()) {
            ActivityCompat.requestPermissions(this, REQUIRED_PERMISSIONS_FILE, RC_FILE_PICKER)
        } else {
            startImagePDFPicker()
        }
    }

    private fun startImagePDFPicker() {
        val mimeTypes = arrayOf("image/*", "application/pdf")
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.putExtra("android.intent.extra.sizeLimit", 2)
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        intent.putExtra(Intent.EXTRA_TITLE, getString(R.string.sg_all_files))
        startActivityForResult(intent, RC_FILE_PICKER)
    }

    override fun timerFinished() {
        handleBackPress()
    }

    override fun getBWEntryPoint(): String? {
        return null
    }

    override fun getBWUserId(): String? {
        return null
    }

    override fun getSessionValueByKey(id: String): String? {
        return null
    }

    override fun getBWAppToken(): String? {
        return null
    }

    /**
     * Both BNPL book getters answer with the fixed text "Not Found" rather than null.
     */
    override fun getBnplBookId() = "Not Found"
    override fun getBnplBookName() = "Not Found"

    override fun onSuccess(type: String?) {
    }

    override fun onSuccessWithMessage(type: String?, message: String?) {
    }

    @Throws(InterruptedException::class)
    override fun webviewRefreshToken(): String? = null

    override fun getPhoneNumber(): String? = null

    override fun openWebview(url: String?) {
    }

    override fun fetchDeviceDetails(): String? = null

    override fun fetchLocationAndImage(imageType: String) {
    }

    override fun requestLocation() {
    }

    override fun copyToClipboard(text: String, toastText: String) {
    }

    override fun isSaldoActivated(): String? {
        return null
    }

    override fun openBWActivity(activity: String, parameter: String, title: String) {
    }

    override fun openBottomSheet(screenName: String, bottomSheetId: Int) {
    }

    override fun getAppVersionCode(): String? = null

    override fun redirectPaymentDetail(
        orderId: String,
        paymentType: String,
        isSuccess: Boolean,
        message: String,
        isFromAssistPage: Boolean
    ) {
    }

    override fun redirectToPaymentDetail(orderId: String, paymentType: String, isSuccess: Boolean) = Unit

    override fun getBWBookId(): String? {
        return null
    }

    override fun getBWBookName(): String? {
        return null
    }

    override fun getBWAppVersionName(): String? {
        return null
    }

    override fun addQrisBankAccount(
        bookId: String,
        addingFor: String,
        addingNewBank: Boolean
    ) {
    }

    /**
     * Answers with the string "false", not a Boolean, for every id.
     */
    override fun isFeatureShown(id: String): String {
        return "false"
    }

    override fun setFeatureShown(id: String) {}

    override fun getSharedPrefValue(id: String, type: String): String? {
        return null
    }

    override fun shareOnWhatsapp(phoneNumber: String, message: String, url: String) {
    }

    override fun shareWithOpenTray(message: String?, phoneNumber: String?) {
    }

    override fun openCustomTab(url: String) {
    }

    override fun getAppealBankAccount() {
    }

    override fun onQrisSubmit(result: String, bookId: String) {
    }

    override fun onTokokoEvent(eventName: String, jsonProp: String?) {
    }

    override fun openBookUpdate(bookId: String) {
    }

    override fun openBookUpdateWithUseCase(bookId: String, useCase: String) {
    }

    override fun openWhatsappWithMessage(phoneNumber: String, message: String) {
    }

    /** The page's liveness check for its use case: at the provider that the KYC service names (see KycProviderReceived). */
    override fun initializeLivelinessCheck(userCase: String?) {
        // Unlike openCamera, this path checks no camera permission before the provider request.
        tempCameraType = userCase
        requestKycProvider()
    }

    override fun startLivelinessCheck(productId: String?) {
    }

    override fun startOtpVerification(phoneNumber: String, countryCode: String, useCase: String) {
    }

    /**
     * With permissions, the video screen opens at once. Otherwise the arguments are stored and the
     * permission result opens it.
     */
    override fun openVideoKyc(inputIds: String, isFromQris: Boolean, ktpName: String) {
        if (videoPermissionsGranted()) {
            val intent = VideoKycActivity.createIntent(
                this,
                inputIds,
                isFromQris,
                getAppToken(),
                getJanusUrl(),
                ktpName,
                getAuthUrl(),
                getSessionToken(),
                getFileSizeLimits().VIDEO,
                getVideoQuality(),
                getCompressionQuality()
            )
            startActivityForResult(intent, RC_VIDEO)
        } else {
            this.inputIds = inputIds
            this.isFromQris = isFromQris
            this.ktpName = ktpName

            ActivityCompat.requestPermissions(
                this,
                REQUIRED_PERMISSIONS_VIDEO,
                REQUEST_CODE_PERMISSIONS_VIDEO
            )
        }
    }

    override fun openVideoKycWithProps(input: String, isFromQris: Boolean, ktpName: String, props: String?) {
        // Stores the props first so they are in place whichever path openVideoKyc takes.
        this.eventProps = props
        openVideoKyc(input, isFromQris, ktpName)
    }

    override fun selectBankAccount(isForQris: Boolean, setQrisBank: Boolean) {
    }

    override fun selectQrisBankAccount(bookId: String) {
    }

    override fun openDialog(
        title: String,
        message: String,
        positiveButtonType: String,
        negativeButtonType: String,
        activityUrl: String,
        parameter: String
    ) {
    }

    override fun openHelpDialog() {
    }

    override fun openContactBook() {
    }

    /**
     * Answers the WebView's file input; the result returns under INPUT_FILE_REQUEST_CODE.
     */
    inner class DefaultChromeClient : WebChromeClient() {
        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams?
        ): Boolean {

            // A pending request is answered with no files before the new callback takes its place,
            // so each callback gets exactly one answer.
            if (mFilePathCallback != null) {
                mFilePathCallback!!.onReceiveValue(null)
            }
            mFilePathCallback = filePathCallback
            showFileChooser()
            return true
        }
    }

    /**
     * Any file type can be picked despite the "Image Chooser" title.
     */
    fun showFileChooser() {
        val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
        contentSelectionIntent.type = "*/*"
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent)
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser")
        startActivityForResult(chooserIntent, INPUT_FILE_REQUEST_CODE)
    }

    /**
     * The two _VIDEO values come only from RC_VIDEO. The rest come from the string tables in
     * handleCameraKycEvent and onActivityResult.
     */
    enum class KYC_SUCCESS {
        BASIC_QRIS,
        BASIC_KYC,
        BMU_RE_KYC,
        KYC_EDC_ORDER_DETAIL,
        ADDITIONAL_DOC_KYC,
        ADDITIONAL_DOC_QRIS,
        IS_LENDING,
        IS_BNPL,
        BASIC_QRIS_VIDEO,
        ADDITIONAL_DOC_KYC_VIDEO,
        IS_BNPL_REGISTRATION_COMMERCE,
        IS_BNPL_REGISTRATION_PPOB,
    }

    /**
     * A null auth URL or session token is sent as an empty string. The answer arrives as a
     * KycProviderReceived or error event.
     */
    private fun requestKycProvider() {
        viewModel.getKycProvider(
            authToken = getAppToken(),
            authUrl = getAuthUrl() ?: "",
            sessionToken = getSessionToken() ?: "",
            isMiniAtm = isMiniAtm
        )
    }

    /**
     * All four credentials must be non-null, or a misconfiguration toast appears. getEnv "prod"
     * maps to "production" and every other value to "staging". onResult is empty, so nothing from
     * the SDK reaches the page here.
     */
    fun launchLanvira() {
        val username = getLanviraCredentials()?.username
        val password = getLanviraCredentials()?.password
        val applicationID = getLanviraCredentials()?.applicationID
        val merchantKey = getLanviraCredentials()?.merchantKey

        if (username != null && password != null && applicationID != null && merchantKey != null) {
            PrivypassLivenessBuilder.getInstance()
                .setUsername(username)
                .setPassword(password)
                .setApplicationID(applicationID)
                .setMerchantKey(merchantKey)
                .setENV(
                    when (getEnv()) {
                        "prod" -> "production"
                        else -> "staging"
                    }
                )
                .setCloseOnFailedVerification(true)
                .startCamera(this@BaseWebviewActivity,
                    object : PrivypassLivenessBuilder.CallbackCamera {
                        override fun onResult(
                            result: Boolean,
                            fcToken: String,
                            image1: String,
                            image2: String,
                            message: String
                        ) {
                        }
                    }
                )

        } else {
            Toast.makeText(
                this@BaseWebviewActivity,
                getString(R.string.sg_lanvira_miss_configuration),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private val locationPermission = Manifest.permission.ACCESS_FINE_LOCATION
    /**
     * Used only to build the settings check in startLocationCallback; getCurrentLocation passes
     * its own priority.
     */
    private val locationRequest = LocationRequest.create().apply {
        interval = 30
        fastestInterval = 10
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        maxWaitTime = 60
    }

    /**
     * A successful settings check calls requestCurrentLocation. A failure goes to
     * TaskFailureListener.
     */
    fun startLocationCallback() {
        val startLocationFlow = {
            requestCurrentLocation()
        }

        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        LocationServices.getSettingsClient(this).checkLocationSettings(builder.build())
        .addOnSuccessListener(this) { startLocationFlow() }
        .addOnFailureListener(this, TaskFailureListener(this, 7))
    }

    /**
     * With fine location granted, the settings check starts at once. Otherwise the
     * REQUEST_CODE_LOCATION result continues the flow.
     */
    override fun startPhysicalVisit() {
        val startVisit = {
            startLocationCallback()
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            startVisit()
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_CODE_LOCATION)
        }
    }

    /**
     * Uses LOCATION_NOT_DETECTED_PHYSICAL_VISIT, which handleBottomSheetClick reaches only through
     * its else branch, so clicking it does nothing there.
     */
    fun showLocationNotDetectedBottomSheet() {
        LocationNotDetectedBottomSheet.newInstance(false, LocationNotDetectedBottomSheet.UseCase.LOCATION_NOT_DETECTED_PHYSICAL_VISIT)
            .show(supportFragmentManager, "location_not_detected_bottom_sheet")
    }

    /**
     * LOCATION_OUT_OF_RANGE closes the activity. LOCATION_NOT_DETECTED retries whatever step is
     * missing, and every other use case is ignored.
     */
    override fun handleBottomSheetClick(useCase: LocationNotDetectedBottomSheet.UseCase) {
        when(useCase) {
            LocationNotDetectedBottomSheet.UseCase.LOCATION_OUT_OF_RANGE -> {
                finish()
            }
            LocationNotDetectedBottomSheet.UseCase.LOCATION_NOT_DETECTED -> {
                if (ContextCompat.checkSelfPermission(this, locationPermission) != PackageManager.PERMISSION_GRANTED) {
                    // The rationale flag is false both before the first request and after a
                    // permanent denial. Either way the app's settings page opens, and onResume
                    // picks up from there.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION) ) {
                        ActivityCompat.requestPermissions(this, arrayOf(locationPermission), REQUEST_CODE_LOCATION)
                    } else {
                        hasOpenedSettingsForLocationPermission = true
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val uri = Uri.fromParts("package", packageName, null)
                        intent.data = uri
                        startActivity(intent)
                    }
                }  else {
                    val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    // With permission granted and location already on, nothing happens.
                    if(!LocationManagerCompat.isLocationEnabled(locationManager)) {
                        startLocationCallback()
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * The dialog and start time are set before the permission check. A null location or a failure
     * closes the dialog and shows the not-detected sheet; a fix goes on to geocoding.
     */
    fun requestCurrentLocation() {
        dialog = FetchingLocationDialog(this).also { it.show() }
        locationRequestStartedTimeInMillis = System.currentTimeMillis()
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(applicationContext)
            fusedLocationProviderClient.getCurrentLocation(
                LocationRequest.PRIORITY_HIGH_ACCURACY,
                cancellationTokenSource.token
            ).addOnSuccessListener { location ->
                if (location != null) {
                    geocodeLocation(location)
                } else {
                    dialog?.dismiss()
                    showLocationNotDetectedBottomSheet()
                }
            }.addOnFailureListener {
                dialog?.dismiss()
                showLocationNotDetectedBottomSheet()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs once after returning from the settings page. It fetches a fix if location is on,
        // runs the settings check if it is off, or shows the sheet if permission is still missing.
        if(hasOpenedSettingsForLocationPermission) {
            hasOpenedSettingsForLocationPermission = false
            if(ContextCompat.checkSelfPermission(this, locationPermission) == PackageManager.PERMISSION_GRANTED) {
                val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
                if(LocationManagerCompat.isLocationEnabled(locationManager)) {
                    requestCurrentLocation()
                } else {
                    startLocationCallback()
                }
            } else {
                showLocationNotDetectedBottomSheet()
            }
        }
    }

    @Throws(InterruptedException::class)
    override fun fetchAddress() {
    }

    override fun openRefundBank() {
        // Starts the refund flow handled under RC_REFUND_BANK_SELECTED in onActivityResult.
        val refundIntent = Intent(this, BankAccountListActivity::class.java)
        refundIntent.putExtra("entryPoint", "in-app ticket")
        refundIntent.putExtra("IS_REFUND", true)
        refundIntent.putExtra("paymentType", "4")
        startActivityForResult(refundIntent, RC_REFUND_BANK_SELECTED)
    }

    override fun fetchRemoteConfig(key: String): String? = null
}
