/*
 * Runs the train ticket web flow: setupView sets up the toolbar and web view and asks the view
 * model for the ticket URL, and TrainTicketWebviewEventHandler receives every view-model event.
 * When a visited URL contains the configured redirect text, the web view is hidden and a
 * CountDownTimer asks for the enrollment detail on each tick. If the timer runs out, the failure
 * screen is shown. pollingTimer, enrollmentId and canRetry are public fields, so code outside this
 * class can read and change the polling and retry state. binding is lateinit and must be set in
 * setViewBinding before setupView or the back handling touch it.
 */
package com.garlazo.payments.ppob.train.view

import android.os.CountDownTimer
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.Observer
import com.garlazo.R
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.home.TabName
import com.garlazo.activities.productcategory.view.CallbackDispatcher
import com.garlazo.databinding.ActivityTrainTicketWebviewBinding
import com.garlazo.payments.ppob.base.model.PpobEvent
import com.garlazo.payments.ppob.base.viewmodel.PpobViewModel
import com.garlazo.ui_component.base.BaseErrorView
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.intOrDefault
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TrainTicketWebviewActivity : Hilt_TrainTicketWebviewActivity() {
    companion object {}

    lateinit var binding: ActivityTrainTicketWebviewBinding
    private val viewModel: PpobViewModel by viewModels()
    /**
     * Stays null until the redirect URL is seen; the check in doUpdateVisitedHistory uses that to
     * start only one timer.
     */
    @JvmField var pollingTimer: CountDownTimer? = null
    @JvmField var enrollmentId: String? = null

    /**
     * Both buttons follow the same branch, so tapping the message acts the same as the main
     * button.
     */
    private val errorViewCallBack = object : BaseErrorView.Callback {
        override fun ctaClicked() {
            // canRetry is true while an internet error shows; after a server error the error
            // button leaves for the home tab instead of asking again.
            if (canRetry) {
                viewModel.getTrainTicketUrl()
            } else {
                MainActivity.startActivitySingleTopToTab2(this@TrainTicketWebviewActivity, TabName.HOME)
            }
        }
        override fun messageClicked() {
            if (canRetry) {
                viewModel.getTrainTicketUrl()
            } else {
                MainActivity.startActivitySingleTopToTab2(this@TrainTicketWebviewActivity, TabName.HOME)
            }
        }
    }

    /**
     * Shows the enrollment failure screen; its button closes this screen.
     **/
    fun handleEnrollmentFailure() {
        // Setting this flag makes back close the screen instead of stepping through web history.
        enrollmentFailed = true
        binding.contentLayout.setGone()
        binding.errorView.apply {
            setVisible()
            setErrorType(BaseErrorView.Companion.ErrorType.CUSTOM,
                getString(R.string.success),
                getString(R.string.train_enrollment_failure_message),
                getString(R.string.back_to_home),
                R.drawable.ic_success
            )
            addCallback(object : BaseErrorView.Callback{
                override fun ctaClicked() {
                    finish()
                }

                override fun messageClicked() {}
            })
        }
    }

    // Starts polling the enrollment status once the web flow reaches the redirect URL
    inner class TrainWebViewClient : WebViewClient() {
        override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
            // With no configured text, "/redirect" is matched. Because pollingTimer is never reset
            // to null, later history updates, including onFinish, never start a second timer.
            if (url?.contains(RemoteConfigUtils.getPpobConfigs().trainPollingConfig?.redirectionUrlContains ?:"/redirect") == true && pollingTimer == null) {
                pollingTimer?.cancel()
                val trainPollingConfig = RemoteConfigUtils.getPpobConfigs().trainPollingConfig
                // Duration and interval are seconds scaled to milliseconds, with 300 and 10 as the
                // defaults given to intOrDefault. With those values the timer runs for 300000 ms
                // and ticks every 10000 ms, which is about 30 status requests.
                pollingTimer = object : CountDownTimer(
                    1000 * (intOrDefault(
                        300, trainPollingConfig?.pollingTimeInSeconds
                    ).toLong()),
                    1000 * (intOrDefault(
                        10, trainPollingConfig?.pollingInternalSeconds
                    ).toLong())
                ) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Ticks before ShowTrainWebView has supplied an id send no request.
                        enrollmentId?.let {
                            viewModel.getTrainEnrollmentDetail(it)
                        }
                    }
                    // Reached only if nothing cancels the timer first, so running out of polling
                    // time is treated as enrollment failure.
                    override fun onFinish() {
                        pollingTimer?.cancel()
                        handleEnrollmentFailure()
                    }
                }.start()
                // The waiting content replaces the web page while polling runs.
                binding.webView.setGone()
                binding.contentLayout.setVisible()
            }
            // The super call runs for every URL, matched or not.
            super.doUpdateVisitedHistory(view, url, isReload)
        }
    }

    /**
     * False by default, so until something sets it, the error button opens the home tab.
     */
    @JvmField var canRetry = false
    /**
     * Null means no failure was recorded; only true skips web history on back.
     */
    private var enrollmentFailed: Boolean? = null
    override fun onBackPressed() {
        // After a failure, back closes the screen; otherwise it walks back through web pages and
        // closes only when the web view has no history left.
        if(enrollmentFailed == true) {
            super.onBackPressed()
        } else if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun subscribeState() {
        val eventHandler = TrainTicketWebviewEventHandler(this, 0)
        // Each event is handed to the handler while this activity's lifecycle is active.
        viewModel.observeEvent.observe(this) { eventHandler.invoke(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops ticks from calling the view model or binding after the activity is
        // destroyed.
        pollingTimer?.cancel()
    }

    override fun setViewBinding() {
        // Content is drawn behind the system bars; the insets listener set at the end of setupView
        // handles the insets.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityTrainTicketWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setupView() {
        binding.titleLayout.apply {
            titleView.text = getString(R.string.train)
            toolbar.navigationIcon = ContextCompat.getDrawable(
                this@TrainTicketWebviewActivity,
                R.drawable.ic_back_icon
            )
            toolbar.setNavigationOnClickListener {
                onBackPressed()
            }
            backButton.setOnClickListener {
                onBackPressed()
            }
        }
        viewModel.getTrainTicketUrl()

        binding.errorView.addCallback(errorViewCallBack)

        binding.webView.apply {
            // TrainWebViewClient is what detects the redirect and starts polling, so it must be
            // set before any page loads.
            webViewClient = TrainWebViewClient()
            webChromeClient = WebChromeClient()
            setVerticalScrollBarEnabled(true)
            // Pages are always fetched from the network, and JavaScript and DOM storage are
            // enabled for the web flow.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.javaScriptEnabled = true
            scrollBarStyle = WebView.SCROLLBARS_OUTSIDE_OVERLAY
            // Together with the wide viewport, this loads pages zoomed out to fit the screen
            // width.
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.domStorageEnabled = true
        }
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, CallbackDispatcher(this, 27))
    }
}
