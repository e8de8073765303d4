package com.garlazo.activities.businessdashboard.view

import androidx.lifecycle.Observer
import id.lanvira.privypass_liveness.feature.ImplementAssetActivity

/**
 * Observes the liveness view model's connection errors for ImplementAssetActivity (written from
 * its caller): each error message shows the connection error dialog. type tells the observed
 * stream, as in the app's other merged observers.
 */
class ConnectionErrorObserver(
    private val activity: ImplementAssetActivity,
    private val type: Int
) : Observer<String?> {
    override fun onChanged(value: String?) {
        activity.showConnectionError()
    }
}
