/*
 * Queries a MediaDrm instance for properties, session security, key status, secure stops and HDCP
 * levels, and times each query separately. Each query catches its own failure, records a message
 * in errorEvents and leaves a sentinel or fallback value, so one bad query does not stop the rest.
 * collectDrmSignalsTimed builds the MediaDrm for a fixed scheme UUID, runs collectDrmSignals on it
 * and times the whole run. getMediaDrmInfo opens its own instance for a hashed device-unique
 * property and the security level, and it always releases that instance.
 */
package unnamed

import android.media.MediaDrm
import android.media.MediaDrmException
import android.media.NotProvisionedException
import android.media.ResourceBusyException
import android.media.UnsupportedSchemeException
import android.os.Build
import android.util.Base64

import com.renvelia.base.HashUtil
import com.renvelia.devicefingerprint.datacollectors.DrmSignalReport
import com.renvelia.devicefingerprint.datacollectors.MediaDrmInfo
import com.renvelia.devicefingerprint.tools.logError

import io.michaelrocks.paranoid.`Deobfuscator$devicefingerprint$Release`

import java.security.MessageDigest
import java.util.UUID

object DrmSignalCollector {
    /**
     * Consumes drm, which is released before the method returns, so callers must not use it
     * afterwards.
     */
    fun collectDrmSignals(drm: MediaDrm): DrmSignalReport {
        val errorEvents = mutableListOf<String>()
        val supportedEvents = mutableListOf<String>()
        // A value of -1 and a time of -1 mean the query never ran, for example when openSession
        // throws. A value of -1 with a real time means the API is below 28 or the call failed.
        var mediaDrmSessionSecurityLevel = -1
        var mediaDrmSessionSecurityLevelTime = -1L
        var mediaDrmQueryKeyStatusTime = -1L
        var mediaDrmQueryKeyStatus = emptyMap<String, String>()
        var mediaDrmSecureStopIdsTime = -1L
        var mediaDrmSecureStopIds = emptyList<String>()
        var mediaDrmVersionTime = -1L
        var mediaDrmVersion: String? = null
        var mediaDrmVendorTime = -1L
        var mediaDrmVendor: String? = null
        var mediaDrmDescriptionTime = -1L
        var mediaDrmDescription: String? = null
        var mediaDrmAlgorithmsTime = -1L
        var mediaDrmAlgorithms: String? = null
        var mediaDrmConnectedTime = -1L
        var mediaDrmConnected = -1
        var mediaDrmMaxLevelTime = -1L
        var mediaDrmMaxLevel = -1
        
        // The listener is set before the session opens, so session events can land in
        // supportedEvents. That list is copied into the report at the end.
        drm.setOnEventListener(MediaDrmEventCollector(supportedEvents))
        
        try {
            val sessionId = drm.openSession()
            // The clock starts after openSession, so the session-open time is counted in neither
            // timing below.
            val sessionStartTime = System.currentTimeMillis()
            try {
                mediaDrmSessionSecurityLevel = if (Build.VERSION.SDK_INT >= 28) {
                    drm.getSecurityLevel(sessionId)
                } else {
                    -1
                }
            } catch (e: Throwable) {
                // The inner catches keep the session alive when a single query fails, so
                // closeSession still runs.
                errorEvents.add("Failed to get session security level: " + e.message)
            }
            mediaDrmSessionSecurityLevelTime = System.currentTimeMillis() - sessionStartTime
            
            val queryKeyStatusStartTime = System.currentTimeMillis()
            try {
                mediaDrmQueryKeyStatus = drm.queryKeyStatus(sessionId).toMap()
            } catch (e: Throwable) {
                errorEvents.add("Failed to query key status: " + e.message)
            }
            mediaDrmQueryKeyStatusTime = System.currentTimeMillis() - queryKeyStatusStartTime
            
            drm.closeSession(sessionId)
        } catch (e: Throwable) {
            // Failures opening or closing the session are classified by exception type
            errorEvents.add(when (e) {
                is NotProvisionedException -> "Provisioning required: ${e.message}"
                is ResourceBusyException -> "Resource busy: ${e.message}"
                is MediaDrmException -> "MediaDrm exception: ${e.message}"
                else -> "Other error: ${e.message}"
            })
        }
        
        val mediaDrmSecureStopIdsStartTime = System.currentTimeMillis()
        try {
            // Each stop ID is a raw byte array. NO_WRAP Base64 turns it into a single-line string.
            mediaDrmSecureStopIds = if (Build.VERSION.SDK_INT >= 28) {
                drm.secureStopIds.map { 
                    Base64.encodeToString(it, Base64.NO_WRAP)
                }
            } else {
                emptyList()
            }
        } catch (e: Throwable) {
            errorEvents.add("Failed to get secure stop IDs: " + e.message)
        }
        mediaDrmSecureStopIdsTime = System.currentTimeMillis() - mediaDrmSecureStopIdsStartTime
        
        val mediaDrmVersionStartTime = System.currentTimeMillis()
        try {
            mediaDrmVersion = drm.getPropertyString(`Deobfuscator$devicefingerprint$Release`.getString(-31591335056771L))
        } catch (e: Throwable) {
            errorEvents.add("Failed to get plugin version: " + e.message)
            // On failure the value becomes a fixed fallback string instead of staying null.
            // Vendor, description and algorithms follow the same pattern.
            mediaDrmVersion = `Deobfuscator$devicefingerprint$Release`.getString(-31625694795139L)
        }
        mediaDrmVersionTime = System.currentTimeMillis() - mediaDrmVersionStartTime
        
        val mediaDrmVendorStartTime = System.currentTimeMillis()
        try {
            mediaDrmVendor = drm.getPropertyString(`Deobfuscator$devicefingerprint$Release`.getString(-31629989762435L))
        } catch (e: Throwable) {
            errorEvents.add("Failed to get plugin vendor: " + e.message)
            mediaDrmVendor = `Deobfuscator$devicefingerprint$Release`.getString(-31660054533507L)
        }
        mediaDrmVendorTime = System.currentTimeMillis() - mediaDrmVendorStartTime
        
        val mediaDrmDescriptionStartTime = System.currentTimeMillis()
        try {
            mediaDrmDescription = drm.getPropertyString(`Deobfuscator$devicefingerprint$Release`.getString(-31664349500803L))
        } catch (e: Throwable) {
            errorEvents.add("Failed to get plugin description: " + e.message)
            mediaDrmDescription = `Deobfuscator$devicefingerprint$Release`.getString(-31715889108355L)
        }
        mediaDrmDescriptionTime = System.currentTimeMillis() - mediaDrmDescriptionStartTime
        
        val mediaDrmAlgorithmsStartTime = System.currentTimeMillis()
        try {
            mediaDrmAlgorithms = drm.getPropertyString(`Deobfuscator$devicefingerprint$Release`.getString(-31720184075651L))
        } catch (e: Throwable) {
            errorEvents.add("Failed to get supported algorithms: " + e.message)
            mediaDrmAlgorithms = `Deobfuscator$devicefingerprint$Release`.getString(-31767428715907L)
        }
        mediaDrmAlgorithmsTime = System.currentTimeMillis() - mediaDrmAlgorithmsStartTime

        val mediaDrmConnectedStartTime = System.currentTimeMillis()
        try {
            // The connected and maximum HDCP levels use the same sentinels as the security level:
            // -1 below API 28, or on failure.
            mediaDrmConnected = if (Build.VERSION.SDK_INT >= 28) {
                drm.getConnectedHdcpLevel()
            } else {
                -1
            }
        } catch (e: Throwable) {
            errorEvents.add("Failed to get connected HDCP level: " + e.message)
        }
        mediaDrmConnectedTime = System.currentTimeMillis() - mediaDrmConnectedStartTime

        val mediaDrmMaxLevelStartTime = System.currentTimeMillis()
        try {
            mediaDrmMaxLevel = if (Build.VERSION.SDK_INT >= 28) {
                drm.getMaxHdcpLevel()
            } else {
                -1
            }
        } catch (e: Throwable) {
            errorEvents.add("Failed to get max HDCP level: " + e.message)
        }
        mediaDrmMaxLevelTime = System.currentTimeMillis() - mediaDrmMaxLevelStartTime

        // This runs after every query. An exception thrown here is not caught in this method and
        // propagates to the caller.
        drm.release()

        // The arguments are positional and must follow the constructor order of DrmSignalReport.
        // The event lists are copied, so later listener callbacks do not change the report.
        return DrmSignalReport(
            mediaDrmVersion,
            mediaDrmVersionTime,
            mediaDrmVendor,
            mediaDrmVendorTime,
            mediaDrmDescription,
            mediaDrmDescriptionTime,
            mediaDrmAlgorithms,
            mediaDrmAlgorithmsTime,
            mediaDrmConnected,
            mediaDrmConnectedTime,
            mediaDrmMaxLevel,
            mediaDrmMaxLevelTime,
            mediaDrmSessionSecurityLevel,
            mediaDrmSessionSecurityLevelTime,
            mediaDrmQueryKeyStatus,
            mediaDrmQueryKeyStatusTime,
            mediaDrmSecureStopIds,
            mediaDrmSecureStopIdsTime,
            supportedEvents.toList(),
            errorEvents.toList()
        )
    }

    @Throws(UnsupportedSchemeException::class)
    fun getMediaDrmInfo(): MediaDrmInfo {
        // This uses the same scheme UUID as collectDrmSignalsTimed. The constructor throws
        // UnsupportedSchemeException when the device lacks that scheme.
        val md = MediaDrm(UUID(-1301668207276963122L, -6645017420763422227L))
        
        try {
            // The raw property bytes are digested and hex-encoded, so only the hash leaves this
            // method. Any failure swaps in a fixed fallback string.
            val deviceUniqueIdHashed = try {
                val deviceUniqueId = md.getPropertyByteArray(`Deobfuscator$devicefingerprint$Release`.getString(-30874075518339L))
                val messageDigest = MessageDigest.getInstance(`Deobfuscator$devicefingerprint$Release`.getString(-31157543359875L))
                messageDigest.update(deviceUniqueId)
                HashUtil.toHexString(messageDigest.digest())
            } catch (e: Throwable) {
                `Deobfuscator$devicefingerprint$Release`.getString(-31243442705795L)
            }

            // A blank or failing security-level lookup becomes null.
            val securityLevel = try {
                md.getPropertyString(`Deobfuscator$devicefingerprint$Release`.getString(-31247737673091L))
                    .takeIf { it.isNotBlank() }
            } catch (e: Throwable) {
                null
            }

            return MediaDrmInfo(
                deviceUniqueIdHashed = deviceUniqueIdHashed,
                securityLevel = securityLevel
            )
        } finally {
            // The finally block releases md on success and on failure alike. A throw from release
            // is swallowed so it cannot hide the return value or the original error.
            try {
                md.release()
            } catch (e: Throwable) {
                // a failing release does not affect the collected info
            }
        }
    }

    /**
     * The elapsed time covers MediaDrm construction plus the full collection. Any throw, including
     * an unsupported scheme or a failed release, is logged and turns the whole result into null.
     */
    fun collectDrmSignalsTimed(): Pair<DrmSignalReport?, Long>? = try {
        val startTime = System.currentTimeMillis()
        val drm = MediaDrm(UUID(-1301668207276963122L, -6645017420763422227L))
        val report = collectDrmSignals(drm)
        Pair(report, System.currentTimeMillis() - startTime)
    } catch (t: Throwable) {
        logError(t)
        null
    }
}
