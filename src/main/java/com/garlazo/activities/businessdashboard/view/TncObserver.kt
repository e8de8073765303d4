package com.garlazo.activities.businessdashboard.view

import androidx.lifecycle.Observer
import id.lanvira.privypass_liveness.core.model.ApplicationSetupData
import id.lanvira.privypass_liveness.feature.TncLivenessActivity

/**
 * The liveness terms screen's observer of the stored application setup (kind 15, the only one its
 * caller names): the status bar takes the setup's theme colour.
 */
class TncObserver(private val activity: TncLivenessActivity, private val kind: Int) : Observer<ApplicationSetupData> {
    override fun onChanged(value: ApplicationSetupData) {
        activity.setNavBarColor(value.applicationAssets.themeHex)
    }
}
