/*
 * WebViewClient for HelpCenterActivity. It lets the WebView load http and https links itself. Any
 * other scheme goes to an external app: if one resolves, the WebView is hidden, that app is
 * started, and the help center finishes. A missing URL or any exception shows a short toast and
 * returns false.
 */
package com.garlazo.baseui

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import com.garlazo.activities.HelpCenterActivity

class DefaultWebViewClient(private val activity: HelpCenterActivity) : WebViewClient() {

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {

        try {
            val url = request?.url?.toString() ?: throw IllegalStateException()

            url.also {
                // The test uses contains rather than a prefix check. A non-web URL returns true
                // even when no app resolves it, so nothing is loaded.
                return when (url.contains("https://") || url.contains("http://")) {
                    true -> false
                    else -> {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                        if (intent.resolveActivity(activity.packageManager) != null) {
                            view?.visibility = View.GONE
                            activity.startActivity(intent)
                            activity.finish()
                        }
                        true
                    }
                }
            }

        } catch (e: Exception) {
            Toast.makeText(activity, "Tidak dapat membuka link!", Toast.LENGTH_SHORT).show()
        }
        return false
    }
}
