/*
 * Hosts one WebView that loads the URL passed in the launching intent, and tags every load with an
 * auto_back_to_app query flag. Links tapped in the page stay in this WebView only when they share
 * scheme, host and port with that entry URL. Any other link is handed to an external app. Pages
 * may open pop-up windows, which become child WebViews stacked inside the parent. Page scripts
 * reach the app through a bridge object registered under "BukuWebContainer". onCreate applies the
 * settings and listeners before the first load, so the bridge and the link filtering are in place
 * when the page starts.
 */
package com.garlazo.activities.vida

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil

import com.garlazo.R
import com.garlazo.activities.WebviewActivity
import com.garlazo.analytics.AppAnalytics
import com.garlazo.databinding.ActivityWebviewVidaBinding
import com.garlazo.session.SessionManager
import com.garlazo.setup.SetupManager
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.isNotNullOrEmpty

/**
 * An internally implemented WebView class.
 *
 * Features:
 *
 * 1. Set up the prohibition of back click and replace with WebView return logic
 *
 * 2. JS can obtain the ability of local persistent data
 *
 * 3. JS can open more WebView containers
 *
 * 4. The automatic return to app link tag is added to the Vida entry link
 */
class VidaWebViewActivity : AppCompatActivity() {

    /**
     * Built lazily by a VidaWebViewInvoker delegate with index 0 and cast to a typed Lazy, so
     * creation happens on first access.
     */
    @Suppress("UNCHECKED_CAST")
    private val binding: ActivityWebviewVidaBinding by lazy(VidaWebViewInvoker(this, 0)) as Lazy<ActivityWebviewVidaBinding>

    /**
     * This is the entry URL that isEntryOrigin compares against and that onCreate loads first.
     * Because it is lazy, later reads return the same cached value.
     */
    @Suppress("UNCHECKED_CAST")
    private val webUrl: String? by lazy(VidaWebViewInvoker(this, 1)) as Lazy<String?>


    @SuppressLint("SetJavaScriptEnabled")
    private fun dealWebSetting(webview: android.webkit.WebView) {
        webview.settings.apply {
            javaScriptEnabled = true
            // Together with setSupportMultipleWindows(true), this lets window.open calls reach
            // onCreateWindow below instead of loading in place.
            javaScriptCanOpenWindowsAutomatically = true
            // An https page can never pull in http subresources.
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            allowUniversalAccessFromFileURLs = false
            setSupportMultipleWindows(true)
        }

        webview.addJavascriptInterface(
            WebViewJavaScriptInterface(this, binding.webView),
            APP_JS_LISTENER_SIGN
        )
    }

    private fun dealWebSignLink(originUrl: String): String {
        val needBackToAppTagUrl = Uri.parse(originUrl)
        if (needBackToAppTagUrl.getBooleanQueryParameter(WEB_SIGN_PATH_BACK_TO_APP, false)) {
            return originUrl
        }
        val finalUrl =
            needBackToAppTagUrl.buildUpon().appendQueryParameter(WEB_SIGN_PATH_BACK_TO_APP, "true")
                .build().run {
                    return@run toString()
                }
        return finalUrl
    }

    private fun initListener() {
        binding.webView.webChromeClient = object : WebChromeClient() {
            // Creates a full-size WebView inside the requesting view and hands it to WebView
            // through the transport message. Returning true reports that a window was created.
            override fun onCreateWindow(
                view: WebView?,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message?
            ): Boolean {
                val newWebView = WebView(this@VidaWebViewActivity).apply {
                    layoutParams =
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    view?.addView(this)
                }

                dealWebSetting(newWebView)
                // The plain client lets the child follow links itself, without the entry-origin
                // filter used by the main view.
                newWebView.webViewClient = WebViewClient()
                newWebView.webChromeClient = object : WebChromeClient() {
                    // When the page calls window.close(), the child is detached from the view it
                    // was added to.
                    override fun onCloseWindow(window: WebView?) {
                        super.onCloseWindow(window)
                        view?.removeView(newWebView)
                    }
                }

                val transport = resultMsg?.obj as WebView.WebViewTransport
                // The transport must be filled before sendToTarget, so that WebView loads the
                // pop-up's content into newWebView.
                transport.webView = newWebView
                resultMsg!!.sendToTarget()
                return true
            }
        }

        // Both overloads route the same way, so the deprecated string path and the request path
        // agree. Returning true stops WebView from navigating on its own. Same-origin links go
        // back through startLoad so they get the tag.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                val page = request.url.toString()

                if (isEntryOrigin(page)) startLoad(page) else openOutside(page)
                return true
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val page = url
                if (isEntryOrigin(page)) startLoad(page) else openOutside(page)
                return true
            }

            // 页面加载结束之后
            override fun onPageFinished(view: WebView, url: String?) {}
        }
    }

    private fun setupWindowInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, ::onApplyWindowInsets)
    }

    private fun startLoad(url: String?) {
        // A null URL is loaded as the empty string with the tag appended.
        val finalUrl = dealWebSignLink(url?:"")
        binding.webView.loadUrl(finalUrl)
    }

    private fun isEntryOrigin(url: String): Boolean {
        val entry = Uri.parse(webUrl ?: return false)
        val target = Uri.parse(url)
        return target.host != null && target.scheme == entry.scheme &&
            target.host == entry.host && target.port == entry.port
    }

    private fun openOutside(url: String) {
        // runCatching absorbs the failure when no app handles the link, so the link is dropped
        // without notice.
        runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)) }
    }

    override fun onBackPressed() {
        // The back key neither pops history nor finishes the activity. It only runs the page's
        // onBackPressed(), and leaving depends on the page calling back into the bridge.
        binding.webView.loadUrl("javascript:onBackPressed()")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Content draws under the system bars; setupWindowInsets then pads the root by the bar
        // insets to compensate.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)

        dealWebSetting(binding.webView)
        initListener()
        startLoad(webUrl)
        setupWindowInsets()
    }

    @Keep
    class WebViewJavaScriptInterface(
        val activity: VidaWebViewActivity,
        val webview: android.webkit.WebView
    ) {
        /**
         * Header return click event
         */
        @JavascriptInterface
        fun androidHandleBackPressed() {
            // The page is notified first, then history goes back one step. With no history left,
            // the activity's own back handling runs, which calls into the page again.
            activity.runOnUiThread {
                // 逻辑，先回调onBackPressed，当onBackPressed进一步调用webview js 回调后再次被拦截，被androidHandleBackPressed后不被响应实现共同拦截
                webview.loadUrl("javascript:getAndroidBackPressed()")
                if (webview.canGoBack()) {
                    webview.goBack()
                } else {
                    activity.onBackPressed()
                }

            }
        }


        @JavascriptInterface
        fun closeWebview() {
            activity.finish()
        }

        /**
         * Get app version
         */
        @JavascriptInterface
        fun getAppVersionCode(): String {
            // The installed version code is returned as a string.
            return SetupManager.getInstance().installedVersionCode.toString()
        }

        /**
         * Get app token
         */
        @JavascriptInterface
        fun getBWAppToken(): String? {
            // The value comes straight from SessionManager, so a null token reaches the script as
            // null.
            return SessionManager.getInstance().garlazoToken
        }

        /**
         * Confirm completion and return
         */
        @JavascriptInterface
        fun signFinish(redirectUrl:String?) {
            // the redirect opens only on the modal's own site, else the modal itself
            val modalUrl = RemoteConfigUtils.getString("buku_modal_url")
            val modal = Uri.parse(modalUrl)
            val redirect = Uri.parse(redirectUrl ?: "")
            val targetUrl = if (redirect.host != null && redirect.scheme == modal.scheme &&
                redirect.host == modal.host && redirect.port == modal.port) redirectUrl else modalUrl
            with(activity) {
                startActivity(
                        WebviewActivity.createIntent(
                                this,
                                targetUrl,
                                ""
                        )
                )
                // This screen closes after launching the target, so going back skips it.
                finish()
            }
        }

        @JavascriptInterface
        fun trackEvent(eventName:String, jsonProp:String?, amplitude:Boolean, cleverTap:Boolean, firebase:Boolean, appsFlyer:Boolean) {
            // An empty, null or literal "undefined" JSON string yields an empty property set.
            val props = if(jsonProp.isNotNullOrEmpty() && jsonProp != "undefined") {
                val dataProps = AppAnalytics.PropBuilder()
                dataProps.addJson(jsonProp)
                dataProps
            } else {
                AppAnalytics.PropBuilder()
            }
            AppAnalytics.logEventSelective(eventName, props, amplitude, firebase, appsFlyer)
        }

        @JavascriptInterface
        fun openWebview(url:String?) {
            // A null URL does nothing; any other URL goes to whatever app handles a browsable view
            // intent, not to a WebView here.
            url?.let {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(it)
                ).addCategory(Intent.CATEGORY_BROWSABLE)
                activity.startActivity(intent)
            }

        }
    }

    companion object {
        @JvmStatic
        fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
            // The insets are returned unconsumed, so child views still receive them.
            return windowInsets
        }

        @JvmStatic
        fun checkBinding(activity: VidaWebViewActivity): ActivityWebviewVidaBinding =
            DataBindingUtil.setContentView(activity, R.layout.activity_webview_vida)

        /** The page the screen opens (extra "url"). */
        @JvmStatic
        fun getToolbarTitleText(activity: VidaWebViewActivity): String? =
            activity.intent.extras?.getString(EXTRA_PAGE_URL)

        /**
         * getIntent writes this key and getToolbarTitleText reads it.
         */
        private const val EXTRA_PAGE_URL = "url"
        private const val APP_JS_LISTENER_SIGN ="BukuWebContainer"
        private const val WEB_SIGN_PATH_BACK_TO_APP = "auto_back_to_app"


        fun getIntent(context: Context, url: String): Intent {
            return Intent(context, VidaWebViewActivity::class.java).apply {
                putExtra(EXTRA_PAGE_URL, url)
            }
        }

        fun openViewWebViewActivity(context: Context?,  url: String) {
            // A null context makes the call a no-op.
            context?.run {
                startActivity(getIntent(this, url))
            }
        }
    }
}
