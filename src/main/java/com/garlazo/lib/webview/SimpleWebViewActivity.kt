package com.garlazo.lib.webview

import android.content.Context
import android.content.Intent

/**
 * Fixed-link webview with debugging off, no deeplink scheme, a visible toolbar and no error
 * display.
 */
class SimpleWebViewActivity : BaseWebviewActivity() {

    companion object {
        const val DEFAULT_REQUEST_CODE = 0

        /**
         * Extra keys of the video KYC session that VideoKycPreviewActivity reads, as VideoKycActivity
         * hands them on: the app token, the auth URL and the session token.
         */
        const val SESSION_ID = "token"
        const val USER_REF = "auth_url"
        const val DOC_TYPE = "session_token"

        /**
         * Only the title comes from the caller; the link is always the same.
         */
        fun createIntent(context: Context, title: String): Intent {
            return Intent(context, SimpleWebViewActivity::class.java).apply {
                putExtra("link", "https://app.example/tentang-kyc/")
                putExtra("title", title)
            }
        }
    }

    override fun getLink(): String? {
        // Null when started without the link extra.
        return intent?.getStringExtra("link")
    }

    override fun getTitleText(): String? {
        return intent?.getStringExtra("title")
    }

    override fun allowDebug(): Boolean {
        return false
    }

    override fun getDeeplinkScheme(): String? {
        return null
    }

    override fun hideToolBar(): Boolean {
        return false
    }

    override fun showError(isServiceDown: Boolean, message: String?) {
    }
}
