/*
 * Extends the base settings with thirteen constructor settings and eight values kept under the
 * collector's names, all held as strings. The constructor is private: the extension builds from
 * named settings and then copies five base fields from the receiver. The collector form calls that
 * extension with four mapped values. Only afterwards does it overwrite accessibilityEnabled_, copy
 * three more base fields from the source settings and fill the name-keyed vars. That order means
 * every value the collector form passes wins over anything the extension copied.
 */
package com.renvelia.devicefingerprint.models.devicedataholder

/**
 * Each constructor parameter is a public mutable property that defaults to null, so any setting
 * not passed stays null.
 */
class MaxSettingsInfo private constructor(
    var alarmAlertPath_: String? = null,
    var dataRoamingEnabled_: String? = null,
    var dateFormat_: String? = null,
    var defaultInputMethod_: String? = null,
    var endButtonBehaviour_: String? = null,
    var fontScale_: String? = null,
    var rttCallingMode_: String? = null,
    var screenOffTimeout_: String? = null,
    var textAutoPunctuate_: String? = null,
    var textAutoReplaceEnable_: String? = null,
    var touchExplorationEnabled_: String? = null,
    var transitionAnimationScale_: String? = null,
    var windowAnimationScale_: String? = null,
) : SettingsInfo() {

    // DeviceInfoCollector's values that have no field above, under its names
    var autoTimeEnabled: String? = null
    var autoTimeZoneEnabled: String? = null
    var brightness: String? = null
    var lockPatternAutoEnabled: String? = null
    var devicePowerEfficiency: String? = null
    /**
     * Kept apart from the inherited isUnknownAppInstalledAllowed: the collector form fills this
     * one from its own argument and that one from the source settings.
     */
    var installAppsFromUnknownSourcesEnabled: String? = null
    var locationMode: String? = null
    var ringerMode: String? = null

    companion object {
        /** DeviceInfoCollector's form: the base settings carried over, its values in the fields they match, the others under its names. */
        @JvmName("toMaxSettingsInfoOf") // the extension below has the same parameter types
        fun toMaxSettingsInfo(settingsInfo: SettingsInfo, accessibility: String, batteryScreenOffTimeout: String, autoTimeEnabled: String,
                              autoTimeZoneEnabled: String, brightness: String, dataRoamingEnabled: String, lockPatternAutoEnabled: String,
                              devicePowerEfficiency: String, installAppsFromUnknownSourcesEnabled: String, locationMode: String,
                              ringerMode: String, transitionScale: String, windowAnimationScale: String) =
            settingsInfo.toMaxSettingsInfo(dataRoamingEnabled_ = dataRoamingEnabled, screenOffTimeout_ = batteryScreenOffTimeout,
                transitionAnimationScale_ = transitionScale, windowAnimationScale_ = windowAnimationScale).also {
                // also runs after the extension's apply, so the collector's accessibility replaces
                // the accessibilityEnabled_ that was copied from settingsInfo.
                it.accessibilityEnabled_ = accessibility
                // The extension does not copy these three base fields, so they are copied here;
                // without this they keep whatever a freshly constructed SettingsInfo holds.
                it.airplaneModeOn = settingsInfo.airplaneModeOn; it.isUnknownAppInstalledAllowed = settingsInfo.isUnknownAppInstalledAllowed
                it.animatorDuration = settingsInfo.animatorDuration
                it.autoTimeEnabled = autoTimeEnabled; it.autoTimeZoneEnabled = autoTimeZoneEnabled; it.brightness = brightness
                it.lockPatternAutoEnabled = lockPatternAutoEnabled; it.devicePowerEfficiency = devicePowerEfficiency
                it.installAppsFromUnknownSourcesEnabled = installAppsFromUnknownSourcesEnabled; it.locationMode = locationMode
                it.ringerMode = ringerMode
            }

        /**
         * All thirteen parameters are String? and null unless given, so passing them by name keeps
         * a value from shifting into a neighbouring setting.
         */
        fun SettingsInfo.toMaxSettingsInfo(
             alarmAlertPath_: String? = null,
             dataRoamingEnabled_: String? = null,
             dateFormat_: String? = null,
             defaultInputMethod_: String? = null,
             endButtonBehaviour_: String? = null,
             fontScale_: String? = null,
             rttCallingMode_: String? = null,
             screenOffTimeout_: String? = null,
             textAutoPunctuate_: String? = null,
             textAutoReplaceEnable_: String? = null,
             touchExplorationEnabled_: String? = null,
             transitionAnimationScale_: String? = null,
             windowAnimationScale_: String? = null
                                              ) =
            MaxSettingsInfo(
                alarmAlertPath_ = alarmAlertPath_,
                dataRoamingEnabled_ = dataRoamingEnabled_,
                dateFormat_ = dateFormat_,
                defaultInputMethod_ = defaultInputMethod_,
                endButtonBehaviour_ = endButtonBehaviour_,
                fontScale_ = fontScale_,
                rttCallingMode_ = rttCallingMode_,
                screenOffTimeout_ = screenOffTimeout_,
                textAutoPunctuate_ = textAutoPunctuate_,
                textAutoReplaceEnable_ = textAutoReplaceEnable_,
                touchExplorationEnabled_ = touchExplorationEnabled_,
                transitionAnimationScale_ = transitionAnimationScale_,
                windowAnimationScale_ = windowAnimationScale_
                           ).apply {
                // Qualified with this@toMaxSettingsInfo because inside apply the bare name
                // resolves to the new object's own property, which would assign each field to
                // itself.
                accessibilityEnabled_= this@toMaxSettingsInfo.accessibilityEnabled_
                adbEnabled_= this@toMaxSettingsInfo.adbEnabled_
                adbConnected = this@toMaxSettingsInfo.adbConnected
                developmentSettingsEnabled_= this@toMaxSettingsInfo.developmentSettingsEnabled_
                httpProxy_= this@toMaxSettingsInfo.httpProxy_
            }
    }
}
