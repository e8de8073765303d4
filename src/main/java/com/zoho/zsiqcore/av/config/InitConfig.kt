package com.zoho.zsiqcore.av.config

import com.zoho.zsiqcore.av.model.enumTypes.BannerType
import com.zoho.zsiqcore.av.model.enumTypes.ZSIQAVTheme

/**
 * Configuration for SDK initialization.
 *
 * @property themeType The SDK theme configuration
 * @property fontConfig Font settings
 * @property bannerType Type of banner to display
 * @property isDebug Enable SDK debug logging
 */
class InitConfig(
    val themeType: ZSIQAVTheme,
    val fontConfig: FontConfig,
    val bannerType: BannerType,
    val isDebug: Boolean
) {
    /**
     * Equality covers exactly the four constructor properties. Any property added here must also
     * be hashed in hashCode, or equal configs could hash differently.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InitConfig) return false

        if (themeType != other.themeType) return false
        if (fontConfig != other.fontConfig) return false
        if (bannerType != other.bannerType) return false
        if (isDebug != other.isDebug) return false

        return true
    }

    override fun hashCode(): Int {
        // The fixed false and true terms are the same for every instance, so equal configs still
        // get equal hashes. Reordering or removing them changes hash values only.
        var result = themeType.hashCode()
        result = 31 * result + fontConfig.hashCode()
        // enableDefaultDialogs is always false
        result = 31 * result + false.hashCode()
        result = 31 * result + bannerType.hashCode()
        result = 31 * result + isDebug.hashCode()
        // showCallRecordingConsent is always true
        result = 31 * result + true.hashCode()
        return result
    }

    override fun toString(): String {
        // The fixed values are printed beside the real properties.
        return "InitConfig(themeType=$themeType, fontConfig=$fontConfig, enableDefaultDialogs=false, bannerType=$bannerType, isDebug=$isDebug, showCallRecordingConsent=true)"
    }

}
