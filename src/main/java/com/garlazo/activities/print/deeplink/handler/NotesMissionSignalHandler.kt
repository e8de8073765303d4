package com.garlazo.activities.print.deeplink.handler

import android.content.Intent
import com.garlazo.activities.print.NotesMissionActivity
import com.garlazo.base.neuro.api.GarlaZoSignalHandler
import com.garlazo.neuro.api.Signal
import com.garlazo.session.SessionManager
import javax.inject.Inject

/**
 * Handles deep links for the Notes Printing Mission feature.
 *
 * This deep link opens the NotesMissionActivity for logged-in users
 * and redirects to login otherwise.
 */
class NotesMissionSignalHandler @Inject constructor() : GarlaZoSignalHandler() {

    /**
     * Only this exact path is claimed.
     */
    override val paths: Set<String> = setOf("/notes-mission")

    override fun handle(signal: Signal) {
        val context = signal.context
        val navigator = signal.navigator

        // Login is checked each time a signal arrives, so logged-out users reach login instead of
        // the mission screen.
        if (SessionManager.getInstance().isLoggedIn) {
            navigator.navigate(
                Intent(context, NotesMissionActivity::class.java)
            )
        } else {
            redirectToLogin(context)
        }
    }
}
