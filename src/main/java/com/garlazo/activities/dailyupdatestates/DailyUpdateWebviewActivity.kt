/*
 * Shows a daily business update story page in a web view, fills it with yesterday's figures for
 * one book, and lets the page call back into the activity. createIntent packs the link, title and
 * book id into extras, and onCreate reads them and logs an analytics event. Only when a book id is
 * present does onCreate install DailyUpdateClient and expose JsObject under interfaceName. When
 * the page finishes loading, the client reads session values and repository totals for yesterday
 * and passes them as string arguments to the page's supplyTokenStory function. The page in turn
 * calls JsObject to close the screen, share a captured image, or record the color and text it
 * picked.
 */
package com.garlazo.activities.dailyupdatestates

import android.content.Context
import android.content.Intent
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
import com.garlazo.database.repository.ProductRepository
import com.garlazo.database.repository.TransactionRepository
import com.garlazo.databinding.ActivityWebviewBinding
import com.garlazo.lib.webview.BaseWebviewActivity
import com.garlazo.session.SessionManager
import com.garlazo.share.ShareLayoutImage
import com.garlazo.utils.ImageUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.isNotNullOrEmpty
import com.google.android.gms.tasks.TaskExecutors
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar

import kotlin.math.abs

import org.json.JSONArray

class DailyUpdateWebviewActivity : BaseWebviewActivity() {

    companion object{
        /**
         * Extra key for the book id, private so callers supply it through createIntent.
         */
        private const val BOOKID = "BOOKID"

        @JvmField
        var WEBVIEW_PARAM_IS_DAILY_UPDATE = "webview_param_is_daily_update"

        /**
         * The book id is required here because the client later queries every repository by it;
         * link and title may be null.
         */
        fun createIntent(origin: Context?, link: String?, title: String?, bookId: String): Intent {
            val intent = Intent(origin, DailyUpdateWebviewActivity::class.java)
            intent.putExtra("link", link)
            intent.putExtra("title", title)
            intent.putExtra(BOOKID, bookId)
            return intent
        }
    }

    /**
     * Set from the BOOKID extra in onCreate; a null or empty value means no client and no script
     * bridge are installed.
     */
    var bookId: String? = null
    /**
     * Page scripts reach the JsObject bridge through a global of this name.
     */
    var interfaceName = "GarlaZoStory"
    private lateinit var binding: ActivityWebviewBinding

    /**
     * Captures the web view as an image twice, with the flag true and then false. Only the second
     * task is continued, on the main thread, by ShareLayoutImage with the share message.
     */
    private fun saveImageAndShare() {
        ImageUtils.saveLayoutConvertedImage(binding.webView, true)
        ImageUtils.saveLayoutConvertedImage(binding.webView, false).continueWith(TaskExecutors.MAIN_THREAD, ShareLayoutImage( getString(R.string.share_daily_update_message), this, null, null, false, false))
    }
    private fun setupWebViewClient() {
        // With a null bookId the let yields null, and the web view keeps whatever client it
        // already had.
        val client = bookId?.let { DailyUpdateClient(it, this@DailyUpdateWebviewActivity) }
        if (client != null) {
            binding.webView.webViewClient = client
        }
    }

    /**
     * onCreate turns off decor fitting, so content draws behind the system bars and this listener
     * must pad the views itself.
     */
    private fun setupWindowInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.contentLayout) { _, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            binding.toolbar.updatePadding(top = insets.top)
            // The web view gets no top padding, while its sides and bottom take the bar insets set
            // below.
            webView?.updatePadding(top = 0)

            WindowInsetsControllerCompat(
                window,
                window.decorView
            ).setAppearanceLightStatusBars(false)
            webView?.updatePadding(left = insets.left, right = insets.right, bottom = insets.bottom)
            WindowInsetsControllerCompat(
                window, window.decorView
            ).isAppearanceLightNavigationBars = true
            // Returns the insets unconsumed, so child views still receive them.
            windowInsets
        }
    }

    /**
     * Bound to one book id; onReceivedError casts context, so it must be a
     * DailyUpdateWebviewActivity.
     */
    class DailyUpdateClient(val bookId: String, val context: Context) :
        WebViewClient() {

        // Escapes a value for use inside a single-quoted JavaScript string literal
        private fun escapeJs(value: Any?): String =
            value.toString().replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r")

        // Hands yesterday's business summary to the story page
        override fun onPageFinished(view: WebView, url: String) {
            // Runs on every finished load, reloads included, so each load repeats all the queries
            // below.
            super.onPageFinished(view, url)
            val sessionManager = SessionManager.getInstance()
            val garlazoToken = sessionManager.garlazoToken
            val userId = sessionManager.userId

            // The same formatted string for yesterday is the date key for every repository query.
            // For example, on 1 March it is the last day of February in the report pattern.
            val formatter: DateFormat =
                SimpleDateFormat(context.getString(R.string.date_format_report))
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DATE, -1)
            val date = formatter.format(calendar.time).toString()

            val credit = Utility.formatCurrencyOrZero(
                BusinessRepository.getInstance(context).getCreditByDate(bookId, date)
            )
            // abs drops the sign before formatting, so a stored -250 is shown as 250.
            val debit =
                Utility.formatCurrencyOrZero(
                    abs(
                        BusinessRepository.getInstance(context).getDebitByDate(bookId, date)
                    )
                )

            val cashIn = Utility.formatCurrencyOrZero(
                BusinessRepository.getInstance(context).getCashInByDate(bookId, date)
            )
            // Total cash out adds the absolute values of two queries. A buying-price cash out of
            // -300 and a cash out of -200 give 500 before formatting.
            val cashOut =
                abs(BusinessRepository.getInstance(context).getBuyingPriceCashOutByDate(bookId, date))
            val cashOutDiff =
                abs(BusinessRepository.getInstance(context).getCashOutByDate(bookId, date))
            val totalCashOut = Utility.formatCurrencyOrZero(cashOut + cashOutDiff)

            val from = Calendar.getInstance()
            from.add(Calendar.DATE, -1)
            from[Calendar.HOUR] = 0
            from[Calendar.MINUTE] = 0
            from[Calendar.AM_PM] = Calendar.AM
            from.timeInMillis


            val to = Calendar.getInstance()
            to[Calendar.HOUR] = 0
            to[Calendar.MINUTE] = 0
            to[Calendar.AM_PM] = Calendar.AM
            to.timeInMillis


            val frequentProduct = ProductRepository.getInstance(context).getFrequentProductName(bookId, date)
            frequentProduct?.length

            val frequentProductList = ProductRepository.getInstance(context)
                .getTopFiveFrequentProductName(bookId, date)

            // The business is loaded synchronously, and only its bookName is sent to the page.
            val business =
                BusinessRepository.getInstance(context).getBusinessByIdSync(bookId)

            val transactionRepository = TransactionRepository.getInstance(context)


            val count =
                transactionRepository.getYesterdaySalesTransactionCountWithBookIdAndDate(
                    bookId,
                    date
                )

            // Each top product becomes an object with name and quantity, and the array is wrapped
            // under the key spelled fequentProduct.
            var jsonArray : com.google.gson.JsonArray? = null
            jsonArray = com.google.gson.JsonArray()
            for(product in frequentProductList){
                val jsonObject = JsonObject()
                jsonObject.addProperty("name", product.productName)
                jsonObject.addProperty("quantity", product.productCount)
                jsonArray.add(jsonObject)
            }
            var fequentProductFinal = JsonObject()
            fequentProductFinal.add("fequentProduct", jsonArray)


            // The arguments go in this order: token, user id, book id, product JSON, book name,
            // cash in, total cash out, credit, debit, count and product list. Each is
            // single-quoted, and only the two product values and the book name pass through
            // escapeJs.
            val builder = StringBuilder()
            builder.append("javascript:supplyTokenStory('").append(garlazoToken).append("','")
            builder.append(userId).append("','").append(bookId).append("','")
            builder.append(escapeJs(fequentProductFinal)).append("','")
            builder.append(escapeJs(business.bookName)).append("','")
            builder.append(cashIn).append("','").append(totalCashOut).append("','")
            builder.append(credit).append("','")
            builder.append(debit).append("','")
            builder.append(count).append("','")
            // The same top-five list is also sent as an org.json JSONArray built from the
            // repository objects.
            builder.append(escapeJs(JSONArray(frequentProductList))).append("',")
            builder.append(")")
            // Runs the call in this web view without a result callback.
            view.evaluateJavascript(builder.toString(), null)
        }

        /**
         * Failures of subresources return early, so only a main-frame failure swaps the back icon
         * for a close icon, shows the loading container and hides the web view.
         */
        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError) {
            if (request?.isForMainFrame != true) return
            (context as DailyUpdateWebviewActivity).binding.backButton.setImageResource(com.garlazo.ui_component.R.drawable.ic_baseline_close_24)
            (context as DailyUpdateWebviewActivity).binding.loadingContainer.setVisibility(View.VISIBLE);
            (context as DailyUpdateWebviewActivity).binding.webView?.setVisibility(View.GONE);
        }

    }

    /**
     * A null user agent and a null deeplink scheme are returned to the base class.
     */
    override fun getUserAgent(): String? = null

    override fun getLink(): String? = intent.getStringExtra("link")

    override fun getTitleText(): String? = getIntent().getStringExtra("title")

    /**
     * Web content debugging stays off for this screen.
     */
    override fun allowDebug(): Boolean {
        return false
    }

    /**
     * Returns a color resource id, not a resolved color value.
     */
    override fun getToolbarColor(): Int? = com.garlazo.ui_component.R.color.colorPrimary

    override fun hideToolBar(): Boolean {
        return false
    }

    override fun getDeeplinkScheme(): String? = null

    /**
     * Window features must be requested before any content is set, so these calls run ahead of
     * super.onCreate and setContentView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        binding = ActivityWebviewBinding.inflate(layoutInflater)
        setContentView(binding.rootLayout)
        // Link and title are logged under localized parameter names before the book id is read.
        val propBuilder = AppAnalytics.PropBuilder()
        propBuilder.putValue(
            getString(R.string.param_link),
            getLink()

        )
        propBuilder.putValue(
            getString(R.string.param_title),
            getTitleText()
        )
        AppAnalytics.logEventWithProps("webview_opened", propBuilder, true, true)
        // The let returns the extra unchanged, so bookId is simply the extra or null.
        bookId = intent.getStringExtra(BOOKID)?.let {
            it
        }
        // The fullscreen flag and the hidden toolbar leave the web page covering the whole window.
        getWindow().setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        binding.toolbar.visibility = View.GONE;

        setupWindowInsets()

        // The client and the bridge are installed before loadUrl, so the first page load already
        // reaches both of them.
        if(bookId.isNotNullOrEmpty()){
            setupWebViewClient()
            binding.webView.addJavascriptInterface(JsObject(this), interfaceName)
        }
        // The story loads in this screen's web view; the base class loaded it in the layout that this one replaced.
        webView = binding.webView.apply { settings.javaScriptEnabled = true; loadUrl(getLink().orEmpty()) }

    }

    /**
     * finish runs after the default back handling.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Android calls these annotated methods from a web view background thread, not from the main
     * thread.
     */
    class JsObject(var dailyUpdateWebviewActivity: DailyUpdateWebviewActivity) {

        /**
         * Annotated so page script can call it; it returns a fixed name.
         */
        @JavascriptInterface
        override fun toString(): String {
            return "injectedObject"
        }

        @JavascriptInterface
        fun timerFinished(): Unit {
            dailyUpdateWebviewActivity.finish()
        }

        @JavascriptInterface
        fun shareCalled(): Unit {
            // Records the click before starting the image capture and share.
            AppAnalytics.trackConditionalEvent(true, true, true, "share_daily_business_update_click")
            dailyUpdateWebviewActivity.saveImageAndShare();
        }

        @JavascriptInterface
        fun onColorAndTextPicked(colorHexString: String, motivationalText: String): Unit {
            val PROPS_BUILDER = AppAnalytics.PropBuilder()
            PROPS_BUILDER.putValue("motivational_text", motivationalText)
            PROPS_BUILDER.putValue("color_variant", colorHexString)
            AppAnalytics.logEventWithProps(
                "daily_business_update_webview_loaded",
                PROPS_BUILDER,
                true,
                true
            )
        }
    }

    /**
     * The token and user id are read fresh from the session on each call.
     */
    override fun getAppToken(): String? = SessionManager.getInstance().garlazoToken
    override fun getWebUserId(): String? = SessionManager.getInstance().userId
}
