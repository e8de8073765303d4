/*
 * Screen actions the referral presenter calls for navigation, sharing, the loading dialog and
 * error alerts.
 */
package com.garlazo.activities.referral.main_referral

import com.garlazo.dialogs.base.BaseDialog

interface MainReferralContract {
    fun openLeaderboardActivity()
    fun openShareChooser(referralLink: String)
    fun alertShareError()
    fun openLoadingDialog(): BaseDialog
    fun alertOwnerNameNull()
}
