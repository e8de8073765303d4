/*
 * Hosts a web page in a WebView and bridges it to the app. onCreate reads the link, title, feature
 * id, entry point and book name from the launch intent, shows a progress dialog and loads the
 * link. When a business id is present, a nested WebViewClient keeps navigation on the link's host,
 * sends other hosts to an outside viewer, and after each page finishes dismisses the dialog and
 * calls the page's supplyToken function. A nested object exposed to page script lets the page read
 * session and setup values, log analytics, mark onboarding items, and ask the activity to open
 * screens, share or go back.
 */
package com.garlazo.activities.experiments

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding

import com.garlazo.R
import com.garlazo.analytics.AppAnalytics
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.databinding.ActivityWebviewBinding
import com.garlazo.lib.webview.BaseWebviewActivity
import com.garlazo.payments.pref.PaymentPrefManager
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.preference.OnboardingPrefManager
import com.garlazo.session.AuthHelper
import com.garlazo.session.SessionManager
import com.garlazo.session.User
import com.garlazo.setup.SetupManager
import com.garlazo.share.ShareLayoutImage
import com.garlazo.utils.ImageUtils
import com.garlazo.utils.ShareUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.isNotNullOrEmpty
import com.google.android.gms.tasks.TaskExecutors

import org.json.JSONObject

class CustomWebviewActivity : BaseWebviewActivity() {

    /**
     * Name under which JsObject is registered in onCreate, so page script reaches the bridge as a
     * global of this name.
     */
    var interfaceName = "JsInterface"
    private lateinit var binding: ActivityWebviewBinding
    /**
     * Assigned in onCreate from User.getBusinessId() before setupWebViewClient reads it, so
     * reading it before that point throws.
     */
    lateinit var bookId: String
    /**
     * Starts from the book_name extra, but when bookId is non-empty it is replaced by the stored
     * business name, and that value is what CustomWebviewClient receives.
     */
    var bookName = ""
    /**
     * Created and shown by initWebview, and dereferenced by hideLoader, so initWebview must run
     * before any page finishes or the activity is destroyed.
     */
    private lateinit var progressDialog: ProgressDialog
    /**
     * Copied from the entry_point extra in onCreate, stays empty when the extra is absent, and is
     * returned to page script by JsObject.getEntryPoint.
     */
    var entryPoint: String = ""

    /**
     * Dismisses the dialog only while it is showing, so the calls from onPageFinished and
     * onDestroy can both run without dismissing twice.
     */
    private fun hideLoader() {
        if (!isFinishing || isDestroyed) {
            if (progressDialog.isShowing) {
                progressDialog.dismiss()
            }
        }
    }

    /**
     * Starts the activity whose class name the page passes and copies each key of the param JSON
     * object into a string extra; the string undefined, in any case, means no extras. For example,
     * param {"id":5} yields an extra id with value "5".
     */
    private fun openActivity(name: String, param: String, type: String) {
        // only the app's own screens, outside its debug tools, as the app's launch links allow
        if (!name.startsWith("com.garlazo.") || name.startsWith("com.garlazo.debug.")) return
        // The class is resolved by name, and the check below rejects any class that is not an
        // Activity subclass before it goes into an Intent.
        val screen = Class.forName(name)
        if (!Activity::class.java.isAssignableFrom(screen)) return
        val intent = Intent(this, screen)
        if (!param.equals("undefined", ignoreCase = true)) {
            val jsonObject = JSONObject(param)
            val keys = jsonObject.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                // Every value is sent as its toString form, so numbers, booleans and nested
                // objects all arrive as strings.
                intent.putExtra(key, jsonObject.get(key).toString())
            }
        }
        startActivity(intent)
    }

    /**
     * Renders the llview layout to an image twice with different flags, then on the main thread
     * passes the second task to ShareLayoutImage, titled with the year_end_review string.
     */
    private fun saveImageAndShare() {
        ImageUtils.saveLayoutConvertedImage(findViewById(R.id.llview), true)
        ImageUtils.saveLayoutConvertedImage(findViewById(R.id.llview), false)
            .continueWith(
                TaskExecutors.MAIN_THREAD,
                ShareLayoutImage(getString(R.string.year_end_review), this, null, null, false, false))
    }

    /**
     * For year_end_review it first records has_seen_year_review in feature preferences and builds
     * the client without a feature id, so the client's featureId stays empty. Any other id is
     * passed on and decides how onPageFinished calls supplyToken.
     */
    private fun setupWebViewClient(featureId: String) {
        if (featureId == "year_end_review") {
            val editor = FeaturePrefManager.getInstance().editor
            editor.putBoolean("has_seen_year_review", true)
            editor.apply()
            val client: CustomWebviewClient =
                CustomWebviewClient(bookId, this, bookName)
            webView?.setWebViewClient(client)
        } else {
            val client: CustomWebviewClient =
                CustomWebviewClient(bookId, this, bookName, featureId)
            webView?.setWebViewClient(client)
        }
    }

    /**
     * onCreate turned off decor fitting, so the layout draws under the system bars. Each time
     * insets arrive, this listener pads the toolbar by the top inset and the WebView by the left,
     * right and bottom insets. It also sets the status bar to non-light appearance and the
     * navigation bar to light appearance.
     */
    private fun setupWindowInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.contentLayout) { _, windowInsets ->
            // Retrieve the insets for the system bars.
            val systemBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Update the padding or margin of the toolbar.
            binding.toolbar.updatePadding(top = systemBarInsets.top)
            // Update the padding of the webview.
            binding.webView.updatePadding(top = 0)
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false
            // Calculate the padding values dynamically from WindowInsetsCompat
            val paddingLeft = systemBarInsets.left
            val paddingRight = systemBarInsets.right
            val paddingBottom = systemBarInsets.bottom
            // Set padding on the webView programmatically, keeping its own top padding
            webView?.let { it.setPadding(paddingLeft, it.paddingTop, paddingRight, paddingBottom) }
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars = true
            // Return the original windowInsets to allow other listeners to adjust their views if needed.
            windowInsets
        }
    }

    override fun getToolbarColor() = com.garlazo.ui_component.R.color.colorPrimary

    /**
     * Read by the base class, and by CustomWebviewClient, which compares request hosts against it.
     * It is null when the link extra is missing, and onCreate then loads nothing.
     */
    override fun getLink() = intent.getStringExtra("link")

    override fun getAppToken(): String? {
        return SessionManager.getInstance().garlazoToken
    }

    override fun getWebUserId(): String? = SessionManager.getInstance().userId

    override fun allowDebug(): Boolean = false

    override fun getUserAgent(): String? = null

    override fun getDeeplinkScheme(): String? = null

    override fun getTitleText(): String? = intent.getStringExtra("title")

    /**
     * Steps back through the WebView's history first and finishes the activity only when there is
     * nothing to go back to; any exception also finishes it.
     */
    override fun onBackPressed() {
        try {
            if (webView?.canGoBack() == true) {
                webView?.goBack()
            } else {
               finish()
            }
        } catch (e: Exception) {
           finish()
        }
    }

    /**
     * Holds the activity as a plain Context and casts it back to CustomWebviewActivity in each
     * callback, so it must be built with that activity.
     */
    class CustomWebviewClient(val bookId: String,
                              val context: Context,
                              val businessName: String = "",
                              val featureId: String = "") : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val url: Uri? = request?.url
            // The host of the launch link, read from the activity on each request.
            val linkHost = Uri.parse((context as CustomWebviewActivity).intent.getStringExtra("link") ?: "").host
            // A request to any other host goes to an outside ACTION_VIEW handler, and returning
            // true stops the WebView from loading it. If no handler exists, the failure is
            // swallowed by runCatching.
            if (url != null && url.host != linkHost) {
                runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, url).addCategory(Intent.CATEGORY_BROWSABLE)) }
                return true
            }
            // Same-host URLs are loaded explicitly and false is returned, so navigation stays
            // inside this WebView.
            view!!.loadUrl(url.toString())
            return false
        }

        /**
         * Reacts only to main-frame failures, so a failed image or script leaves the page visible.
         * On such a failure it hides the WebView, shows the loading container and gives the back
         * button the cancel icon.
         */
        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError) {
            if (request?.isForMainFrame != true) return
            val activity = context as CustomWebviewActivity
            activity.binding.backButton.setImageResource(R.drawable.ic_cancel_new)
            activity.binding.loadingContainer.visibility = View.VISIBLE
            activity.webView?.visibility = View.GONE
        }

        /**
         * Dismisses the loader, then calls supplyToken with the token prefixed by "Bearer ".
         * loyalty_account pages also get the user id and the negation of whether membership-intro
         * was shown, written as true or false. Other pages get the escaped business name, or -
         * when that name is empty.
         */
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            (context as CustomWebviewActivity).hideLoader()
            val token = "Bearer " + SessionManager.getInstance().garlazoToken
            if (featureId == "loyalty_account") {
                view.evaluateJavascript(
                    "javascript:supplyToken('" + token + "','" + User.getUserId() + "','" + !OnboardingPrefManager.getInstance().isShown(
                        "membership-intro"
                    ) + "')", null
                )
            } else {
                if (businessName.isNotNullOrEmpty()) {
                    // Escape the name so it stays inside the single-quoted JavaScript string
                    val escapedName = businessName.replace("\\", "\\\\").replace("'", "\\'")
                    view.evaluateJavascript(
                        "javascript:supplyToken('" + token + "','" + escapedName + "')", null
                    )
                } else {
                    view.evaluateJavascript(
                        "javascript:supplyToken('" + token + "','-')", null
                    )
                }
            }
        }
    }

    override fun hideToolBar(): Boolean = true

    /**
     * Methods marked JavascriptInterface are called by page script on a WebView background thread,
     * so the ones that drive back navigation post to runOnUiThread.
     */
    class JsObject(var leaderboardWebviewActivity: CustomWebviewActivity) {

        @JavascriptInterface
        fun onBackPressed() {
            leaderboardWebviewActivity.runOnUiThread { leaderboardWebviewActivity.onBackPressed() }
        }

        @JavascriptInterface
        fun openActivity(activity: String = "", parameter: String, title: String) {
            leaderboardWebviewActivity.openActivity(activity, parameter, title)
        }

        @JavascriptInterface
        fun copyToClipboard(text: String = "", toastText: String = "Teks Tersalin!") {
            Utility.copyToClipboard(leaderboardWebviewActivity, text, toastText)
        }

        @JavascriptInterface
        fun openWhatsappWithMessage(phoneNumber: String = "", message: String = "") {
            leaderboardWebviewActivity.startActivity(
                Intent.createChooser(
                    ShareUtils.createPackageShareIntent("com.whatsapp", null, phoneNumber, message),
                    "Choose an app"
                )
            )
        }

        @JavascriptInterface
        fun shareCalled() {
            leaderboardWebviewActivity.saveImageAndShare()
        }

        @JavascriptInterface
        fun timerFinished() {
            leaderboardWebviewActivity.runOnUiThread { leaderboardWebviewActivity.onBackPressed() }
        }

        @JavascriptInterface
        fun getAppToken(): String? {
            return SessionManager.getInstance().garlazoToken
        }

        @JavascriptInterface
        fun getUserId(): String? {
            return SessionManager.getInstance().userId
        }

        @JavascriptInterface
        fun getAppVersionCode(): String? {
            // The version code and name come back as strings; the name falls back to a fixed
            // default when the installed_version_name preference is unset.
            return SetupManager.getInstance().installedVersionCode.toString()
        }

        @JavascriptInterface
        fun getAppVersionName(): String? {
            return SetupManager.getInstance().preferences.getString("installed_version_name", "3.28.0").toString()
        }

        @JavascriptInterface
        fun trackEvent(eventName: String = "", eventProp: String = "") {
            if (eventProp.isNotNullOrEmpty()) {
                val builder = AppAnalytics.PropBuilder()
                builder.addJson(eventProp)
                AppAnalytics.logEventWithProps(eventName, builder, true, true)
            } else {
                AppAnalytics.trackConditionalEvent(true, true, true, eventName)
            }
        }

        @JavascriptInterface
        fun getEntryPoint(): String? {
            return this.leaderboardWebviewActivity.entryPoint
        }

        @JavascriptInterface
        fun trackUserProprty(propName: String = "", propValue: String = "") {
            AppAnalytics.setUserProperty(propName, propValue)
        }

        @JavascriptInterface
        fun setFeatureShown(id: String = "") {
            OnboardingPrefManager.getInstance().markShown(id)
        }

        @JavascriptInterface
        fun isFeatureShown(id: String = ""): String? {
            // An empty id answers false without reading preferences. Results are the strings true
            // or false, because the bridge hands strings to script.
            return if (id.isEmpty()) "false" else OnboardingPrefManager.getInstance()
                .isShown(id).toString()
        }

        @JavascriptInterface
        fun isSaldoActivated(): String? {
            // Reads HAS_ACTIVATED_SALDO from payment preferences, false when unset, and returns it
            // as a string.
            return PaymentPrefManager.getInstance().prefs.getBoolean("HAS_ACTIVATED_SALDO", false).toString()
        }

    }

    companion object {

        private const val ENTRY_POINT = "entry_point"
        private const val SHOW_TOOLBAR = "show_toolbar"
        private const val FEATURE_ID = "feature_id"

        /**
         * Builds the launch intent. link and title use the literal keys read by getLink and
         * getTitleText. showToolbar defaults to true and bookName to empty, the same defaults
         * onCreate applies when it reads them.
         */
        fun createIntent(
            origin: Context?,
            link: String?,
            title: String?,
            showToolbar: Boolean = true,
            featuerId:String,
            entryPoint : String,
            bookName: String = ""
        ): Intent {
            val intent = Intent(origin, CustomWebviewActivity::class.java)
            intent.putExtra("link", link)
            intent.putExtra("title", title)
            intent.putExtra(SHOW_TOOLBAR, showToolbar)
            intent.putExtra(FEATURE_ID, featuerId)
            intent.putExtra(ENTRY_POINT, entryPoint)
            intent.putExtra("book_name", bookName)

            return intent
        }


    }

    /**
     * Dismisses a still-showing dialog before the activity is destroyed.
     */
    public override fun onDestroy() {
        hideLoader()
        super.onDestroy()
    }

    /**
     * Order matters here. The title feature must be requested and decor fitting disabled before
     * content is set, and bookId must be read before setupWebViewClient. The client and the script
     * bridge are installed only when the business id is non-empty, and the client also needs a
     * feature_id extra.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        binding = ActivityWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // the page shows in this layout's WebView, which takes the place of the base layout's
        webView = binding.webView.apply { settings.javaScriptEnabled = true }
        val builder = AppAnalytics.PropBuilder()
        AuthHelper.newSession()
        initWebview()
        if (intent.hasExtra(ENTRY_POINT)) {
            builder.putValue("entry_point", intent.getStringExtra(ENTRY_POINT))
            entryPoint = intent.getStringExtra(ENTRY_POINT) ?: ""
        }
        if (intent.hasExtra("book_name")) {
            bookName = intent.getStringExtra("book_name") ?: ""
        }
        bookId = User.getBusinessId()
        // A show_toolbar value of false hides the toolbar and makes the window fullscreen; a
        // missing extra keeps the toolbar.
        if (!intent.getBooleanExtra(SHOW_TOOLBAR, true)) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            binding.toolbar.visibility = View.GONE
        }
        setupWindowInsets()
        // The business is read synchronously on the main thread, and its businessName replaces any
        // book_name extra.
        if (bookId.isNotNullOrEmpty()) {
            val businessEntity =
                BusinessRepository.getInstance(this).getBusinessByIdSync(bookId)
            bookName = businessEntity.businessName
            val featureId = intent.getStringExtra(FEATURE_ID)
            if (featureId != null) {
                setupWebViewClient(featureId)
            }
            webView?.addJavascriptInterface(JsObject(this), interfaceName)
        }
        // The page loads last, after the client and bridge are attached, so the first page already
        // sees them.
        getLink()?.let { webView?.loadUrl(it) }
    }

    /**
     * Shows a non-cancelable please_wait dialog, which stays up until hideLoader dismisses it.
     */
    fun initWebview() {
        val message = getString(R.string.please_wait)
        val progressDialog = ProgressDialog(this)
        progressDialog.setMessage(message)
        progressDialog.setCancelable(false)
        this.progressDialog = progressDialog
        progressDialog.show()
    }
}
