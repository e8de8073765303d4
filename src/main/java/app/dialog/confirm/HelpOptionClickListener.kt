/*
 * Handles taps on the help dialog's options by their position. Option 0 opens a chat with the
 * configured customer support provider, option 1 opens the phone dialer with the dialog's number,
 * and every option then dismisses the dialog. The support router is fetched from the Hilt
 * application component through an entry point. Before the chat opens, an analytics event carrying
 * the dialog's entry point is logged.
 */
package app.dialog.confirm

import android.content.Intent
import android.net.Uri
import android.view.View
import com.garlazo.analytics.AppAnalytics
import com.garlazo.customersupport.CustomerSupport
import com.garlazo.customersupport.CustomerSupportRouter
import com.garlazo.customersupport.domain.CustomerSupportProvider
import com.garlazo.dialogs.HelpDialog
import dagger.hilt.android.EntryPointAccessors

class HelpOptionClickListener(
    val dialog: HelpDialog,
    val option: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (option) {
            0 -> {
                val context = dialog.context
                val entryPoint = dialog.entryPoint
                val router = openCustomerSupportRouter(dialog)
                sendCustomerSupportOpenEvent(entryPoint)
                val providerSelector = router.providerSelector
                val rawProvider = providerSelector.keySource.getProviderKey()
                // Match the configured key case-insensitively, falling back to the default provider
                val key = rawProvider.trim()
                // For example, a stored key of " zoho " trims to "zoho" and matches an entry whose
                // key is "Zoho". An unknown or blank key yields DEFAULT.
                val provider = CustomerSupportProvider.entries.firstOrNull {
                    it.key.equals(key, ignoreCase = true)
                } ?: CustomerSupportProvider.DEFAULT
                when (provider) {
                    CustomerSupportProvider.ZOHO -> {
                        router.zohoChat.get().openChat(context, entryPoint)
                    }
                    CustomerSupportProvider.UDESK -> {
                        router.udeskChat.get().openChat(context, entryPoint)
                    }
                }
                this@HelpOptionClickListener.dialog.dismiss()
            }
            1 -> {
                dialog.context.startActivity(
                    Intent(
                        Intent.ACTION_DIAL,
                        Uri.parse("tel:" + dialog.number)
                    )
                )
                this@HelpOptionClickListener.dialog.dismiss()
            }
            else -> {
                this@HelpOptionClickListener.dialog.dismiss()
            }
        }
    }

    /**
     * Logs the support request with the entry point as its only property, passing both boolean
     * flags as true.
     */
    private fun sendCustomerSupportOpenEvent(entryPoint: String) {
        val propBuilder = AppAnalytics.PropBuilder().apply {
            putValue("entry_point", entryPoint)
        }
        AppAnalytics.logEventWithProps(
            "mh_support_requested",
            propBuilder,
            true,
            true
        )
    }

    /**
     * Resolves the router through Hilt's application-level entry point, using the application
     * context taken from the dialog, since fromApplication needs that context.
     */
    private fun openCustomerSupportRouter(dialog: HelpDialog): CustomerSupportRouter {
        val appContext = dialog.context.applicationContext
        val entryPoint = EntryPointAccessors.fromApplication(
            appContext,
            CustomerSupport.RouterEntryPoint::class.java
        )
        return entryPoint.customerSupportRouter()
    }
}
