/*
 * Routes the /edit-profile deep link by checking the session when the signal arrives. If the user
 * is logged in, it opens the profile activity with the show_edit_profile flag set to true.
 * Otherwise it calls redirectToLogin with the signal's context.
 */
package com.garlazo.activities.profile.deeplink.handler

import android.content.Intent
import com.garlazo.activities.profile.update.dialogs.UserProfileActivity
import com.garlazo.base.neuro.api.GarlaZoSignalHandler
import com.garlazo.neuro.api.Signal
import com.garlazo.session.SessionManager
import javax.inject.Inject

class EditUserProfileSignalHandler @Inject constructor() : GarlaZoSignalHandler() {

    override val paths: Set<String> get() {
        return setOf("/edit-profile")
    }

    override fun handle(signal: Signal) {
        val context = signal.context
        val navigator = signal.navigator

        // The session is read on each call, so the same link opens the editor after sign-in and
        // goes to login before it.
        if (SessionManager.getInstance().isLoggedIn) {
            val intent = Intent(context, UserProfileActivity::class.java)
            intent.putExtra(
                "show_edit_profile",
                true
            )
            navigator.navigate(intent)
        } else {
            redirectToLogin(context)
        }
    }
}
