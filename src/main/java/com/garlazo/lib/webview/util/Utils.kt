/*
 * Checks whether a URL falls under a fixed list of API base prefixes, and posts exception and
 * open-URL events as LocalBroadcastManager broadcasts, which reach only receivers registered
 * inside the same app process.
 */
package com.garlazo.lib.webview.util

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

internal object Utils {

    internal val knownApiBaseUrls = listOf(
        "https://api-dev.app.example/payments-mweb/",
        "https://api-staging-v1.app.example/payments-web/",
        "https://api.bud.app.example/payments-mweb/",

        "https://api-dev.app.example/bizfund-web/",
        "https://api-staging-v1.app.example/bizfund-web/",
        "https://api.bud.app.example/bizfund-web/",

        "https://api-dev.app.example/los-web/",
        "https://api-staging-v1.app.example/los-web/",
        "https://api.bud.app.example/los-web/",

        "https://bizfund-web.dev.app.example/",

        "https://api-v4.app.example/los-web/",
        "https://api-v4.app.example/bizfund-web/",
        "https://api-v4.app.example/payments-mweb/",

        )

    fun isKnownApiUrl(url: String?): Boolean {
        // Null, empty and whitespace-only URLs are rejected before any prefix is tried.
        if (url == null || url.isBlank()) return false
        return knownApiBaseUrls.any { url.startsWith(it) }
    }

    fun broadcastLogException(context: Context, ex: Exception) {
        val exceptionIntent = Intent("com.garlazo.action.ACTION_LOG_EXCEPTION")
        // Exception is Serializable, so receivers read it back from the 'exception' extra.
        exceptionIntent.putExtra("exception", ex)
        val broadcastManager = LocalBroadcastManager.getInstance(context)
        broadcastManager.sendBroadcast(exceptionIntent)
    }

    internal fun broadcastOpenUrl(context: Context, url: String?) {
        val intent = Intent("com.garlazo.action.ACTION_OPEN_URL")
        // A null url is stored as given, so receivers must handle a null 'url' extra.
        intent.putExtra("url", url)
        val broadcastManager = LocalBroadcastManager.getInstance(context)
        broadcastManager.sendBroadcast(intent)
    }
}
