package com.garlazo.activities.onboarding.helper

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Base64
import java.security.MessageDigest

/**
 * The login screens' helper for reading the OTP SMS and the phone number the user picks. Stand-in
 * where it meets Google Play services' SMS Retriever and phone-number hint (a sign-in service that
 * no registry here serves): the retriever cannot be started, so [startSmsRetriver] reports the
 * failure, and no picked number comes back. The app hash the SMS must carry is computed for real.
 */
class AutoDetectOTP(private val context: Context?) {

    interface SmsCallback {
        fun connectionSuccess(result: Void?)
        fun connectionfailed()
        fun smsCallback(sms: String)
    }

    fun startSmsRetriver(callback: SmsCallback) {
        callback.connectionfailed()
    }

    fun setOnDestory() {}

    /** The number from the hint picker's result: there is no picker here, so none. */
    fun getPhoneNo(data: Intent?): String? = null

    companion object {
        /** The 11-character hash of the package name and signing certificate that the SMS ends with. */
        @JvmStatic
        fun getHashCode(context: Context): String {
            @Suppress("DEPRECATION")
            val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
            @Suppress("DEPRECATION")
            val signature = info.signatures?.firstOrNull()?.toCharsString() ?: return ""
            val digest = MessageDigest.getInstance("SHA-256")
                .digest("${context.packageName} $signature".toByteArray(Charsets.UTF_8))
            return Base64.encodeToString(digest.copyOf(9), Base64.NO_PADDING or Base64.NO_WRAP).take(11)
        }
    }
}
