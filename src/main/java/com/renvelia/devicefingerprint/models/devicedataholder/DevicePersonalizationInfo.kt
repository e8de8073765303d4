/*
 * Holds locale, language, region, ringtone, time zone, font and country settings as nullable
 * fields that default to null.
 */
package com.renvelia.devicefingerprint.models.devicedataholder

data class DevicePersonalizationInfo(
    var availableLocales_: List<String>? = null,
    var defaultLanguage_: String? = null,
    var regionOrCountry_: String? = null,
    var ringtoneSource_: String? = null,
    var timeZone_: String? = null,
    var fonts: List<String>? = null,
    var country: String? = null
) {
    /**
     * Leaves out fonts and country, so two instances that print the same may still be unequal.
     */
    override fun toString(): String {
        return "DevicePersonalizationInfo(availableLocales_=$availableLocales_, defaultLanguage_=$defaultLanguage_, regionOrCountry_=$regionOrCountry_, ringtoneSource_=$ringtoneSource_, timeZone_=$timeZone_)"
    }
}
