/*
 * Fallback that ZohoCustomerSupportChat calls when SalesIQ is disabled; it accepts a nullable
 * Context.
 */
package com.garlazo.customersupport.data.zoho

import android.content.Context

fun interface LegacyZohoChatLauncher {
    fun launchLegacyChat(context: Context?)
}
