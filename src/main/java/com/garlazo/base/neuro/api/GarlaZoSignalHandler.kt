/*
 * Base for signal handlers that accept the https, garlazo and internal schemes on the internal
 * host, with shared helpers. checkIsLogin runs the action only if SessionManager reports a login,
 * otherwise the fallback, which by default is redirectToLogin.
 */
package com.garlazo.base.neuro.api

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.garlazo.activities.onboarding.LoginActivity
import com.garlazo.activities.onboarding.NewLoginActivity
import com.garlazo.neuro.api.SignalHandler
import com.garlazo.session.SessionManager
import com.garlazo.utils.RemoteConfigUtils

abstract class GarlaZoSignalHandler : SignalHandler {

    override val schemes: Set<String> = setOf(
        "https",
        "garlazo",
        INTERNAL_SCHEME
    )

    override val hosts: Set<String> = setOf(
        INTERNAL_HOST
    )

    fun checkIsLogin(
        context: Context,
        fallback: (Context) -> Unit = ::redirectToLogin,
        action: () -> Unit
    ) {
        if (SessionManager.getInstance().isLoggedIn) action()
        else fallback(context)
    }

    inline fun <reified T : Any> extractQuery(
        query: Map<String, Any>,
        name: String
    ): T? {
        // Returns null if the key is absent; a present value of another type fails the reified
        // cast with ClassCastException.
        return (query[name] ?: return null) as T
    }

    fun redirectToLogin(context: Context) {
        (context as? Activity)?.run {
            val intent = if (RemoteConfigUtils.shouldUseNewLogin())
                Intent(this, NewLoginActivity::class.java)
            else Intent(this, LoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
    }
}
