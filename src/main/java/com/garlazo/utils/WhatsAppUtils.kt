package com.garlazo.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.garlazo.analytics.AppAnalytics

/** Opens a WhatsApp chat with the app's customer care. */
object WhatsAppUtils {
    /**
     * Opens customer care's chat (the "customer_care_number" remote setting) with message typed
     * in, and records "open_whatsapp_support" with props.
     */
    @JvmStatic
    fun openSupportChat(context: Context, message: String, props: Bundle) {
        val number = RemoteConfigUtils.getString("customer_care_number").filter { it.isDigit() }
        val uri = Uri.parse("https://api.whatsapp.com/send?phone=$number&text=${Uri.encode(message)}")
        val builder = AppAnalytics.PropBuilder()
        for (key in props.keySet()) builder.putValue(key, props.get(key))
        AppAnalytics.logEventWithProps("open_whatsapp_support", builder, true, true)
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    /** Opens customer care's chat with nothing typed in; a null context does nothing. */
    @JvmStatic
    fun openBotChat(context: Context?) {
        context ?: return
        val number = RemoteConfigUtils.getString("customer_care_number").filter { it.isDigit() }
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=$number")))
    }
}
