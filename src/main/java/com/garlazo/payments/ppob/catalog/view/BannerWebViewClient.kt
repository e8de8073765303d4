/*
 * Serves a promotion banner page in a WebView by answering its data request locally and reporting
 * page loading to the hosting fragment's listener. A request whose last path segment is
 * "banners-data" gets the current event's banner data as a JSON response built in memory, so it
 * never reaches the network. Every other request gets the default handling. Page start and finish
 * set the listener's loading indicator and content visibility in opposite directions.
 */
package com.garlazo.payments.ppob.catalog.view

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import com.garlazo.payments.ppob.catalog.viewmodel.PromotionViewModel
import com.google.gson.Gson

import java.io.ByteArrayInputStream

class BannerWebViewClient(
    val event: PromotionViewModel.Event,
    val fragment: PromotionBannerFragment
) :
    WebViewClient() {
    override fun shouldInterceptRequest(
        view: WebView,
        request: WebResourceRequest
    ): WebResourceResponse? {

        val uri = request.url

        // The page requests its banner data, which is answered from the current event
        return if (uri.lastPathSegment == "banners-data") {
            // The response uses the banner data of the event passed at construction, and that
            // event has to be a ShowBanner for the cast to succeed.
            WebResourceResponse(
                "application/json",
                "utf-8",
                ByteArrayInputStream(
                    Gson().toJson((event as PromotionViewModel.Event.ShowBanner).bannerData)
                        .toByteArray(Charsets.UTF_8)
                )
            )

        } else {
            super.shouldInterceptRequest(view, request)
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)

        fragment.listener?.setLoading(true)
        fragment.listener?.setContentVisible(false)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        fragment.listener?.setLoading(false)
        fragment.listener?.setContentVisible(true)
    }

}
