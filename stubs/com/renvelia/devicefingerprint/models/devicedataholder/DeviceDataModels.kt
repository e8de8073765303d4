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
)

/** The base system properties that MaxSystemProperties carries over. */
open class SystemProperties(
    var bootMode_: String? = null,
    var serialNo_: String? = null,
    var kernelQEMUEnabled_: Boolean? = null,
    var systemProperties: String? = null,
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

class ClientInfo

class GsfId

class WallpaperInfo

class VirtualOSDetectionInfo

class CloningInfo

class Hdi

class Ei

class SocialEngineeringInfo
