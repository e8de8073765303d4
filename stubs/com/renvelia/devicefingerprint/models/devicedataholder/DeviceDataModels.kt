// Missing models of the device-fingerprint SDK's device data (no registry serves the SDK; the holders that use them,
// DeviceDataHolder and its Max* extensions, are in src/main/java): each with the fields that those holders and the
// collectors read or set, the rest of a holder's data being the models that the tree holds.
package com.renvelia.devicefingerprint.models.devicedataholder

/** The base settings that MaxSettingsInfo carries over. */
open class SettingsInfo(
    var accessibilityEnabled_: String? = null,
    var adbEnabled_: String? = null,
    var adbConnected: Boolean? = null,
    var developmentSettingsEnabled_: String? = null,
    var httpProxy_: String? = null,
    var airplaneModeOn: String? = null,
    var isUnknownAppInstalledAllowed: String? = null,
    var animatorDuration: String? = null,
)

/** The base system properties that MaxSystemProperties carries over. */
open class SystemProperties(
    var bootMode_: String? = null,
    var serialNo_: String? = null,
    var kernelQEMUEnabled_: Boolean? = null,
    var systemProperties: String? = null,
    var productName: String? = null,
    var productModel: String? = null,
    var roDebuggable: Boolean? = null,
    var fprop: List<String>? = null,
)

/** The number of screens, which MaxScreenInfoHolder carries over. */
open class ScreenInfoHolder(var screenCount_: Int? = null)

/** The raw values that MaxRawParameters carries over. */
open class RawParameters(var freeInternalStorageSpace: Long? = null)

/** The GPU's GL strings, as GpuInfoCollector reads them. */
class GPUInfo(
    val vendor: String = "",
    val renderer: String = "",
    val version: String = "",
    val extensions: String = "",
)

/** The serving cell, as CellInfoReader reads it. */
class TelecomBaseStationInfo(
    val cellType: String? = null,
    val mcc: String? = null,
    val mnc: String? = null,
    val areaCode: String? = null,
    val cellId: String? = null,
)

/** An app's install, update and data-folder times, as InstalledAppCollector reads them. */
class SelectAppInfo(
    val packageName: String,
    val firstInstallTime: Long,
    val lastUpdateTime: Long,
    val dataLastModified: Long,
    val dataStat: List<String>,
)

class ClientInfo(var clientAppPackage: String = "", var clientAppName: String = "", var clientAppVersion: String = "")

class GsfId(var id_: String? = null)

class WallpaperInfo(
    val wallpaperBase64: String? = null,
    val hasWallpaper: Boolean = false,
    val serviceName: String? = null,
    val settingsActivity: String? = null,
    val packageName: String? = null,
)

class VirtualOSDetectionInfo(val suspiciousParentFolder: Boolean = false, val isVpnDetected: Boolean = false, val storageAccessMismatch: Boolean = false)

class CloningInfo(val profileOwnerPackage: Boolean = false, val cloningMetadata: Boolean = false, val hasDeviceAdminFlagInDesc: Boolean = false)

/** The hooking frameworks' classes present and the stack frames that match them. */
class Hdi(var sc: List<String>? = null, var kst: List<String>? = null)

/** GlobalFPID's extra values. */
class Ei(var q5: String? = null, var q6: String? = null, var q7: String? = null, var q8: String? = null)

class SocialEngineeringInfo(val socialEngineeringApps: Boolean = false)
