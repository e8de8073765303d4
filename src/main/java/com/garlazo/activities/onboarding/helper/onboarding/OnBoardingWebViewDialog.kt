/*
 * Shows a full-width popup whose WebView loads an onboarding URL from remote config and hands this
 * dialog to the page's JavaScript. When a page on the same scheme, host and port finishes loading,
 * the client pushes the configured forms, whether a deeplink referral code exists, and the session
 * token into the page through supplyConfig. The page then calls back the @JavascriptInterface
 * methods. The onClickNext methods only log analytics. submitForm logs, sets user properties,
 * updates the business through the view model and opens the main screen on a tab chosen by remote
 * config. A failed main-frame load hides the WebView and shows the fallback content view instead.
 */
package com.garlazo.activities.onboarding.helper.onboarding

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.home.TabName
import com.garlazo.activities.profile.update.BusinessProfileFormViewModel
import com.garlazo.analytics.AppAnalytics
import com.garlazo.databinding.OnboardingWebViewLayoutBinding
import com.garlazo.dialogs.base.BaseDialog
import com.garlazo.dialogs.base.BaseDialogType
import com.garlazo.preference.ReferralPrefManager
import com.garlazo.session.SessionManager
import com.garlazo.utils.RemoteConfigUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Locale

class OnBoardingWebViewDialog(
    context: Context,
    val referralCodeFromDeeplink: String,
    val viewModel: BusinessProfileFormViewModel
) : BaseDialog(context, BaseDialogType.POPUP) {
    /**
     * Inflated at construction; the client's error handler and setupClient both reach the WebView
     * and fallback view through it.
     */
    private var binding: OnboardingWebViewLayoutBinding =
        OnboardingWebViewLayoutBinding.inflate(LayoutInflater.from(context))
    private var interfaceName = "OnBoardingWebView"

    private val client = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Config and token are injected only into pages on the onboarding origin, not into any
            // other page the WebView navigates to.
            if (!isOnBoardingPage(url)) return
            // The forms value goes into the script as raw JavaScript, so it must already be a
            // literal such as a JSON array; Gson quotes the token, e.g. abc becomes "abc", and a
            // null token becomes "".
            val forms: String = RemoteConfigUtils.getString("on_boarding_forms")

            view?.evaluateJavascript(
                "javascript:supplyConfig($forms, ${referralCodeFromDeeplink.isNotEmpty()}, ${
                    Gson().toJson(SessionManager.getInstance().garlazoToken ?: "")
                })", null
            )
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            // Failed subresources such as images or scripts are ignored; only a main-frame
            // failure, or a null request, switches to the fallback view.
            if (request?.isForMainFrame == false) return
            binding.content.visibility = View.VISIBLE
            binding.wvMain.visibility = View.GONE
        }
    }

    /**
     * The URL is read on every call, so loading and the origin check both use the current remote
     * config value.
     */
    private fun getLink() = RemoteConfigUtils.getString("on_boarding_url")

    private fun isOnBoardingPage(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        val page = Uri.parse(url)
        val base = Uri.parse(getLink())
        val host = base.host ?: return false
        return page.scheme.equals(base.scheme, ignoreCase = true) &&
            host.equals(page.host, ignoreCase = true) &&
            page.port == base.port
    }

    /**
     * The bridge and client are attached before loadUrl so the first page can call back and its
     * onPageFinished is handled.
     */
    private fun setupClient() {
        binding.wvMain.apply {
            settings.javaScriptEnabled = true
            addJavascriptInterface(this@OnBoardingWebViewDialog, interfaceName)
            webViewClient = client
            ReferralPrefManager.getInstance()
            loadUrl(getLink())
        }
    }

    /**
     * Reads the same forms key as a JSON list of strings and joins them with "_", so
     * ["name","goal"] logs page_type name_goal. Parse or logging failures are recorded to
     * Crashlytics rather than thrown. It runs from onCreate and again from submitForm.
     */
    private fun trackOnOpenEvent() {
        try {
            val form = RemoteConfigUtils.getString("on_boarding_forms")
            val listType = object : TypeToken<List<String>>() {}.type
            val forms: MutableCollection<String?> = Gson().fromJson(form, listType)
            val pageType = forms.joinToString("_")
            val props = AppAnalytics.PropBuilder()
            props.putValue("page_type", pageType)
            AppAnalytics.logEventWithProps(
                "open_business_detail_dialog",
                props,
                true,
                true
            )
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            // This just an analytic event, nothing should crash if happens here
        }
    }

    /**
     * The four step callbacks all log the same event name and are told apart by page_name; the
     * referral code is added only when it is non-empty.
     */
    @JavascriptInterface
    fun onClickNextBusinessCategory(categoryType: String?, referral: String?) {
        try {
            with(AppAnalytics.PropBuilder()) {
                putValue("page_name", "business_category")
                putValue("type", categoryType)
                if (referral.isNullOrEmpty().not()) {
                    putValue("referral_code", referral)
                }
                AppAnalytics.logEventWithProps(
                    "continue_business_detail_dialogue",
                    this,
                    true,
                    true
                )
            }
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            // This just an analytic event, nothing should crash if happens here
        }
    }

    @JavascriptInterface
    fun onClickNextBusinessName(businessName: String?, referral: String?) {
        try {
            with(AppAnalytics.PropBuilder()) {
                putValue("page_name", "business_name")
                putValue("business_name", businessName)
                if (referral.isNullOrEmpty().not()) {
                    putValue("referral_code", referral)
                }
                AppAnalytics.logEventWithProps(
                    "continue_business_detail_dialogue",
                    this,
                    true,
                    true
                )
            }
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            // This just an analytic event, nothing should crash if happens here
        }
    }

    @JavascriptInterface
    fun onClickNextUsageGoal(goal: String?, referral: String?) {
        try {
            with(AppAnalytics.PropBuilder()) {
                putValue("page_name", "usage_goal")
                putValue("usage_goal", goal)
                if (referral.isNullOrEmpty().not()) {
                    putValue("referral_code", referral)
                }
                AppAnalytics.logEventWithProps(
                    "continue_business_detail_dialogue",
                    this,
                    true,
                    true
                )
            }
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            // This just an analytic event, nothing should crash if happens here
        }
    }

    @JavascriptInterface
    fun onClickNextUsagePast(pastUsage: String?, referral: String?) {
        try {
            with(AppAnalytics.PropBuilder()) {
                putValue("page_name", "usage_past")
                putValue("usage_past", pastUsage)
                if (referral.isNullOrEmpty().not()) {
                    putValue("referral_code", referral)
                }
                AppAnalytics.logEventWithProps(
                    "continue_business_detail_dialogue",
                    this,
                    true,
                    true
                )
            }
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            // This just an analytic event, nothing should crash if happens here
        }
    }

    /**
     * If goalUsage is null, nothing is logged, saved or opened.
     */
    @JavascriptInterface
    fun submitForm(
        businessName: String?,
        typeName: String?,
        type: String?,
        pastUsage: String?,
        goalUsage: String?,
        referral: String?
    ) {
        try {
            if (goalUsage == null) return
            // DEFAULT always opens TRANSACTION. USAGE_GOAL matches the goal case-insensitively, so
            // "pulsa" becomes PULSA and maps to PAYMENT. Any unknown goal, or an error during the
            // mapping, falls back to TRANSACTION.
            val redirection = RemoteConfigUtils.OnBoarding.getOnBoardingRedirection()
            val redirectionName: TabName = when (redirection) {
                OnBoardingRedirection.DEFAULT -> TabName.TRANSACTION
                OnBoardingRedirection.USAGE_GOAL -> {
                    try {
                        val usageGoalUppercase = goalUsage.uppercase(Locale.getDefault())
                        when (usageGoalUppercase) {
                            "TRANSACTION" -> TabName.TRANSACTION
                            "PAYMENT", "PULSA" -> TabName.PAYMENT
                            "STOCK" -> {
                                // The stock tab is enabled in the view model before navigation, so
                                // the STOCK tab is turned on before it opens.
                                viewModel.setStockTabEnabled(true)
                                TabName.STOCK
                            }
                            "CUSTOMER" -> TabName.CUSTOMER
                            else -> TabName.TRANSACTION
                        }
                    } catch (ex: Exception) {
                        TabName.TRANSACTION
                    }
                }
            }

            with(AppAnalytics.PropBuilder()) {
                putValue("business_name", businessName)
                putValue("business_type_name", typeName)
                putValue("business_type", type)
                putValue("usage_goal", goalUsage)
                putValue("usage_past", pastUsage)
                // With a referral, three referral properties are logged and the input method is
                // always recorded as deeplink.
                if (referral.isNullOrEmpty().not()) {
                    putValue("referral_code", referral)
                    putValue("referral_input_method", "deeplink")
                    putValue("entered_referral_code", referral)
                }
                AppAnalytics.logEventWithProps(
                    "landing_popup",
                    this,
                    true,
                    true
                )
            }
            // A null business field is stored as an empty user property.
            AppAnalytics.setUserProperty("business_name", businessName ?: "")
            AppAnalytics.setUserProperty("business_type_name", typeName ?: "")
            AppAnalytics.setUserProperty("business_type", type ?: "")
            AppAnalytics.setUserProperty("usage_goal", goalUsage)

            trackOnOpenEvent()

            // A null type becomes 0, but a non-numeric type throws and is caught by the outer
            // catch. In that case the analytics and user properties are already written, but the
            // business is not updated and no navigation happens.
            viewModel.updateBusiness(
                businessName.orEmpty(),
                type?.toInt() ?: 0,
                typeName.orEmpty()
            )
            // Navigation follows the update call and goes to the tab chosen above.
            MainActivity.startActivityClearTopToTab(context, redirectionName)
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    /**
     * The binding is installed as content before setupClient starts loading, and the open event is
     * logged once the dialog is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViewBinding(binding.root)
        setupClient()
        trackOnOpenEvent()
        setCancellable(false)
        setUseFullWidth(true)
    }

    /**
     * No layout resource id is given here; onCreate supplies the view from the binding through
     * setupViewBinding.
     */
    override fun getResId(): Int {
        return 0
    }
}
