package com.garlazo.deeplink.handler

import android.util.Log
import com.garlazo.R
import com.garlazo.activities.WebviewActivity
import com.garlazo.base.neuro.api.GarlaZoSignalHandler
import com.garlazo.neuro.api.Signal
import com.garlazo.session.SessionManager
import com.garlazo.utils.RemoteConfigUtils
import javax.inject.Inject

/**
 * Signal handler for the `/bukumodal-usaha` link.
 *
 * Logged-in users are sent to the dashboard URL read from remote config
 * (`buku_modal_usaha_dashboard_url`) in a WebView; nothing is opened when that
 * URL is blank. Users who are not logged in are redirected to login.
 */
class BukuModalUsahaSignalHandler @Inject constructor() : GarlaZoSignalHandler() {

    override val hosts = setOf("links.partner.example")
    override val paths = setOf(
        "/bukumodal-usaha",
    )

    override fun handle(signal: Signal) {
        val context = signal.context

        if (!SessionManager.getInstance().isLoggedIn) {
            redirectToLogin(context)
            return
        }

        val url = RemoteConfigUtils.getString("buku_modal_usaha_dashboard_url")
        if (url.isBlank()) {
            Log.w(
                "BukuModalUsahaHandler",
                "bukumodal-usaha dashboard URL resolved blank; not opening WebView",
            )
            return
        }
        val title = context.resources?.getString(R.string.app_name).orEmpty()

        signal.navigator.navigate(
            WebviewActivity.createIntent(context, url, title),
        )
    }
}
