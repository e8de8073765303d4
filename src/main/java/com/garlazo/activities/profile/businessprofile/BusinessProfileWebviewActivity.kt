/*
 * Shows a business-profile web page, whose address comes from remote config, in a WebView and
 * connects it to native code. onCreate reads the intent extras into bookId and fromMission, then
 * requestForWebview loads the page if some network reports CONNECTED. When a page on the same
 * scheme, host and port finishes loading, the session token, the user id and any non-empty bookId
 * are passed to the page's supplyToken function. The page calls back through JsObject, registered
 * as BusinessProfileWebView, to save and sync the book or to open the image picker. A picked or
 * captured image returns in onActivityResult; it is rotated, compressed to JPEG and uploaded to
 * Firebase Storage, and the download URL is handed back to the page through
 * setBusinessProfileImage.
 */
package com.garlazo.activities.profile.businessprofile

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding

import com.garlazo.R
import com.garlazo.activities.PermissionHelper
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.onboarding.GeneralLoadingDialog
import com.garlazo.activities.profile.update.dialogs.DeleteBusinessDialog
import com.garlazo.analytics.AppAnalytics
import com.garlazo.constants.PermissionConst
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.dialogs.imageselector.ImageSelectorDialog2
import com.garlazo.session.SessionManager
import com.garlazo.session.User
import com.garlazo.setup.SetupManager
import com.garlazo.utils.AppIdGenerator
import com.garlazo.utils.CoroutineHelper
import com.garlazo.utils.ImageUtils
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.recordException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.storage.FirebaseStorage

import java.io.ByteArrayOutputStream
import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BusinessProfileWebviewActivity : Activity() {
    private lateinit var mContext: Context
    private lateinit var mWebView: WebView
    /**
     * Assigned in onCreate before the page loads, because onPageFinished reads it. It is empty in
     * create mode, and then supplyToken gets no book argument.
     */
    lateinit var bookId: String

    /**
     * Set to true by the first onPageFinished. After that, requestForWebview only shows the views
     * and does not reload.
     */
    internal var mLoaded = false
    /**
     * Set by a key press that does not navigate back in the WebView, and cleared 2000 ms later by
     * onKeyDown's delayed task.
     */
    internal var doubleBackToExitPressedOnce = false
    /**
     * Read once when the activity object is built. It is both the page that is loaded and the base
     * that isBusinessProfilePage compares against.
     */
    internal var URL = RemoteConfigUtils.getString("business_profile_url")

    private var loadingDialog: GeneralLoadingDialog? = null
    private lateinit var progressBar: ProgressBar
    private lateinit var layoutWebview: RelativeLayout
    private lateinit var toolbar: Toolbar
    private lateinit var deleteBtn: TextView
    private lateinit var backBtn: ImageView
    var fromMission = false

    companion object {
        private const val FROM_MISSION = "fromMission"
        private const val BOOKID = "BOOKID"
        private const val IS_CREATE_BOOK = "IS_CREATE_BOOK"
        @JvmField
        var WEBVIEW_PARAM_IS_DAILY_UPDATE = "webview_param_is_daily_update"

        /**
         * Checks every network and does not stop early, so the result is true if any one of them
         * is CONNECTED. An empty array returns false.
         */
        fun internetCheck(context: Context): Boolean {
            var res = false
            val conMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networks = conMgr.allNetworkInfo
            for (item in networks) {
                if (item.state == NetworkInfo.State.CONNECTED) res = true
            }
            return res
        }

        /**
         * onCreate only checks that the IS_CREATE_BOOK extra exists. Any intent from this
         * overload, even with isCreateBook false, opens in create mode: bookId is empty and the
         * delete button is hidden.
         */
        fun createIntent(origin: Context?, link: String?, title: String?, bookId: String, isCreateBook: Boolean): Intent {
            val intent = Intent(origin, BusinessProfileWebviewActivity::class.java)
            intent.putExtra("link", link)
            intent.putExtra("title", title)
            intent.putExtra(BOOKID, bookId)
            intent.putExtra(IS_CREATE_BOOK, isCreateBook)
            return intent
        }

        /**
         * This overload never sets IS_CREATE_BOOK, so it always opens in edit mode for the current
         * business id.
         */
        fun createIntent(origin: Context?, fromMission: Boolean = false): Intent {
            val intent = Intent(origin, BusinessProfileWebviewActivity::class.java)
            intent.putExtra(BOOKID, User.getBusinessId())
            intent.putExtra(FROM_MISSION, fromMission)
            return intent
        }
    }

    /**
     * Marks the current business with delete flag 1 through the repository, then goes back to
     * MainActivity, clearing the activities above it and passing open_side_menu.
     */
    private fun deleteBook() {
        val businessRepository = BusinessRepository.getInstance(this)
        businessRepository?.updateDeleteFlag(User.getUserId(), User.getDeviceId(), User.getBusinessId(), 1)
        MainActivity.startActivityAndClearTop(this, "open_side_menu", true)
    }

    /**
     * On Android M and later, if storage permission is missing, it asks for the permission and
     * returns. The picker is opened again from onRequestPermissionsResult once the permission is
     * granted.
     */
    private fun getImageFromGallery() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissionCheck = PermissionHelper.hasBusinessProfileStoragePermission(this)
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                PermissionHelper.requestBusinessProfileCameraPermissions(
                        this,
                        PermissionConst.storagePermissions
                )
                return
            }
        }
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.type = "image/*"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        // Request code 1 matches the gallery branch in onActivityResult.
        startActivityForResult(
                Intent.createChooser(
                        intent,
                        getString(R.string.select_image)
                ),
                1
        )
    }

    /**
     * Paths and queries are ignored. Example: with an https base and no port, an https page on the
     * same host written in uppercase matches, because both ports are -1 and the scheme and host
     * checks ignore case. An http page on the same host does not match.
     */
    private fun isBusinessProfilePage(url: String?): Boolean {
        if (url == null || URL == null) return false
        val base = Uri.parse(URL)
        val page = Uri.parse(url)
        return base.scheme != null && base.host != null &&
                base.scheme.equals(page.scheme, ignoreCase = true) &&
                base.host.equals(page.host, ignoreCase = true) &&
                base.port == page.port
    }

    /**
     * Only the first call loads the page; later calls just make the WebView visible again.
     */
    private fun requestForWebview() {
        if (!mLoaded) {
            requestWebView()
            progressBar.visibility = View.VISIBLE
            mWebView.visibility = View.VISIBLE
        } else {
            mWebView.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
        }
    }

    @SuppressLint(value = ["RequiresApi", "SetJavaScriptEnabled"])
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun requestWebView() {
        // When offline, both views are hidden and nothing is loaded or set up, including the
        // bridge.
        if (internetCheck(mContext)) {
            mWebView.visibility = View.VISIBLE
            mWebView.loadUrl(URL)
            mWebView.isFocusable = true
            mWebView.isFocusableInTouchMode = true
            mWebView.settings.javaScriptEnabled = true
            mWebView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
            mWebView.settings.cacheMode = WebSettings.LOAD_DEFAULT
            mWebView.clearHistory()
            mWebView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            mWebView.settings.domStorageEnabled = true
            // When the remote flag forced_reload_webview is on, the WebView cache is cleared,
            // including files on disk.
            if (RemoteConfigUtils.getRemoteConfig().getBoolean("forced_reload_webview")) {
                mWebView.clearCache(true)
            }
            mWebView.settings.databaseEnabled = true
            mWebView.settings.setSupportMultipleWindows(false)
            mWebView.webViewClient = object : WebViewClient() {
                // Always returns true, so the WebView never follows a link by itself. Same-site
                // links are loaded here with loadUrl; any other link goes to an outside activity,
                // and runCatching swallows the error if no app can open it. When offline, the
                // navigation is dropped and the views are hidden.
                override fun shouldOverrideUrlLoading(
                        view: WebView,
                        url: String?
                ): Boolean {
                    if (internetCheck(mContext)) {
                        if (url != null) {
                            // only the profile's own site loads here, where the page's bridge is
                            if (isBusinessProfilePage(url)) view.loadUrl(url)
                            else runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)) }
                        }
                    } else {
                        progressBar.visibility = View.GONE
                        mWebView.visibility = View.GONE
                    }
                    return true
                }

                override fun onLoadResource(view: WebView, url: String) {
                    super.onLoadResource(view, url)
                }

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    // Set after any page finishes, even one that failed or is on another site.
                    mLoaded = true
                    if (isBusinessProfilePage(url)) {
                        val session = SessionManager.getInstance()
                        // Example: with token t, user u and book b, this builds
                        // supplyToken('t','u','b',). When bookId is empty, it builds
                        // supplyToken('t','u',).
                        val javascriptString = StringBuilder()
                                .append("javascript:supplyToken('")
                                .append(session.garlazoToken)
                                .append("','")
                                .append(session.userId)
                                .append("',")
                        if (!Utility.isEmptyString(bookId)) {
                            javascriptString.append("'").append(bookId).append("',")
                        }
                        javascriptString.append(")")
                        view.evaluateJavascript(
                                javascriptString.toString(),
                                null
                        )
                    }
                    if (progressBar.visibility == View.VISIBLE) {
                        progressBar.visibility = View.GONE
                    }
                    // The toolbar is shown only after a page has finished loading.
                    toolbar.visibility = View.VISIBLE
                }

                override fun onPageStarted(
                        view: WebView,
                        url: String,
                        favicon: Bitmap?
                ) {
                    super.onPageStarted(view, url, favicon)
                    if (progressBar.visibility == View.GONE) {
                    }
                }
            }
            // The bridge keeps the fromMission value it is given here, so fromMission must be set
            // before requestForWebview runs.
            val pageHandler = JsObject(this, loadingDialog, fromMission)
            mWebView.addJavascriptInterface(
                    pageHandler,
                    "BusinessProfileWebView"
            )
        } else {
            progressBar.visibility = View.GONE
            mWebView.visibility = View.GONE
        }
    }

    /**
     * Only results with RESULT_OK count. Any other result, or an unknown request code, leaves
     * imageUri null and nothing happens. Any exception is recorded to Crashlytics and not
     * rethrown.
     */
    override fun onActivityResult(
            requestCode: Int,
            resultCode: Int,
            data: Intent?
    ) {
        try {
            var imageUri: Uri? = null
            if (resultCode == RESULT_OK) {
                when (requestCode) {
                    10 -> {
                        // The camera writes its image to the EXTRA_OUTPUT address, so the address
                        // saved in setImageSourceFromCamera is used here rather than data.
                        imageUri = profilePicUri
                        AppAnalytics.trackConditionalEvent(
                                true,
                                true,
                                true,
                                "set_user_profile_pic_camera"
                        )
                    }
                    1 -> {
                        if (data != null && data.data != null) imageUri = data.data
                    }
                }
            }
            if (imageUri != null) {
                val bitmap = MediaStore.Images.Media.getBitmap(
                        contentResolver,
                        imageUri
                )
                // Fixes the rotation using EXIF data, using the camera file when there is one and
                // otherwise the URI.
                var rotatedBitmap = Utility.rotateBitmapByExif(
                        this,
                        bitmap,
                        profilePicFile,
                        imageUri
                )
                // Cleared after use, so a later result does not reuse this camera file.
                profilePicFile = null
                if (rotatedBitmap != null) {
                    val uid = User.getUserId()
                    // The callback runs from a Firebase Task completion listener. If the upload
                    // fails, uri is null, and the page receives the text null inside quotes.
                    uploadBusinessImageWithTask(rotatedBitmap, uid) { uri ->
                        mWebView.evaluateJavascript(
                                "javascript:setBusinessProfileImage('${uri}')",
                                null
                        )
                    }
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun setImageSourceFromCamera() {
        // This local variable hides the field of the same name, which is why the field is assigned
        // through this@ on the next lines.
        val profilePicFile: File
        try {
            profilePicFile = ImageUtils.createTempImageFile()
            this@BusinessProfileWebviewActivity.profilePicFile = profilePicFile
            // The temp file and its content URI are stored in fields before the camera starts,
            // because onActivityResult reads them when request code 10 returns.
            profilePicUri = ImageUtils.getUriForFile(profilePicFile)
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, profilePicUri)
            intent.addFlags(Intent.FLAG_EXCLUDE_STOPPED_PACKAGES)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val permissionCheck =
                        PermissionHelper.hasBusinessProfileCameraPermission(this)
                if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                    PermissionHelper.requestBusinessProfilePermissions(
                            this,
                            PermissionConst.cameraAndStoragePermissions
                    )
                }
            }
            // The camera is only started if some activity can handle the capture intent. Request
            // code 10 matches the camera branch in onActivityResult.
            if (intent.resolveActivity(packageManager) != null) {
                startActivityForResult(intent, 10)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun showImageSelectorDialog() {
        val mImageSelectorDialog: Dialog = ImageSelectorDialog2(
                this,
                { setImageSourceFromCamera() },
                { getImageFromGallery() }
        )
        // Called from JsObject through runOnUiThread, because the dialog must be shown on the UI
        // thread.
        mImageSelectorDialog.window?.setBackgroundDrawableResource(R.drawable.map_dialog_background)
        AppAnalytics.trackConditionalEvent(true, true, true, "edit_profile_pic")
        mImageSelectorDialog.show()
    }

    private fun showDeletionDialog(activity: Activity) {
        // Reads the business from the database on the calling thread. If no record is found, the
        // dialog shows - as the name.
        val business =
                BusinessRepository.getInstance(this).getBusinessByIdSync(User.getBusinessId())
        val businessName = if (business != null) business.businessName else "-"
        val mDeleteBusinessDialog = DeleteBusinessDialog(activity, businessName) { isDeletionPressed ->
            if (isDeletionPressed) {
                // Deletes only when the dialog reports that the delete button was pressed;
                // dismissing the dialog does nothing.
                deleteBook()
            }
        }
        mDeleteBusinessDialog.show()
    }

    /**
     * These live only in memory: they are set when the camera is launched and read when its result
     * arrives.
     */
    private var profilePicUri: Uri? = null
    private var profilePicFile: File? = null

    @SuppressLint(value = ["SourceLockedOrientationActivity"])
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Draws the layout behind the system bars; the insets listener below adds the padding
        // back.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContentView(R.layout.activity_business_profile_webview)
        loadingDialog = GeneralLoadingDialog.createInstance()
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        mContext = this
        mWebView = findViewById(R.id.webview)
        progressBar = findViewById(R.id.progress_bar)
        layoutWebview = findViewById(R.id.layout_webview)
        toolbar = findViewById(R.id.toolbar)

        deleteBtn = findViewById(R.id.tv_delete)
        val intent = intent
        // The delete button is wired only in edit mode. In create mode it is made invisible but
        // still takes up its space.
        if (intent.hasExtra(IS_CREATE_BOOK)) {
            deleteBtn.visibility = View.INVISIBLE
            bookId = ""
        } else {
            // Falls back to the current business id when the extra is missing.
            bookId = intent.getStringExtra(BOOKID) ?: User.getBusinessId()
            fromMission = intent.getBooleanExtra(FROM_MISSION, false)
            deleteBtn.setOnClickListener { showDeletionDialog(this@BusinessProfileWebviewActivity) }
        }
        backBtn = findViewById(R.id.btnBack)
        backBtn.setOnClickListener { onBackPressed() }
        // Runs after the views are bound and bookId and fromMission are set, because loading and
        // the bridge both read them.
        requestForWebview()

        val root = findViewById<View>(android.R.id.content)
        // Adds the status bar height as top padding on the toolbar and the remaining sides as
        // padding on the web layout, with light navigation bar icons and dark status bar icons.
        // The insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(root) { _, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            toolbar.updatePadding(top = insets.top)
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false

            layoutWebview.updatePadding(
                left = insets.left, right = insets.right,
                bottom = insets.bottom,
            )
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars = true
            windowInsets
        }
    }

    /**
     * JsObject runs syncBookData through this helper, and it is cancelled in onDestroy. Image
     * uploads use their own scope and are not tied to it.
     */
    private val coroutineHandler = CoroutineHelper()

    override fun onDestroy() {
        super.onDestroy()
        coroutineHandler.cancel()
    }

    /**
     * Back with WebView history steps back one page. Otherwise, for any key, the first press is
     * consumed and arms the flag for 2000 ms. A second press within that window gets the default
     * handling, which for back closes the activity.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView.canGoBack()) {
                mWebView.goBack()
                return true
            }
        }
        if (doubleBackToExitPressedOnce) {
            return super.onKeyDown(
                    keyCode,
                    event
            )
        }
        doubleBackToExitPressedOnce = true
        // Created on the UI thread that delivers key events, so the reset also runs on that
        // thread.
        Handler().postDelayed(
                { doubleBackToExitPressedOnce = false },
                2000
        )
        return true
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(
                requestCode,
                permissions,
                grantResults
        )
        // Request code 1 retries the gallery picker and 100 retries the camera, but only when the
        // first result in the array is granted.
        when (requestCode) {
            1 -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getImageFromGallery()
                }
            }
            100 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    setImageSourceFromCamera()
                }
            }
        }
    }

    /**
     * Each upload gets a new UUID, so the file is stored at customer_profile/userId/uuid.jpg and
     * never overwrites an earlier image. A null image calls the callback with null straight away.
     */
    fun uploadBusinessImageWithTask(image: Bitmap?, userId: String, callback: (uri: String?) -> Unit) {
        val userProfileId = AppIdGenerator.generateUuid()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                ///uploading business profile
                if (image == null) {
                    callback(null)
                    return@launch
                }
                val uploadImageRef = FirebaseStorage.getInstance().reference
                    .child("customer_profile/$userId/$userProfileId.jpg")
                // Compression is done on the IO dispatcher before the bytes are uploaded.
                val data = compressAsByteArray(image)
                // Chains the upload to a request for the download URL. The final listener gets the
                // URL string, or null if the chained task fails.
                uploadImageRef.putBytes(data)
                    .continueWithTask { task ->
                        if (!task.isSuccessful) {
                            task.exception?.let { e ->
                                e.recordException()
                                callback(null)
                            }
                        }
                        uploadImageRef.downloadUrl
                    }.addOnCompleteListener { task ->
                        val downloadUri = if (task.isSuccessful) {
                            task.result.toString()
                        } else {
                            null
                        }
                        callback(downloadUri)
                    }
            } catch (ex: Exception) {
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
        }
    }

    /**
     * Returns JPEG bytes at quality 45 on the 0 to 100 scale. The bitmap itself is not changed.
     */
    suspend fun compressAsByteArray(image: Bitmap): ByteArray {
        return withContext(Dispatchers.IO) {
            val baos = ByteArrayOutputStream()
            image.compress(Bitmap.CompressFormat.JPEG, 45, baos)
            baos.toByteArray()
        }
    }

    /**
     * The page calls these methods through the name BusinessProfileWebView. Android calls
     * JavascriptInterface methods on a background thread, not the UI thread.
     */
    class JsObject {
        private val parentActivity: BusinessProfileWebviewActivity?
        private val loadingDialog: GeneralLoadingDialog?
        val fromMission: Boolean

        constructor(
                parentActivity: BusinessProfileWebviewActivity?,
                loadingDialog: GeneralLoadingDialog?,
                fromMission: Boolean
        ) {
            this.parentActivity = parentActivity
            this.loadingDialog = loadingDialog
            this.fromMission = fromMission
        }

        @JavascriptInterface
        fun onClickSave(businessId: String, profileCompletionProgress: String) {
            SetupManager.getInstance().setSyncBookData(false)
            val isBookUpdate = !Utility.isEmptyString(profileCompletionProgress)
            val bookProgress = if (isBookUpdate) profileCompletionProgress else "40"
            if (businessId == User.getBusinessId()) {
                parentActivity?.coroutineHandler?.syncBookData(this.parentActivity, businessId, bookProgress.toInt(), false)
                parentActivity?.finish()
            } else {
                parentActivity?.coroutineHandler?.syncBookData(this.parentActivity, businessId, bookProgress.toInt(), true)
            }
            if (fromMission && profileCompletionProgress == "100") {
                parentActivity?.finish()
            }
        }

        @JavascriptInterface
        fun uploadBusinessImage() {
            // Moves to the UI thread to show the image selector. The result is sent back to the
            // page later by onActivityResult.
            parentActivity?.runOnUiThread { parentActivity.showImageSelectorDialog() }
        }
    }
}
