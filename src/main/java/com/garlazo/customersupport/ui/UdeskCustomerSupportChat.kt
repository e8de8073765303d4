package com.garlazo.customersupport.ui

import android.content.Context
import android.content.Intent
import com.garlazo.customersupport.domain.CustomerSupportChat
import javax.inject.Inject

/**
 * The Udesk chat, written from CustomerSupportModule's binding and its factory (no arguments): it
 * opens CustomerSupportWebViewActivity, which builds the chat URL itself. A null context opens
 * nothing; entryPoint is not read, as in the Zoho chat.
 */
class UdeskCustomerSupportChat @Inject constructor() : CustomerSupportChat {

    override fun openChat(context: Context?, entryPoint: String) {
        context?.startActivity(Intent(context, CustomerSupportWebViewActivity::class.java))
    }
}
