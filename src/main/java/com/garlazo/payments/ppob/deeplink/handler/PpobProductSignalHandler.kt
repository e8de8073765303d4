/*
 * Handles the product deep link: for a logged-in user, PpobUtils.createPpobIntent builds the
 * target from the category and source query values, and otherwise the user is redirected to login.
 */
package com.garlazo.payments.ppob.deeplink.handler

import com.garlazo.base.neuro.api.GarlaZoSignalHandler
import com.garlazo.neuro.api.Signal
import com.garlazo.payments.ppob.PpobUtils
import com.garlazo.session.SessionManager
import javax.inject.Inject

class PpobProductSignalHandler @Inject constructor() :
    GarlaZoSignalHandler() {
    override val paths = setOf("/ppob/product")
    override fun handle(signal: Signal) {
        val context = signal.context
        val navigator = signal.navigator
        if (SessionManager.getInstance().isLoggedIn()) {
            val category = signal.query["category"] as? String
            val from = signal.query["from"] as? String
            // The category goes through even when null, while from falls back to an empty string;
            // a null result means no navigation.
            val req = PpobUtils.createPpobIntent(
                context.supportFragmentManager,
                context,
                category,
                from = from.orEmpty()
            )
            if (req != null) {
                navigator.navigate(req)
            }
        } else {
            redirectToLogin(context)
        }
    }
}
