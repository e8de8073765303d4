/*
 * Starts sharing a message to one phone number through WhatsApp or SMS. shareToWhatsApp asks
 * ShareUtils.getWhatsAppPackage which app to target. BOTH opens a picker bottom sheet that carries
 * the intent, NONE shows a toast, and any other value becomes the intent's package.
 */
package com.garlazo.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.garlazo.activities.superclasses.BaseActivity
import com.garlazo.dialogs.wa_picker.DormeLixBottomSheetDialog

object ShareUtilities {

    fun shareToWhatsApp(context: Context, shareMessage: String?, phone: String?) {
        // Use Jid to send message to individual
        val jid = Utilities.formatPhoneNumber(phone).substring(1)
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, shareMessage)
            type = "text/plain"
            // The jid extra is added only when the number is not blank, so the plain text intent
            // still works without it.
            if (!jid.isNullOrBlank()) putExtra("jid", "$jid@s.whatsapp.net")
        }
        val packName = ShareUtils.getWhatsAppPackage(context, null)

        if (packName.equals("BOTH", ignoreCase = true)) {
            DormeLixBottomSheetDialog(context, intent).show()
        } else if (!packName.equals("NONE", ignoreCase = true)) {
            intent.setPackage(packName)
            context.startActivity(intent)
        }else{
            NotificationUtils.showToastAtTop("WhatApp Not Installed")
        }
    }

    fun shareViaSms(
        activity: BaseActivity,
        phone: String,
        shareMessage: String?
    ) {
        // The formatted number goes into the smsto URI, and the message goes into the sms_body
        // extra.
        val uri = Uri.parse("smsto:${Utilities.formatPhoneNumber(phone)}")
        val i = Intent(Intent.ACTION_SENDTO, uri)
        i.putExtra("sms_body", shareMessage)
        activity.startActivity(i)
    }
}
