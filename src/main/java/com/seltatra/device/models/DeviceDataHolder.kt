/*
 * Holds one mutable snapshot of many separately gathered attributes. Each property starts as null,
 * so a caller can build an empty instance and fill fields one at a time, in any order. Every
 * property is a var in the primary constructor, so the generated equals, hashCode, toString, copy
 * and componentN functions cover all of them.
 */
package com.seltatra.device.models

import com.google.gson.JsonElement

/**
 * A null property means that attribute was never set, so readers must null-check each one. The
 * valdelixInfo_ property stays a raw Gson JsonElement tree, so no type here fixes its shape.
 * Changing any var after an instance has been put in a hash-based collection changes its hashCode.
 */
data class DeviceDataHolder (
    var advertisingID_: String? = null,
    var androidId_: AndroidId? = null,
    var batteryInfo_: BatteryInfo? = null,
    var cameraInfo_: CameraInfo? = null,
    var codecInfo_: CodecInfo? = null,
    var cpuInfo_: CpuInfo? = null,
    var debuggerInfo_: DebuggerInfo? = null,
    var devicePersonalizationInfo_: DevicePersonalizationInfo? = null,
    var deviceSecurityInfo_: DeviceSecurityInfo? = null,
    var elapsedTime_: Long? = null,
    var emulatorInfo_: EmulatorInfo? = null,
    var encryptionStatus_: Int? = null,
    var fingerPrintSensorInfo_: FingerPrintSensorInfo? = null,
    var flow_: String? = null,
    var gpuInfo_: GpuInfo? = null,
    var gsfId_: GsfId? = null,
    var inputDevicesInfo_: InputDevicesInfo? = null,
    var keyStoreKey_: String? = null,
    var locationInfo_: LocationInfo? = null,
    var mediaDrmId_: MediaDrmId? = null,
    var memInfo_: MemInfo? = null,
    var ndkInfo_: NdkInfo? = null,
    var networkInfo_: NetworkInfo? = null,
    var osBuildInfo_: OsBuildInfo? = null,
    var packageManagerInfo_: PackageManagerInfo? = null,
    var sdkVersion_: String? = null,
    var sensorsInfo_: SensorsInfo? = null,
    var sessionId_: String? = null,
    var settingsInfo_: SettingsInfo? = null,
    var signaturesInfo_: SignaturesInfo? = null,
    var systemProperties_: SystemProperties? = null,
    var uniqueFileId_: String? = null,
    var userId_: String? = null,
    var webInfo_: WebInfo? = null,
    var wifiList_: List<String>? = null,
    var voiceCallMode_: Int? = null,
    var valdelixInfo_: JsonElement? = null,
    var appDirectorypath_: String? = null,
    var realTimeDataInfo_: RealTimeDatHolder? = null,
    var pastRealTimeDataInfo_: PastRealTimeDatHolder? = null,
    var screenInfo_: ScreenInfoHolder? = null,
    var networkSessionId_: String? = null,
)
