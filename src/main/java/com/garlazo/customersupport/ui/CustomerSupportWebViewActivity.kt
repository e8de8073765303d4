package com.garlazo.customersupport.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.garlazo.R
import com.garlazo.activities.customer.transactiondetail.ActivityResultHandler
import com.garlazo.activities.onboarding.ClickDispatcher
import com.garlazo.customersupport.domain.UdeskChatUrlBuilder
import com.garlazo.databinding.ActivityCustomerSupportWebviewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Customer support chat screen, written from its callers: Hilt injects the Udesk chat URL builder,
 * the page opens in the web view, the toolbar's back goes through ClickDispatcher kind 24, and a
 * file picked for the page comes back through ActivityResultHandler kind 6 into filePathCallback.
 */
@AndroidEntryPoint
class CustomerSupportWebViewActivity : Hilt_CustomerSupportWebViewActivity() {

    companion object {
        /** Read by ClickDispatcher's back branch; the screen has a single page. */
        @JvmField
        var defaultIndex = 0
    }

    @Inject
    lateinit var chatUrlBuilder: UdeskChatUrlBuilder

    /** The web page's pending file request, answered once and then cleared. */
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    private lateinit var binding: ActivityCustomerSupportWebviewBinding

    private val fileChooserLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { ActivityResultHandler(this, 6).onActivityResult(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCustomerSupportWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbar = binding.root.findViewById<Toolbar>(R.id.toolbar)
        val progressBar = binding.root.findViewById<ProgressBar>(R.id.progress_bar_13)
        val webView = binding.root.findViewById<WebView>(R.id.web_view)
        toolbar.setNavigationOnClickListener(ClickDispatcher(this, 24))
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                progressBar.visibility = View.GONE
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                view: WebView?,
                callback: ValueCallback<Array<Uri>>,
                params: FileChooserParams
            ): Boolean {
                // A request still pending is answered empty before the new one takes its place.
                filePathCallback?.onReceiveValue(null)
                filePathCallback = callback
                fileChooserLauncher.launch(params.createIntent())
                return true
            }
        }
        progressBar.visibility = View.VISIBLE
        lifecycleScope.launch {
            chatUrlBuilder().onSuccess { url ->
                webView.loadUrl(url)
            }.onFailure {
                Toast.makeText(
                    this@CustomerSupportWebViewActivity,
                    R.string.alert_dialog_general_error_message,
                    Toast.LENGTH_SHORT
                ).show()
                finish()
            }
        }
    }
}
