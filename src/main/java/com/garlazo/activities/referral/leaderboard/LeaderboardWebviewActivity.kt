package com.garlazo.activities.referral.leaderboard

import android.content.Context
import android.content.Intent
import com.garlazo.activities.WebviewActivity
import com.garlazo.lib.webview.BaseWebviewActivity
import com.garlazo.referral.usecase.ReferralUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Web screen of the referral leaderboard and its campaign pages: loads the link it is given
 * (extra "link") under the title it is given (extra "title"). Callers mark a leaderboard page
 * with WEBVIEW_PARAM_IS_LEADERBOARD.
 */
@AndroidEntryPoint
class LeaderboardWebviewActivity : Hilt_LeaderboardWebviewActivity() {

    @Inject
    lateinit var referralUseCase: ReferralUseCase

    companion object {
        const val WEBVIEW_PARAM_IS_LEADERBOARD = "webview_param_is_leaderboard"

        @JvmStatic
        fun createIntent(origin: Context?, link: String?, title: String?, entryPoint: String?): Intent {
            val intent = Intent(origin, LeaderboardWebviewActivity::class.java)
            intent.putExtra(BaseWebviewActivity.LINK, link)
            intent.putExtra(BaseWebviewActivity.TITLE, title)
            intent.putExtra(WebviewActivity.ENTRY_POINT, entryPoint)
            return intent
        }
    }

    override fun getLink(): String? = intent.getStringExtra(BaseWebviewActivity.LINK)

    override fun getTitleText(): String? = intent.getStringExtra(BaseWebviewActivity.TITLE)

    override fun allowDebug(): Boolean = false

    override fun getDeeplinkScheme(): String? = "garlazo://"
}
