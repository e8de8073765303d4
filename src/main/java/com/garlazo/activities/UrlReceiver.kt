/*
 * Opens a web page from a broadcast: when the intent has a string extra under URL, it starts
 * WebviewActivity with that link in a new, cleared task. A null intent or a missing extra does
 * nothing.
 */
package com.garlazo.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class UrlReceiver : BroadcastReceiver() {
    companion object {
        const val TAG = "UrlReceiver"

        const val ACTION_OPEN_URL = "com.garlazo.action.ACTION_OPEN_URL"
        const val URL = "url"
    }

    override fun onReceive(context: Context, intent: Intent?) {
        intent?.let {
            intent.getStringExtra(URL)?.let { url ->
                val webviewIntent = WebviewActivity.createIntent(context, url, "")
                // NEW_TASK is required because a receiver's context has no activity task.
                webviewIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                context.startActivity(webviewIntent)
            }
        }
    }

}
