/*
 * Shows the referral error bottom sheet on the hosting activity's fragment manager; a detached
 * fragment makes the !! throw.
 */
package com.garlazo.activities.homepage.view

import com.garlazo.activities.home.ReferralErrorBottomSheet

class CheckReferrerErrorSheet(private val homeFragment: HomeTopBlueFragment) {
    fun run() {
        ReferralErrorBottomSheet().apply {
            show(homeFragment.activity?.supportFragmentManager!!, "referral_error_bottom_sheet")
        }
    }
}
