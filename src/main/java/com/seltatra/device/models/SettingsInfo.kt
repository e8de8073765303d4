/*
 * Holds device setting values, each kept as a nullable string that stays null until it is
 * assigned.
 */
package com.seltatra.device.models

/**
 * Every field is a mutable var that defaults to null, so an instance can be built empty and filled
 * one field at a time; as a data class, its equals and copy cover all seventeen fields.
 */
data class SettingsInfo(
    var accessibilityEnabled_: String? = null,
    var adbEnabled_: String? = null,
    var alarmAlertPath_: String? = null,
    var dataRoamingEnabled_: String? = null,
    var dateFormat_: String? = null,
    var defaultInputMethod_: String? = null,
    var developmentSettingsEnabled_: String? = null,
    var endButtonBehaviour_: String? = null,
    var fontScale_: String? = null,
    var httpProxy_: String? = null,
    var rttCallingMode_: String? = null,
    var screenOffTimeout_: String? = null,
    var textAutoPunctuate_: String? = null,
    var textAutoReplaceEnable_: String? = null,
    var touchExplorationEnabled_: String? = null,
    var transitionAnimationScale_: String? = null,
    var windowAnimationScale_: String? = null
)
