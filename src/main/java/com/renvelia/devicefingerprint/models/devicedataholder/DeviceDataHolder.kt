/*
 * Groups device, app and environment signals into one mutable object with no methods of its own,
 * so it only stores values and gathers none. Every field is a var with a default, so an instance
 * can be built with no arguments and its fields set later in any order.
 */
package com.renvelia.devicefingerprint.models.devicedataholder

import com.renvelia.base.models.ApponomicsAppInfo

/**
 * Each field of nullable type defaults to null, so any field left unset reads as null. The nested
 * info objects such as MetaData, CameraInjectionInfo and GPUInfo instead start as freshly
 * constructed instances, the lists and the map start empty, and isHookingDetected and
 * isEmulatorDetectedAdvanced start false. isHookingDetected and hookingDetected are separate
 * fields with different defaults, so setting one leaves the other unchanged. The class is open, so
 * subclasses inherit all these properties.
 */
open class DeviceDataHolder(
    var advertisingID_: String? = null,
    var androidId_: AndroidId? = null,
    var batteryInfo_: BatteryInfo? = null,
    var cpuInfo_: CpuInfo? = null,
    var debuggerInfo_: DebuggerInfo? = null,
    var elapsedTime_: Long? = null,
    var fingerPrintSensorInfo_: FingerPrintSensorInfo? = null,
    var flow_: String? = null,
    var gsfId_: GsfId? = null,
    var appSetId: AppSetId? = null,
    var keyStoreKey_: String? = null,
    var locationInfo_: LocationInfo? = null,
    var mediaDrmId_: MediaDrmId? = null,
    var tsH: String? = null,
    var memInfo_: MemInfo? = null,
    var ndkInfo_: NdkInfo? = null,
    var networkInfo_: NetworkInfo? = null,
    var osBuildInfo_: OsBuildInfo? = null,
    var packageManagerInfo_: PackageManagerInfo? = null,
    var sdkVersion_: String? = null,
    var sessionId_: String? = null,
    var settingsInfo_: SettingsInfo? = null,
    var signaturesInfo_: SignaturesInfo? = null,
    var systemProperties_: SystemProperties? = null,
    var uniqueFileId_: String? = null,
    var userId_: String? = null,
    var webInfo_: WebInfo? = null,
    var voiceCallMode_: Int? = null,
    var appDirectorypath_: String? = null,
    var remoteControlDetected: Boolean? = null,
    var screenInfo_: ScreenInfoHolder? = null,
    var rawParameters: RawParameters? = null,
    var isHookingDetected: Boolean = false,
    var metaData: MetaData = MetaData(),
    var isEmulatorDetectedAdvanced: Boolean = false,
    var cameraInjectionInfo: CameraInjectionInfo = CameraInjectionInfo(),
    var appGuidInfo: AppGuidInfo = AppGuidInfo(),
    var wallpaperInfo: WallpaperInfo = WallpaperInfo(),
    var virtualOSDetectionInfo: VirtualOSDetectionInfo = VirtualOSDetectionInfo(),
    var cloningInfo: CloningInfo = CloningInfo(),
    var clientMetaInfo: Map<String, String> = mapOf(),
    var appInstallerSource: InstallerSource? = null,
    var riskyAppsInstalled: List<String> = listOf(),
    var gpuInfo: GPUInfo = GPUInfo(),
    var permissionsGranted: List<String> = listOf(),
    var apponomicsData: List<ApponomicsAppInfo>? = null,
    var hdi: Hdi = Hdi(),
    var ei: Ei? = null,
    var bb: BehavioralBiometricsData? = null,
    var cId: String? = null,
    var nce: String? = null,
    var pnh: String? = null,
    var h1: Boolean? = null,
    var kbulb: List<String>? = null,
    var hookingDetected: Boolean? = null
)
