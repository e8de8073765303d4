/*
 * A Navigator that launches any requested intent through the activity's contactPickerLauncher2
 * result launcher.
 */
package com.garlazo.payments

import android.content.Intent
import com.garlazo.neuro.api.Navigator

class QrisBankListNavigator(private val activity: PaymentHistoryDetailsActivity) : Navigator {
    override fun navigate(intent: Intent) {
        activity.contactPickerLauncher2.launch(intent)
    }
}
