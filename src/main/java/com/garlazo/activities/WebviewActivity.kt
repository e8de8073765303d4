/*
 * Shows a web page inside the base web screen and answers what the page asks of it. The overridden
 * hooks supply the link, title, tokens, user and book ids and the user agent from the intent
 * extras, the session manager and the view model. Location and address requests first check the
 * coarse-location permission. A missing permission shows a dialog, and a failed lookup runs the
 * page's locationCallback with success false. Results, dialog choices and failures reach the page
 * by running JavaScript in webView, through the companion's static functions, which take the
 * activity as a parameter.
 */
package com.garlazo.activities

import android.Manifest
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.webkit.WebSettings
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.garlazo.activities.livelinesscheck.LivelinessLandingActivity
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.lib.webview.BaseWebviewActivity
import com.garlazo.referral.usecase.ReferralUseCase
import com.garlazo.session.SessionManager
import com.garlazo.session.User
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.CancellationTokenSource
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import location.LastLocationCallback

/**
 * The app's general web screen: loads the link it is given (extra "link") under the title it is
 * given (extra "title"), and answers the page's location, address, dialog and share requests.
 */
@AndroidEntryPoint
class WebviewActivity : Hilt_WebviewActivity() {

    @Inject
    lateinit var referralUseCase: ReferralUseCase

    /**
     * Scoped to this activity. onCreate uses it to set cookies, and the book-name and token hooks
     * read from it.
     */
    private val viewModel: WebviewViewModel by viewModels()

    /**
     * Built on first read by the WebviewInvoker passed to lazy, then cast to the client type. The
     * first read comes from runRequestLastLocation once the permission is held.
     */
    @Suppress("UNCHECKED_CAST")
    val fusedLocationClient: FusedLocationProviderClient by lazy(WebviewInvoker(this, 0)) as Lazy<FusedLocationProviderClient>

    val cancellationTokenSource = CancellationTokenSource()

    companion object {
        const val FEATURE_ID = "feature_id"
        const val ENTRY_POINT = "entry_point"
        const val SHOW_TOOLBAR = "show_toolbar"
        const val KYC_REQUIRED = "kyc_required"
        // The code onRequestPermissionsResult matches, so results of other permission requests are
        // left to super.
        private const val REQUEST_CODE_COARSE_LOCATION = 14

        // @JvmOverloads gives Java callers shorter versions: title defaults to an empty string and
        // type to null.
        @JvmStatic
        @JvmOverloads
        fun createIntent(origin: Context?, link: String?, title: String? = "", type: String? = null): Intent {
            val intent = Intent(origin, WebviewActivity::class.java)
            intent.putExtra(BaseWebviewActivity.LINK, link)
            intent.putExtra(BaseWebviewActivity.TITLE, title)
            // getUserAgent appends this type to the device's default user agent. A null type makes
            // getUserAgent return null.
            intent.putExtra(BaseWebviewActivity.USER_AGENT, type)
            return intent
        }

        @JvmStatic
        fun createIntent(
            origin: Context?,
            link: String?,
            title: String?,
            showToolbar: Boolean,
            featureId: String,
            entryPoint: String
        ): Intent {
            // Goes through the first overload, so the type extra is null here and no user-agent
            // mark is set.
            val intent = createIntent(origin, link, title)
            intent.putExtra(SHOW_TOOLBAR, showToolbar)
            intent.putExtra(FEATURE_ID, featureId)
            intent.putExtra(ENTRY_POINT, entryPoint)
            return intent
        }

        // Returns Any, so the caller has to cast it to FusedLocationProviderClient.
        @JvmStatic
        fun provideFusedLocationClient(activity: WebviewActivity): Any =
            LocationServices.getFusedLocationProviderClient(activity)

        // The KYC flag reads false when the extra is absent, and is returned boxed as Any.
        @JvmStatic
        fun provideKycRequiredExtra(activity: WebviewActivity): Any =
            activity.intent.getBooleanExtra(KYC_REQUIRED, false)

        /** Runs a script that was built off the main thread. */
        @JvmStatic
        fun runEvaluateNativeJavascript(activity: WebviewActivity, script: StringBuilder) {
            // Does nothing while webView is null.
            activity.webView?.evaluateJavascript(script.toString(), null)
        }

        @JvmStatic
        fun onAddressResponse(activity: WebviewActivity, script: StringBuilder) {
            // Address results take the same path as any other script.
            runEvaluateNativeJavascript(activity, script)
        }

        @JvmStatic
        fun runSharePhone(activity: WebviewActivity, script: StringBuilder) {
            runEvaluateNativeJavascript(activity, script)
        }

        /** Asks for the last known location; the answer goes to onLastLocationSuccess. */
        @JvmStatic
        fun runRequestLastLocation(activity: WebviewActivity, script: StringBuilder) {
            // Without coarse location, the permission dialog is shown and no lookup starts. The
            // location is asked for only after onRequestPermissionsResult sees the grant.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
            ) {
                activity.showLocationPermissionDialog()
                return
            }
            // Both listeners get kind 0. The success one carries a LastLocationCallback holding
            // the activity and the script; the failure one carries the activity.
            activity.fusedLocationClient.lastLocation
                .addOnSuccessListener(TaskSuccessListener(LastLocationCallback(activity, script), 0))
                .addOnFailureListener(TaskFailureListener(activity, 0))
        }

        @JvmStatic
        fun onLastLocationSuccess(callback: LastLocationCallback, location: Any?) {
            // The last-location task can complete with null when no fix is cached. Anything that
            // is not a Location is reported to the page as a failure.
            if (location is Location) {
                onLocationReceived(callback.activity, location)
            } else {
                callback.activity.unableToFetchLocationCallback()
            }
        }

        @JvmStatic
        fun onCoarseLocationFailure(activity: WebviewActivity, exception: Exception) {
            activity.unableToFetchLocationCallback()
        }

        /** Turns the location into an address and hands it to the page. */
        @JvmStatic
        fun onLocationReceived(activity: WebviewActivity, location: Location): Any {
            // Geocoder lookups block, so the address is fetched on the IO dispatcher. The job is
            // tied to the activity's lifecycle and is cancelled when the screen is destroyed.
            activity.lifecycleScope.launch(Dispatchers.IO) {
                activity.fetchLocationCallback(Geocoder(activity), location)
            }
            // Unit is returned as Any for callers that expect a value.
            return Unit
        }

        @JvmStatic
        fun onOpenAppSettingsClick(activity: WebviewActivity, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            // Opens this app's details page in the system settings, where a permission that was
            // refused for good can still be granted.
            activity.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
            )
        }

        @JvmStatic
        fun onLocationDenyCancelledClick(activity: WebviewActivity, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            activity.unableToFetchLocationCallback()
        }

        @JvmStatic
        fun onRequestCoarseLocationClick(activity: WebviewActivity, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            // The answer arrives in onRequestPermissionsResult under REQUEST_CODE_COARSE_LOCATION.
            ActivityCompat.requestPermissions(
                activity, arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION), REQUEST_CODE_COARSE_LOCATION
            )
        }

        @JvmStatic
        fun onLocationDenyDismissedClick(activity: WebviewActivity, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        /** The page's positive dialog button: opens the screen it names with its parameter. */
        @JvmStatic
        fun onDialogButtonTapped(
            dialogRef: Ref.ObjectRef<*>,
            activityUrl: String,
            activity: WebviewActivity,
            parameter: String,
            buttonType: String
        ): Any {
            (dialogRef.element as? DialogInterface)?.dismiss()
            // openBWActivity catches its own exceptions, so a bad class name or bad parameter only
            // prints a stack trace. The dialog is still dismissed first; the as? cast turns an
            // empty reference into a no-op.
            activity.openBWActivity(activityUrl, parameter, buttonType)
            return Unit
        }

        /** The page's negative dialog button: tells the page which button was chosen. */
        @JvmStatic
        fun onDialogButtonSelected(
            dialogRef: Ref.ObjectRef<*>,
            activityUrl: String,
            activity: WebviewActivity,
            parameter: String,
            buttonType: String
        ): Any {
            (dialogRef.element as? DialogInterface)?.dismiss()
            // escapeJs keeps the label inside the single-quoted string: a label it's becomes
            // it\'s, and the call stays valid JavaScript.
            activity.webView?.evaluateJavascript("javascript:onDialogButtonSelected('" + escapeJs(buttonType) + "')", null)
            return Unit
        }

        /** Shares the picture shown in the view with the message, to one WhatsApp number. */
        @JvmStatic
        fun shareImageOnWhatsapp(
            fileRef: Ref.ObjectRef<*>,
            uriRef: Ref.ObjectRef<*>,
            activity: WebviewActivity,
            imageView: ImageView,
            message: String,
            phoneNumber: String,
            progressDialog: ProgressDialog
        ) {
            progressDialog.dismiss()
            val intent = Intent(Intent.ACTION_SEND)
            intent.setPackage("com.whatsapp")
            intent.putExtra(Intent.EXTRA_TEXT, message)
            // The number is cut down to its digits before the suffix is added: "+62 812-34" gives
            // 6281234.
            intent.putExtra("jid", phoneNumber.filter { it.isDigit() } + "@s.whatsapp.net")
            // The Uri alone decides the share. With one, it is an image share with read permission
            // granted to the receiving app; without one, it is a text-only share.
            val uri = uriRef.element as? Uri
            if (uri != null) {
                intent.type = "image/*"
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } else {
                intent.type = "text/plain"
            }
            try {
                activity.startActivity(intent)
            } catch (e: Exception) {
                // startActivity throws when the targeted app is not installed. Clearing the
                // package lets the system chooser offer any app that accepts the send.
                activity.startActivity(Intent.createChooser(intent.setPackage(null), message))
            }
        }

        // Backslashes are doubled before quotes are escaped. In the other order, the backslash
        // just added before each quote would be doubled as well.
        private fun escapeJs(value: String?): String =
            (value ?: "").replace("\\", "\\\\").replace("'", "\\'")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model sets the cookies on every creation of the activity, including recreation
        // after a configuration change.
        viewModel.injectCookies()
    }

    override fun getLink(): String? = intent.getStringExtra(BaseWebviewActivity.LINK)

    override fun getTitleText(): String? = intent.getStringExtra(BaseWebviewActivity.TITLE)

    override fun allowDebug(): Boolean = false

    override fun getDeeplinkScheme(): String? = "garlazo://"

    /**
     * The toolbar shows unless the intent says otherwise. A missing extra counts as true, so this
     * returns false.
     */
    override fun hideToolBar(): Boolean = !intent.getBooleanExtra(SHOW_TOOLBAR, true)

    override fun getAppToken(): String? = SessionManager.getInstance().garlazoToken

    /** The KYC service (its providers, the selfie checks): the janus address of the payments config. */
    override fun getJanusUrl(): String? = com.garlazo.utils.RemoteConfigUtils.appConfig().janusApi

    override fun getWebUserId(): String? = User.getUserId()

    override fun getBWAppToken(): String? = SessionManager.getInstance().garlazoToken

    override fun getBWUserId(): String? = User.getUserId()

    override fun getBWBookId(): String? = User.getBusinessId()

    override fun getBWEntryPoint(): String? = intent.getStringExtra(ENTRY_POINT)

    override fun getPhoneNumber(): String? = SessionManager.getInstance().userId

    /**
     * Reads the business synchronously on the calling thread and lets the view model derive the
     * name from it.
     */
    override fun getBnplBookName(): String =
        viewModel.fetchBnplBookName(BusinessRepository.getInstance(this).getBusinessByIdSync(User.getBusinessId()))

    override fun webviewRefreshToken(): String? = viewModel.refreshToken()

    /** "mobile_device" (a DANA payment) asks for the phone's own user agent with that mark. */
    override fun getUserAgent(): String? =
        intent.getStringExtra(BaseWebviewActivity.USER_AGENT)?.let { WebSettings.getDefaultUserAgent(this) + " " + it }

    override fun requestLocation() {
        // The same path runs for the page's request and for a permission just granted in
        // onRequestPermissionsResult.
        runRequestLastLocation(this, StringBuilder())
    }

    override fun fetchAddress() {
        // Same permission gate as runRequestLastLocation: without the permission the dialog is
        // shown and no lookup starts.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) {
            showLocationPermissionDialog()
            return
        }
        // The lookup runs on the IO dispatcher. Any exception becomes the page's failure callback
        // on the main thread, since a WebView has to be used from that thread.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                fetchAddress(Ref.ObjectRef<String>())
            } catch (e: Exception) {
                runOnUiThread { unableToFetchLocationCallback() }
            }
        }
    }

    override fun openDialog(
        title: String,
        message: String,
        positiveButtonType: String,
        negativeButtonType: String,
        activityUrl: String,
        parameter: String
    ) {
        val dialogRef = Ref.ObjectRef<DialogInterface>()
        // The reference is filled with the shown dialog so that the button handlers, which run
        // later, can dismiss it. The positive button passes kind 0 and the negative button kind 1,
        // each with its own label.
        dialogRef.element = AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveButtonType) { _, _ ->
                DelegatingFunction0(dialogRef, activityUrl, this, parameter, positiveButtonType, 0).invoke()
            }
            .setNegativeButton(negativeButtonType) { _, _ ->
                DelegatingFunction0(dialogRef, activityUrl, this, parameter, negativeButtonType, 1).invoke()
            }
            .show()
    }

    override fun openBWActivity(activity: String, parameter: String, title: String) {
        try {
            val intent = Intent(this, Class.forName(activity))
            // An empty parameter or the literal text "undefined" means the screen opens with no
            // extras.
            if (parameter.isNotEmpty() && parameter != "undefined") {
                val json = org.json.JSONObject(parameter)
                // Each JSON key becomes a string extra: {"id":5} gives the extra id = "5", and a
                // nested object arrives as its JSON text.
                json.keys().forEach { intent.putExtra(it, json.get(it).toString()) }
            }
            startActivity(intent)
        } catch (e: Exception) {
            // A class that cannot be loaded, malformed JSON or a failed start is printed, and the
            // page gets no answer.
            e.printStackTrace()
        }
    }

    /** The KYC page starts the liveness check: its landing screen opens for the page's product. */
    override fun startLivelinessCheck(productId: String?) {
        startActivity(LivelinessLandingActivity.createIntent(this, productId))
    }

    /** Tells the page that no location could be had. */
    fun unableToFetchLocationCallback() {
        webView?.evaluateJavascript(
            "locationCallback({\"message\":\"unable to fetch location\",\"success\":false})", null
        )
    }

    /**
     * Asks for the location permission; once it was refused for good, offers the app settings.
     */
    fun showLocationPermissionDialog() {
        // The rationale flag is false both before the first request and after a refusal with
        // do-not-ask-again. It therefore counts only once this activity instance has already
        // asked.
        val deniedForGood = hasAskedLocation &&
            !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Set before the dialog shows, so the next call already tests the rationale flag.
        hasAskedLocation = true
        val builder = AlertDialog.Builder(this)
            .setTitle(com.garlazo.R.string.popup_enable_location_title)
            .setMessage(com.garlazo.R.string.popup_enable_location_desc)
        if (deniedForGood) {
            builder.setPositiveButton(android.R.string.ok, WebviewDialogClickListener(this, 0))
                .setNegativeButton(android.R.string.cancel, WebviewDialogClickListener(this, 3))
        } else {
            builder.setPositiveButton(android.R.string.ok, WebviewDialogClickListener(this, 2))
                .setNegativeButton(android.R.string.cancel, WebviewDialogClickListener(this, 1))
        }
        builder.show()
    }

    /**
     * Held only in memory. A new activity instance starts as never asked, so its first dialog
     * always takes the plain permission-request branch.
     */
    private var hasAskedLocation = false

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_COARSE_LOCATION) {
            // An empty result array, as when the request is interrupted, counts as a refusal and
            // the page is told no location could be had.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestLocation()
            } else {
                unableToFetchLocationCallback()
            }
        }
    }
}
