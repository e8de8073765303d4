package com.garlazo.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import com.garlazo.Application
import com.garlazo.R
import com.garlazo.enums.Language
import com.garlazo.session.SessionManager
import java.util.Locale

/** Finds the messaging apps to share through and builds the intents for them. */
object ShareUtils {
    private const val WHATSAPP = "com.whatsapp"
    private const val WHATSAPP_BUSINESS = "com.whatsapp.w4b"

    /** The WhatsApp share coupon offer of the remote settings; off and empty when unset. */
    data class WhatsAppConfig(val isActive: Boolean, val title: String, val description: String)

    @JvmStatic
    fun getWhatsAppConfig(): WhatsAppConfig = WhatsAppConfig(
        RemoteConfigUtils.getRemoteConfig().getBoolean("whatsapp_share_coupon_active"),
        RemoteConfigUtils.getString("whatsapp_share_coupon_title"),
        RemoteConfigUtils.getString("whatsapp_share_coupon_description")
    )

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

    /**
     * The text sent with a customer's report card: name, balance (without its sign) and report
     * link, then url on its own line when given. It is read in the customer's language; a null or
     * -1 language falls back to the app language.
     */
    @JvmStatic
    fun buildShareMessage(context: Context, reportUrl: String?, balance: Double?, customerName: String?, language: Int?, url: String?): String {
        val langCd = if (language != null && language != -1) language else SessionManager.getInstance().appLanguage
        val config = Configuration(context.resources.configuration)
        config.setLocale(Locale(Language.getLocaleByCd(langCd)))
        val amount = Utility.getCurrencySymbol() + Utility.formatAmount(balance ?: 0.0)
        val message = context.createConfigurationContext(config)
            .getString(R.string.customer_report_share_message, customerName.orEmpty(), amount, reportUrl.orEmpty())
        return if (url.isNullOrBlank()) message else "$message\n$url"
    }

    /**
     * The SMS preview of a new transaction: the amount as typed, with the currency symbol, and the
     * customer's report link. type 1 is a credit, any other value a debit.
     */
    @JvmStatic
    fun buildSmsMessage(type: Int, amount: String, reportUrl: String?): String {
        val text = if (type == 1) R.string.sms_message_credit else R.string.sms_message_debit
        return Application.appContext!!.getString(text, Utility.getCurrencySymbol() + amount, reportUrl.orEmpty())
    }
}
