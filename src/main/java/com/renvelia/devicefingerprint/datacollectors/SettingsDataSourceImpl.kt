/*
 * Reads Android system, global and secure settings through the injected ContentResolver and
 * returns each one as a String for SettingsDataSource. Each settings getter goes through one of
 * three private readers. A reader logs any Throwable and turns it or a missing value into a fixed
 * getString result, so those getters return text instead of throwing. Keys come either from
 * getString lookups or from Settings constants. isCharging combines a sticky broadcast, read
 * through the Context, with one of the global settings.
 */
package com.renvelia.devicefingerprint.datacollectors

import android.content.ContentResolver
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.provider.Settings

import com.renvelia.devicefingerprint.tools.logError

import io.michaelrocks.paranoid.`Deobfuscator$devicefingerprint$Release`.getString

import javax.inject.Inject

internal class SettingsDataSourceImpl @Inject constructor(
    private val contentResolver: ContentResolver,
    private val context: Context
) : SettingsDataSource {

    /**
     * Each numbered getter passes a key from getString to the reader for its table. The number
     * alone decides which setting is read.
     */
    override fun getSystemSetting1() =
        readSystemSetting(getString(-13509522740611))

    override fun getSystemSetting2() =
        readSystemSetting(getString(-13174515291523))

    override fun getGlobalSetting1() =
        readGlobalSetting(getString(-12431485949315))

    override fun getSystemSetting3() =
        readSystemSetting(getString(-13260414637443))

    override fun getSystemSetting4() =
        readSystemSetting(getString(-13307659277699))

    override fun getGlobalSetting2() =
        readGlobalSetting(getString(-12306931897731))

    override fun getGlobalSetting3() =
        readGlobalSetting(getString(-12693478954371))

    override fun getSecureSetting1() =
        readSecureSetting(getString(-13011306534275))

    override fun getGlobalSetting4() =
        readGlobalSetting(getString(-12049233859971))

    override fun getSecureSetting2() =
        readSecureSetting(getString(-12843802809731))

    override fun getSecureSetting3() =
        readSecureSetting(getString(-12749313529219))

    override fun getGlobalSetting5() =
        readGlobalSetting(getString(-12478730589571))

    /**
     * Reads the secure setting only on API 28 (P) and later. Older versions return a fixed
     * getString value without querying the resolver, so callers always get a String.
     */
    override fun getSdkSecureSetting() =
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                readSecureSetting(getString(-12933997122947))
            }
            else -> {
                getString(-13007011566979)
            }
        }

    override fun getSystemSetting5() =
        readSystemSetting(getString(-13445098231171))

    override fun getSystemSetting6() =
        readSystemSetting(getString(-13122975683971))

    override fun getSystemSetting7() =
        readSystemSetting(getString(-13389263656323))

    override fun getGlobalSetting6() =
        readGlobalSetting(getString(-12594694706563))

    /**
     * Registering a null receiver returns the current sticky intent, if any, without keeping a
     * registration. A null intent or a missing extra gives -1, which does not count as plugged.
     */
    override fun isCharging() =
        try {
            val chargingStatus = context.registerReceiver(
                null,
                IntentFilter(getString(-12100773467523))
            )?.getIntExtra(getString(-12263982224771), -1) ?: -1
            // The sticky intent's extra must be 1 or 2 and the global setting must match
            val isPlugged = chargingStatus == 2 || chargingStatus == 1
            // Example: a status of 2 together with getGlobalSetting4 matching the expected string
            // gives true. A status of 4 gives false whatever the setting holds.
            getGlobalSetting4() == getString(-12298341963139) && isPlugged
        } catch (ex: Throwable) {
            logError(ex)
            false
        }

    /**
     * These are getters, not stored values, so every access reads the setting again.
     */
    override val adbEnabled get() = readGlobalSetting(Settings.Global.ADB_ENABLED)
    override val airplaneMode get() = readGlobalSetting(Settings.Global.AIRPLANE_MODE_ON)
    /**
     * Calls PackageManager directly instead of going through a reader, so no fallback string
     * applies here. The result is the text "true" or "false".
     */
    override val unknownSourcesEnabled get() = context.packageManager.canRequestPackageInstalls().toString()
    override val animatorScale get() = readGlobalSetting(Settings.Global.ANIMATOR_DURATION_SCALE)
    override val developmentSettings get() = readGlobalSetting(Settings.Global.DEVELOPMENT_SETTINGS_ENABLED)
    override val accessibilityEnabled get() = readSecureSetting(Settings.Secure.ACCESSIBILITY_ENABLED)
    override val screenOffTimeout get() = readSystemSetting(Settings.System.SCREEN_OFF_TIMEOUT)
    override val autoTime get() = readGlobalSetting(Settings.Global.AUTO_TIME)
    override val autoTimeZone get() = readGlobalSetting(Settings.Global.AUTO_TIME_ZONE)
    override val brightnessMode get() = readSystemSetting(Settings.System.SCREEN_BRIGHTNESS_MODE)
    override val dataRoaming get() = readGlobalSetting(Settings.Global.DATA_ROAMING)
    @Suppress("DEPRECATION")
    override val lockPatternEnabled get() = readSecureSetting(Settings.Secure.LOCK_PATTERN_ENABLED)
    override val bootCount get() = readGlobalSetting(Settings.Global.BOOT_COUNT)
    @Suppress("DEPRECATION")
    override val installNonMarketApps get() = readSecureSetting(Settings.Secure.INSTALL_NON_MARKET_APPS)
    override val locationMode get() = readSecureSetting(Settings.Secure.LOCATION_MODE)
    override val ringerMode get() = readGlobalSetting(Settings.Global.MODE_RINGER)
    override val transitionAnimationScale get() = readGlobalSetting(Settings.Global.TRANSITION_ANIMATION_SCALE)
    override val windowAnimationScale get() = readGlobalSetting(Settings.Global.WINDOW_ANIMATION_SCALE)

    /**
     * A null from Settings.Global maps to one getString fallback. A Throwable is logged and maps
     * to another. Callers can tell these two cases apart only if the two strings differ.
     */
    private fun readGlobalSetting(settingKey: String) =
        try {
            Settings.Global.getString(contentResolver, settingKey)
                ?: getString(-13561062348163)
        } catch (ex: Throwable) {
            logError(ex)
            getString(-13556767380867)
        }

    /**
     * Follows the same pattern against Settings.Secure, with its own pair of fallback strings.
     */
    private fun readSecureSetting(settingKey: String) =
        try {
            Settings.Secure.getString(contentResolver, settingKey)
                ?: getString(-13788695614851)
        } catch (ex: Throwable) {
            logError(ex)
            getString(-13784400647555)
        }

    /**
     * Follows the same pattern against Settings.System. Keep the three readers in step when
     * changing how fallbacks are handled.
     */
    private fun readSystemSetting(settingKey: String) =
        try {
            Settings.System.getString(contentResolver, settingKey)
                ?: getString(-14016328881539)
        } catch (ex: Throwable) {
            logError(ex)
            getString(-14012033914243)
        }
}
