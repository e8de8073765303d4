/*
 * Receives broadcasts that carry an analytics event name and a JSON string of properties, copies
 * every JSON property into a property builder and logs the event. Malformed JSON is reported to
 * Crashlytics, and the event is still logged with whatever properties were added before the
 * failure.
 */
package com.garlazo.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.garlazo.analytics.AppAnalytics
import com.garlazo.utils.isNotNullOrEmpty
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.json.JSONException
import org.json.JSONObject

class EventLoggingReceiver : BroadcastReceiver() {
    companion object {
        const val TAG = "EventLoggingReceiver"
        const val ACTION_LOG_EVENT = "com.garlazo.action.ACTION_LOG_EVENT"
        const val KEY = "key"
        const val PROPS = "props"

        /** Puts the property [key] of [props] on [builder] (one call of [EventPropsFunction]). */
        @JvmStatic
        fun putPropertyValue(builder: AppAnalytics.PropBuilder, props: JSONObject, key: String): AppAnalytics.PropBuilder =
            builder.putValue(key, props.get(key))
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // A null intent is ignored.
        intent?.let {
            val key = it.getStringExtra(KEY)
            val jSON = it.getStringExtra(PROPS)
            val vBuilder = AppAnalytics.PropBuilder()
            if (jSON != null) {
                try {
                    // The JSONObject constructor throws JSONException when the text is not a JSON
                    // object, so no properties are added.
                    JSONObject(jSON).let { props ->
                        val addProperty = EventPropsFunction(vBuilder, props)
                        props.keys().forEach {key ->
                            addProperty.invoke(key)
                        }
                    }
                }catch (ex: JSONException) {
                    FirebaseCrashlytics.getInstance().recordException(ex)
                }
            }
            // Without a non-empty event name nothing is logged, even if properties were parsed.
            if (key.isNotNullOrEmpty()) {
                AppAnalytics.logEventWithProps(key!!, vBuilder, true, true)
            }
        }
    }
}
