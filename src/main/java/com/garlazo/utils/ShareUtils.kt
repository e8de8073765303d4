package com.garlazo.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

/** Finds the messaging apps to share through and builds the intents for them. */
object ShareUtils {
    private const val WHATSAPP = "com.whatsapp"
    private const val WHATSAPP_BUSINESS = "com.whatsapp.w4b"

    /** The share sheet's title: the given one, or the app's name when it is blank. */
    @JvmStatic
    fun getShareTitle(context: Context, title: String): String =
        title.ifBlank { context.getString(com.garlazo.R.string.app_name) }

    @JvmStatic
    fun isPackageInstalled(packageName: String, packageManager: PackageManager): Boolean =
        try {
            packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

    /**
     * The WhatsApp to open: its package when only one of WhatsApp and WhatsApp Business is
     * installed, "BOTH" when both are (the user picks), "NONE" when neither is. url is not read.
     */
    @JvmStatic
    fun getWhatsAppPackage(context: Context, url: String?): String {
        val personal = isPackageInstalled(WHATSAPP, context.packageManager)
        val business = isPackageInstalled(WHATSAPP_BUSINESS, context.packageManager)
        return when {
            personal && business -> "BOTH"
            personal -> WHATSAPP
            business -> WHATSAPP_BUSINESS
            else -> "NONE"
        }
    }

    /** A text (and optional image) share aimed at packageName, and at phone's chat when given. */
    @JvmStatic
    fun createPackageShareIntent(packageName: String, image: Uri?, phone: String?, message: String?): Intent =
        Intent(Intent.ACTION_SEND).apply {
            setPackage(packageName)
            putExtra(Intent.EXTRA_TEXT, message)
            if (image != null) {
                type = "image/*"
                putExtra(Intent.EXTRA_STREAM, image)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } else {
                type = "text/plain"
            }
            val digits = phone?.filter { it.isDigit() }.orEmpty()
            if (digits.isNotEmpty()) putExtra("jid", "$digits@s.whatsapp.net")
        }
}
