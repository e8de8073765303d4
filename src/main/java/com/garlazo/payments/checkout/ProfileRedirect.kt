/*
 * Waits one second and, if the activity is still alive, closes the profile dialog. It then opens
 * the business profile form, marked as a redirect from payments, for a result.
 */
package com.garlazo.payments.checkout

import com.garlazo.activities.profile.update.BusinessProfileFormActivity
import com.garlazo.activities.referral.main_referral.dialogs.NullProfileReferralDialog
import kotlinx.coroutines.delay

suspend fun PaymentCheckoutActivity.awaitAndOpenProfile(profileNotSetUpDialog: NullProfileReferralDialog) {
    delay(1000L)
    // This guard skips the dismiss and the navigation if the activity finished or was destroyed
    // during the delay.
    if (!isFinishing && !isDestroyed) {
        profileNotSetUpDialog.dismiss()
        val intent = BusinessProfileFormActivity.getIntent(this)
        intent.putExtra("isRedirectFromPaymentsToProfile", true)
        startActivityForResult(intent, 96)
    }
}
