/*
 * Records which app the user picked from the share chooser, logging that app's package name under
 * "shared_via" in a referral analytics event.
 */
package com.garlazo.activities.referral.main_referral

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.annotation.RequiresApi
import com.garlazo.analytics.AppAnalytics

class ReferralSharingReceiver : BroadcastReceiver() {
    @RequiresApi
    override fun onReceive(context: Context?, intent: Intent?) {

        try {

            // If the intent or this extra is missing, the cast throws and the catch only logs it,
            // so no event is sent.
            val clickedComponent = intent?.extras?.get(Intent.EXTRA_CHOSEN_COMPONENT) as ComponentName

            val packageName = clickedComponent.packageName ?: "-"

            val props = AppAnalytics.PropBuilder()
            props.putValue("shared_via", packageName)

            AppAnalytics.logEventWithProps("referral_shared_with_contact", props, true, true)

        } catch (e: Exception) {
            Log.e("ReferralSharingReceiver", "Exception", e)
        }
    }

}
