/*
 * Serves app and device data from four places: device APIs, remote config through matrix, two pin
 * stores, and the OAuth credentials. Most calls switch to the injected IO dispatcher and catch any
 * Exception, returning a default value instead of throwing. A caller therefore cannot tell a
 * failure apart from a stored default. No state is kept between calls, since everything persisted
 * lives in the pins.
 */
package com.garlazo.data.app.implementation

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaDrm
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager

import com.garlazo.base.coroutine.di.qualifier.IoDispatcher
import com.garlazo.base.matrix.api.Matrix
import com.garlazo.base.pin.api.Pin
import com.garlazo.base.pin.di.qualifier.AppSessionSyncPin
import com.garlazo.base.pin.di.qualifier.AppSetupPin
import com.garlazo.data.app.api.AppRepository
import com.garlazo.internal.config.OAuthCredentials
import com.garlazo.utils.Utility

import dagger.hilt.android.qualifiers.ApplicationContext

import java.nio.charset.StandardCharsets
import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class DefaultAppRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val oauthCredentials: OAuthCredentials,
    private val matrix: Matrix,
    @AppSessionSyncPin private val appSessionSyncPin: Pin,
    @AppSetupPin private val appSetupPin: Pin,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : AppRepository {

    /**
     * Returns false both when matrix falls back to its default and when the lookup throws.
     */
    override suspend fun fetchTooLargeEnabled(): Boolean = withContext(ioDispatcher) {
        try {
            matrix.fetchConfig("toolarge_enabled", false)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Returns 0.0 whether the key is absent, so the default applies, or the fetch fails.
     */
    override suspend fun fetchTooLargeThresholdMetric(): Double = withContext(ioDispatcher) {
        try {
            matrix.fetchConfig("toolarge_threshold", 0.0)
        } catch (e: Exception) {
            0.0
        }
    }

    override suspend fun isDeviceRooted(): Boolean = withContext(ioDispatcher) {
        try {
            Utility.isDeviceRooted()
        } catch (e: Exception) {
            false
        }
    }

    /**
     * An empty string means either that nothing is saved under the key or that the read failed.
     */
    override suspend fun readAdvertisingId(): String = withContext(ioDispatcher) {
        try {
            appSessionSyncPin.read("ADVERTISING_ID", "")
        } catch (e: Exception) {
            ""
        }
    }

    override suspend fun readAndroidId(): String = withContext(ioDispatcher) {
        try {
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Exception) {
            ""
        }
    }

    override suspend fun readAppToken(): String = withContext(ioDispatcher) {
        try {
            appSessionSyncPin.read("GARLAZO_TOKEN", "")
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Unlike the other reads, these two run on the caller's dispatcher and let exceptions from the
     * credentials source propagate.
     */
    override suspend fun readClientId(): String = oauthCredentials.getOAuthClientId()

    override suspend fun readClientSecret(): String = oauthCredentials.getOAuthClientSecret()

    override suspend fun readDeviceId(): String = withContext(ioDispatcher) {
        try {
            appSessionSyncPin.read("DEVICE_GUID", "")
        } catch (e: Exception) {
            ""
        }
    }

    override suspend fun readDeviceModel(): String = withContext(ioDispatcher) {
        try {
            Build.MANUFACTURER + " " + Build.MODEL
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * A constant value that involves no device lookup.
     */
    override suspend fun readDevicePlatform(): String = "ANDROID"

    /**
     * Lint checks are suppressed here, so a missing permission only appears at runtime as an
     * exception, which is caught and yields "".
     */
    @SuppressLint("MissingPermission", "HardwareIds")
    override suspend fun readImeiNumber(): String = withContext(ioDispatcher) {
        try {
            val telephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            // If there is no TelephonyManager or its ID is null, the Android ID is used instead;
            // if either step throws, the result is "".
            telephonyManager?.deviceId ?: readAndroidId()
        } catch (e: Exception) {
            ""
        }
    }

    override suspend fun readWideVineId(): String = withContext(ioDispatcher) {
        try {
            // The scheme UUID comes from the value saved under DEVICE_ID, so an empty or malformed
            // value makes fromString throw and go to the fallback.
            val wideVineUUID = UUID.fromString(appSessionSyncPin.read("DEVICE_ID", ""))
            val widevineDrm = MediaDrm(wideVineUUID)
            try {
                String(
                    widevineDrm.getPropertyByteArray("deviceUniqueId"),
                    StandardCharsets.UTF_8
                )
            } finally {
                // The finally frees the MediaDrm whether or not reading the property succeeded;
                // close is used from API 28 (P) onward and release below that.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) widevineDrm.close() else widevineDrm.release()
            }
        } catch (e: Exception) {
            // The fallback is built from the current time plus random bits, so each failing call
            // returns a different value and none of them is saved.
            UUID(System.currentTimeMillis(), UUID.randomUUID().leastSignificantBits).toString()
        }
    }

    override suspend fun saveAdvertisingId(advertisingId: String): Boolean =
        withContext(ioDispatcher) {
            try {
                appSessionSyncPin.save("ADVERTISING_ID", advertisingId)
            } catch (e: Exception) {
                return@withContext false
            }
            // Returns true only when save completes without throwing; any result save itself
            // returns is ignored.
            true
        }

    override suspend fun saveAppToken(token: String): Boolean = withContext(ioDispatcher) {
        try {
            appSessionSyncPin.save("GARLAZO_TOKEN", token)
        } catch (e: Exception) {
            return@withContext false
        }
        true
    }

    override suspend fun saveInitialSync(isInitial: Boolean): Boolean = withContext(ioDispatcher) {
        try {
            // This flag is written to the setup store, not the session store that the other saves
            // use.
            appSetupPin.save("isFirstSyncDone", isInitial)
        } catch (e: Exception) {
            return@withContext false
        }
        true
    }

}
