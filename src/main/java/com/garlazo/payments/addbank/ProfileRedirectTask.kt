/*
 * Waits one second, then, if the activity is still alive, dismisses the profile dialog and opens
 * the business profile form under request code 96, whose outcome
 * AddBankAccountActivity.onActivityResult handles; execute must be called from a coroutine.
 */
package com.garlazo.payments.addbank

import com.garlazo.activities.profile.update.BusinessProfileFormActivity
import com.garlazo.activities.referral.main_referral.dialogs.NullProfileReferralDialog
import kotlinx.coroutines.delay

class ProfileRedirectTask(private val activity: AddBankAccountActivity, private val dialog: NullProfileReferralDialog) {

    suspend fun execute() {
        delay(1000)
        if (!(activity.isFinishing || activity.isDestroyed)) {
            dialog.dismiss()
            val intent = BusinessProfileFormActivity.getIntent(activity).apply {
                putExtra("isRedirectFromPaymentsToProfile", true)
            }
            activity.startActivityForResult(intent, 96)
        }
    }
}
