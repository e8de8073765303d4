/*
 * Logs a referral share as an analytics event once the broadcast arrives after the user picks a
 * share target. The event records the chosen app's package, the entry point and, if non-empty, the
 * source, with missing values sent as "-"; any exception is logged and dropped so the broadcast
 * never crashes.
 */
package com.garlazo.activities.referral.share

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.compose.runtime.internal.StabilityInferred
import com.garlazo.analytics.AppAnalytics
import com.garlazo.utils.isNotNullOrEmpty

@StabilityInferred(parameters = 0)
class ReferralUploadReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        try {
            // When Android's share chooser fires the sender it was given, it adds this extra; if
            // the extra is absent, uploaded_via is logged as "-".
            val chosenComponent = intent?.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)
            val entryPoint = intent?.extras?.get("entry_point")
            val from = intent?.extras?.getString("from")
            val propBuilder = AppAnalytics.PropBuilder()
            if (from.isNotNullOrEmpty()) {
                propBuilder.putValue("from", from)
            }
            val uploadedVia = chosenComponent?.packageName ?: "-"
            propBuilder.putValue("uploaded_via", uploadedVia)
            propBuilder.putValue("entry_point", entryPoint ?: "-")
            AppAnalytics.logEventWithProps("referral_upload_success", propBuilder, true, true)
        } catch (e: Exception) {
            Log.e("ReferralUploadReceiver", "Exception", e)
        }
    }
}
