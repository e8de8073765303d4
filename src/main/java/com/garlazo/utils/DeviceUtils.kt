/*
 * Reads device identifiers and caches them in SessionManager. The cached value stands in when the
 * system gives none or the read throws. The Widevine ID is read through MediaDrm and is not
 * cached.
 */
package com.garlazo.utils

import android.content.Context
import android.media.MediaDrm
import android.media.UnsupportedSchemeException
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Base64
import com.garlazo.Application
import com.garlazo.session.SessionManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

object DeviceUtils {

    @JvmStatic
    fun getAndroidId2(): String? {
        return try {
            val id = Settings.Secure.getString(
                Application.appContext!!.contentResolver, Settings.Secure.ANDROID_ID
            )
            if (Utility.isEmptyString(id)) {
                SessionManager.getInstance().androidId
            } else if (Utility.isEmptyString(SessionManager.getInstance().androidId)) {
                SessionManager.getInstance().androidId = id
                id
            } else {
                id
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SessionManager.getInstance().androidId
        }
    }

    @JvmStatic
    fun getImei(): String? {
        if (!Utility.isEmptyString(SessionManager.getInstance().imeiNumber)) {
            return SessionManager.getInstance().imeiNumber
        }
        // From Q on the answer is always null; telephony is read only below M or when
        // hasPhoneStatePermission is true.
        return if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            null
        }else if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M || PermissonUtil.hasPhoneStatePermission()){
            getImeiFromTelephony()
        }else {
            null
        }.also {
            if(!Utility.isEmptyString(it)){
                SessionManager.getInstance().imeiNumber = it
            }
        }
    }

    @JvmStatic
    fun getWideVineId():String {
        return (runBlocking (Dispatchers.IO) {
            try {
                val WIDEVINE_UUID_MOST_SIG_BITS = -1301668207276963122L
                val WIDEVINE_UUID_LEAST_SIG_BITS = -6645017420763422227L
                val wVDrm = try {
                    // The scheme UUID is built from the two constants above.
                    MediaDrm(
                        UUID(
                            WIDEVINE_UUID_MOST_SIG_BITS,
                            WIDEVINE_UUID_LEAST_SIG_BITS
                        )
                    )
                } catch (e: UnsupportedSchemeException) {
                    FirebaseCrashlytics.getInstance().log("MediaDrmNotAvailable")
                    null
                } ?: return@runBlocking null
                try {
                    // trim() drops the line break that Base64 adds when NO_WRAP is not set.
                    Base64.encodeToString(wVDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID), Base64.URL_SAFE).trim()
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().log("widevineId failed")
                    null
                } finally {
                    // The session is closed on P and later and released on older versions, in the
                    // finally block, so this also runs when the read throws.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) wVDrm.close() else wVDrm.release()
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().log("widevineId failed")
                null
            }
        }) ?: ""
    }

    /**
     * From O, the MEID is used for CDMA phones and the IMEI for GSM phones; other phone types give
     * null. Older versions use deviceId.
     */
    fun getImeiFromTelephony(): String? {
        val manager = Application.appContext!!
            .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            when (manager!!.phoneType) {
                TelephonyManager.PHONE_TYPE_CDMA -> manager.meid
                TelephonyManager.PHONE_TYPE_GSM -> manager.imei
                else -> null
            }
        } else {
            manager!!.deviceId
        }
    }

}
