/*
 * Handles SalesIQ init callbacks. On success it marks ZohoSupportSdk initialized, applies the app
 * theme, and then registers any push token buffered before init. On failure it only logs.
 */
package com.garlazo.customersupport.data.zoho

import android.util.Log
import com.garlazo.R
import com.zoho.livechat.android.listeners.InitListener
import com.zoho.salesiqembed.ZohoSalesIQ

class ZohoInitListener : InitListener {
    override fun onInitSuccess() {
        ZohoSupportSdk.initialized = true
        ZohoSalesIQ.setTheme(R.style.GarlaZoTheme)

        // Register any token that arrived before init completed; getAndSet(null) clears the buffer.
        ZohoSupportSdk.pendingPushToken.getAndSet(null)?.let { token ->
            try {
                // A failure here is only logged; the buffer was already cleared, so this token is
                // not retried.
                ZohoSalesIQ.Notification.enablePush(token, true)
            } catch (e: Exception) {
                Log.e("ZohoSalesIQ", "Failed to register Zoho push token", e)
            }
        }
    }

    override fun onInitError(errorCode: Int, errorMessage: String?) {
        Log.e("ZohoSalesIQ", "Initialization failed: $errorMessage (Code: $errorCode)")
    }
}
