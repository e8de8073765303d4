/*
 * Opens customer-support chat through the Zoho SalesIQ SDK or, when ZohoChatConfig is disabled,
 * through the legacy launcher. On the SalesIQ path, the visitor's phone, email, name and merchant
 * tier are pushed into the SDK before present() shows the chat. Exceptions on either path are
 * logged and recorded in Crashlytics instead of reaching the caller.
 */
package com.garlazo.customersupport.data.zoho

import android.content.Context
import android.util.Log
import com.garlazo.customersupport.domain.CustomerSupportChat
import com.garlazo.customersupport.domain.CustomerSupportVisitor
import com.garlazo.customersupport.domain.VisitorProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zoho.salesiqembed.ZohoSalesIQ
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ZohoCustomerSupportChat @Inject constructor(
    private val config: ZohoChatConfig,
    private val visitorProvider: VisitorProvider,
    private val legacyZohoChatLauncher: LegacyZohoChatLauncher
) : CustomerSupportChat {

    override fun openChat(context: Context?, entryPoint: String) {
        try {
            when {
                config.isEnabled -> {
                    // Runs before present() so the chat opens with this visitor's fields; it
                    // catches its own exceptions, so a failure here never stops present().
                    attachVisitorContext()
                    ZohoSalesIQ.present()
                }
                else -> legacyZohoChatLauncher.launchLegacyChat(context)
            }
        } catch (e: Exception) {
            // The exception is swallowed here, so callers get no signal that the chat failed to
            // open.
            Log.e(TAG, "Failed to open Zoho customer-support chat", e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    // If the visitor can't be read, the SDK fields are reset to empty values so earlier details
    // don't linger. Failures are logged and reported to Crashlytics; the chat still opens.
    private fun attachVisitorContext() {
        val visitor: CustomerSupportVisitor? = try {
            visitorProvider.getVisitor()
        } catch (e: Exception) {
            Log.e(TAG, "Failed to read visitor context; clearing stale fields", e)
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
        try {
            ZohoSalesIQ.Visitor.setContactNumber(visitor?.phoneNumber.orEmpty())
            ZohoSalesIQ.Visitor.setEmail(visitor?.email.orEmpty())
            // A null or blank business name, such as "  ", falls back to "No Name", while phone,
            // email and tier fall back to empty strings.
            ZohoSalesIQ.Visitor.setName(visitor?.businessName?.takeIf { it.isNotBlank() } ?: "No Name")
            ZohoSalesIQ.Visitor.addInfo("Merchant Tier", visitor?.merchantTier.orEmpty())
        } catch (e: Exception) {
            Log.e(TAG, "Failed to attach Zoho visitor context; opening chat anyway", e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private companion object {
        const val TAG = "ZohoSalesIQ"
    }
}
