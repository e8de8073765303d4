/*
 * Receives the share-chooser result broadcast and logs an analytics event whose uploaded_via
 * property is the package of the chosen app. The event name comes from an extra and defaults to
 * sharing_to_external_success.
 */
package com.garlazo.utils

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.util.Log
import com.garlazo.analytics.AppAnalytics

class SharingUtilReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        try {
            val eventName = intent?.getStringExtra("SHARING_RECEIVER_EVENT_NAME")
                ?: "sharing_to_external_success"
            val finalEventName = eventName
            // A null intent or a missing component makes this cast throw. The catch then logs the
            // error, and no event is sent.
            val componentName = intent?.extras?.get(Intent.EXTRA_CHOSEN_COMPONENT) as ComponentName
            val builder = AppAnalytics.PropBuilder()
            builder.putValue("uploaded_via", componentName.packageName ?: "-")
            AppAnalytics.logEventWithProps(finalEventName, builder, true, true)
        } catch (e: Exception) {
            Log.e("SharingUtilReceiver", "Exception", e)
        }
    }
    companion object {
    }

}
