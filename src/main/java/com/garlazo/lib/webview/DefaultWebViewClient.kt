/*
 * Routes a WebView's loading: it tells the activity about each page start when the activity
 * implements WebViewClientListener, refetches known API URLs through OkHttp with auth headers
 * added, and sends non-web links to other apps through intents before finishing the activity. Auth
 * headers are added only when both accessToken and ownerId were given.
 */
package com.garlazo.lib.webview

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.garlazo.lib.webview.util.Utils
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request

class DefaultWebViewClient(
  private val activity: BaseWebviewActivity?,
  private val deeplinkScheme: String?,
  private val accessToken: String?,
  private val ownerId: String?,
  private val appsflyerId: String?,
  private val hostActivity: BaseWebviewActivity
): WebViewClient() {

  interface WebViewClientListener {
    fun onUrlChange(url: String)
  }

  /**
   * A null URL is reported as an empty string; nothing is reported when activity is null or does
   * not implement WebViewClientListener.
   */
  override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
    super.onPageStarted(view, url, favicon)
    activity?.runOnUiThread {
      (activity as? WebViewClientListener)?.onUrlChange(url ?: "")
    }

  }

  /**
   * The OkHttp call runs synchronously on the thread WebView calls this on, and an IOException
   * falls back to WebView's own loading.
   */
  override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
    accessToken ?: return super.shouldInterceptRequest(view, url)
    ownerId ?: return super.shouldInterceptRequest(view, url)
    if (Utils.isKnownApiUrl(url)) {
      return try {
        val response = OkHttpClient().run {
          val request = Request.Builder().apply {
            url(url!!.trim())
            addHeader("Authorization", "Bearer $accessToken")
            addHeader("ownerId", ownerId)
            addHeader("appsflyerId", appsflyerId ?: "")
          }.build()

          newCall(request).execute()
        }
        // The MIME type is left null, and the response's content-encoding header is passed as the
        // encoding, with utf-8 when that header is absent.
        WebResourceResponse(null, response.header("content-encoding", "utf-8"), response.body?.byteStream())
      } catch (e: IOException) {
        super.shouldInterceptRequest(view, url)
      }
    }
    return super.shouldInterceptRequest(view, url)
  }

  /**
   * Returns true once it has taken a non-web URL, even when no app could open it. Returns false
   * for http or https URLs, for a null request, and for any thrown exception, so that the WebView
   * loads the page itself.
   */
  override fun shouldOverrideUrlLoading(
    webview: WebView?,
    url: WebResourceRequest?,
  ): Boolean {

    try {
      val urlString = url?.url?.toString() ?: throw IllegalStateException()

      when {
        deeplinkScheme != null && !(urlString.startsWith("https://") || urlString.startsWith("http://")) &&
          urlString.contains(deeplinkScheme) -> {
          val intent = Intent(Intent.ACTION_VIEW)
          intent.data = Uri.parse(urlString.replace("intent://", "https://"))
          intent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP
          )
          activity!!.startActivity(intent)
          activity.finish()
        }

        // Other non-web schemes are launched only if some app resolves them. If none does, nothing
        // happens and the method still returns true.
        !(urlString.startsWith("https://") || urlString.startsWith("http://")) -> {
          val intent = Intent()
          intent.action = "android.intent.action.VIEW"
          intent.addCategory(Intent.CATEGORY_BROWSABLE)
          intent.data = Uri.parse(urlString)
          intent.component = null
          intent.selector = null
          if (intent.resolveActivity(activity!!.packageManager) != null) {
            webview?.visibility = View.GONE
            activity.startActivity(intent)
            activity.finish()
          }
        }
        else -> return false
      }
    } catch (e: Exception) {
      return false
    }
    return true
  }

}
