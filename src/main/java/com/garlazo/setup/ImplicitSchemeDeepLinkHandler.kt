package com.garlazo.setup

import android.content.Intent
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.homepage.view.HomeStaticCallFunction
import com.garlazo.activities.onboarding.LoginActivity
import com.garlazo.activities.onboarding.NewLoginActivity
import com.garlazo.neuro.api.Navigator
import com.garlazo.neuro.api.Neuro
import com.garlazo.neuro.api.SourceLink
import com.garlazo.payments.viewmodels.CallbackDispatcher
import com.garlazo.session.SessionManager
import com.garlazo.utils.RemoteConfigUtils
import javax.inject.Inject

/*
    This class is used to handle the deep links for the implicit scheme.
 */
class ImplicitSchemeDeepLinkHandler @Inject constructor(private val neuro: Neuro) : Neuro by neuro {
    fun handle(mainActivity: MainActivity, intent: Intent) {
        // Login state takes priority over the link: when logged out, the URI is not routed at all.
        val isLaunchingFirstScreen = !SessionManager.getInstance().isLoggedIn
        val action = intent.action
        val dataUri = intent.data

        if (isLaunchingFirstScreen) {
            val launchActivity = if (RemoteConfigUtils.isNewLoginEnabled())
                NewLoginActivity::class.java else LoginActivity::class.java
            val intent = Intent(mainActivity, launchActivity)
                .apply {
                    // CLEAR_TASK, which only works together with NEW_TASK, drops the current task,
                    // MainActivity included, before the login screen starts.
                    flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
            mainActivity.startActivity(intent)
        } else if (action == Intent.ACTION_VIEW && dataUri != null && dataUri.scheme == "garlazo" && dataUri.host == "launch") {
            // The whole URI string is passed on, so its path and query reach the router unchanged.
            // Intents that match neither branch are ignored.
            neuro.route(
                SourceLink(mainActivity, dataUri.toString()),
                object : Navigator {
                    override fun navigate(intent: Intent) {
                        mainActivity.startActivity(intent)
                    }
                },
                HomeStaticCallFunction(29) as () -> Unit,
                CallbackDispatcher(4) as (Throwable) -> Unit
            )
        }
    }
}
