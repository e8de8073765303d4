// Missing piece of the device-fingerprint SDK (no registry serves it): the device settings that
// SettingsDataSourceImpl reads and DeviceInfoCollector reports.
package com.renvelia.devicefingerprint.datacollectors

interface SettingsDataSource {
    fun getSystemSetting1(): String
    fun getSystemSetting2(): String
    fun getSystemSetting3(): String
    fun getSystemSetting4(): String
    fun getSystemSetting5(): String
    fun getSystemSetting6(): String
    fun getSystemSetting7(): String
    fun getGlobalSetting1(): String
    fun getGlobalSetting2(): String
    fun getGlobalSetting3(): String
    fun getGlobalSetting4(): String
    fun getGlobalSetting5(): String
    fun getGlobalSetting6(): String
    fun getSecureSetting1(): String
    fun getSecureSetting2(): String
    fun getSecureSetting3(): String
    fun getSdkSecureSetting(): String
    fun isCharging(): Boolean

    val adbEnabled: String
    val airplaneMode: String
    val unknownSourcesEnabled: String
    val animatorScale: String
    val developmentSettings: String
    val accessibilityEnabled: String
    val screenOffTimeout: String
    val autoTime: String
    val autoTimeZone: String
    val brightnessMode: String
    val dataRoaming: String
    val lockPatternEnabled: String
    val bootCount: String
    val installNonMarketApps: String
    val locationMode: String
    val ringerMode: String
    val transitionAnimationScale: String
    val windowAnimationScale: String
}
