/*
 * Passes the temporary referral code stored in ReferralPrefManager to the fragment's sendToServer.
 */
package com.garlazo.activities.homepage.view

import com.garlazo.preference.ReferralPrefManager

class CheckReferrerSendCode(private val homeFragment: HomeTopBlueFragment) {
    fun run() {
        homeFragment.sendToServer(ReferralPrefManager.getInstance().tempReferralCode)
    }
}
