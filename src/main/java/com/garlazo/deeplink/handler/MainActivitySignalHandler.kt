/*
 * Handles the /main deep link by opening MainActivity, with the link's query map turned into
 * extras by toBundle and the intent passed to the signal's navigator.
 */
package com.garlazo.deeplink.handler

import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import com.garlazo.activities.home.MainActivity
import com.garlazo.base.neuro.api.GarlaZoSignalHandler
import com.garlazo.base.utils.toBundle
import com.garlazo.neuro.api.Signal
import javax.inject.Inject

/**
 * This handler is responsible for handling launching the main page of the app.
 */
class MainActivitySignalHandler @Inject constructor(): GarlaZoSignalHandler() {
    override val paths = setOf(
        "/main"
    )

    override fun handle(signal: Signal) {
        val context = signal.context
        val navigator = signal.navigator
        val bundle = signal.query.toBundle()

        val intent = Intent(context, MainActivity::class.java)
        intent.putExtras(bundle)
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity in the task forward and finishes
        // the activities above it, instead of stacking another copy.
        intent.addFlags(FLAG_ACTIVITY_CLEAR_TOP)
        navigator.navigate(intent)
    }
}
