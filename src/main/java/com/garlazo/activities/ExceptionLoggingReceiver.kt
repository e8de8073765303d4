/*
 * Receives broadcasts that carry a serialized exception in the "exception" extra and records it in
 * Crashlytics as a non-fatal. A missing extra, or a value that is not an Exception, is ignored.
 */
package com.garlazo.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.firebase.crashlytics.FirebaseCrashlytics

class ExceptionLoggingReceiver : BroadcastReceiver() {
    companion object {
        const val TAG = "ExceptionLoggingReceiver"
        const val ACTION_LOG_EXCEPTION = "com.garlazo.action.ACTION_LOG_EXCEPTION"
        const val EXCEPTION = "exception"
    }

    override fun onReceive(context: Context, intent: Intent?) {
        intent?.let {
            (it.getSerializableExtra(EXCEPTION) as? Exception)?.let {
                FirebaseCrashlytics.getInstance().recordException(it)
            }
        }
    }
}
