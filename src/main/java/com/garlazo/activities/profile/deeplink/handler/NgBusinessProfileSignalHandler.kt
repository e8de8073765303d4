/*
 * Handles the /business/profile deep link. It reads business_id from the signal's query, and for a
 * logged-in session opens the business profile activity with that id under the BOOK_ID extra.
 * Otherwise it calls redirectToLogin.
 */
package com.garlazo.activities.profile.deeplink.handler

import android.content.Intent
import com.garlazo.activities.profile.businessprofile.NgBusinessProfileActivity
import com.garlazo.base.neuro.api.GarlaZoSignalHandler
import com.garlazo.neuro.api.Signal
import com.garlazo.session.SessionManager
import javax.inject.Inject

class NgBusinessProfileSignalHandler @Inject constructor() : GarlaZoSignalHandler() {

    override val paths: Set<String> get() {
        return setOf("/business/profile")
    }

    override fun handle(signal: Signal) {
        val context = signal.context
        val query = signal.query
        val navigator = signal.navigator

        // A missing or non-String value falls back to an empty string; for example, an Int 42
        // fails the as? cast, so the intent is still built with a blank id.
        val businessId = query["business_id"] as? String ?: ""

        if (SessionManager.getInstance().isLoggedIn) {
            val intent = Intent(context, NgBusinessProfileActivity::class.java)
            intent.putExtra("BOOK_ID", businessId)
            navigator.navigate(intent)
        } else {
            redirectToLogin(context)
        }
    }
}
