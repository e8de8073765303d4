/*
 * Implements DiagnosticsLogger by enriching the caller's JsonObject with credential, device, app
 * and build details, then pushing it to AnalyticsService on an IO coroutine. logError builds a
 * fresh payload from a Throwable and routes it through logEvent, so error events get the same
 * gating and enrichment. Device details and the credential snapshot are taken on the calling
 * thread. The cached backend config is read inside the coroutine, and an enabled sks flag drops
 * the event. backendConfig, appInfo and ioDispatcher are field-injected, so they must be set
 * before the first logEvent call or lateinit access throws.
 */
package unnamed

import android.os.Build
import com.renvelia.analytics.AnalyticsService
import com.renvelia.backendconfig.BureauBackendConfigInternal
import com.renvelia.base.AppInfo
import com.renvelia.base.Environment
import com.renvelia.base.models.BureauConfig
import com.renvelia.devicefingerprint.usecases.IOCoroutineDispatcher
import com.google.gson.JsonObject
import io.michaelrocks.paranoid.`Deobfuscator$devicefingerprint$Release` as Deobfuscator
import javax.inject.Inject

class DeviceFingerprintReporter @Inject constructor(context: AppResourceChecker, environment: Environment) :
    DiagnosticsLogger {

    @Inject
    lateinit var backendConfig: BureauBackendConfigInternal

    @Inject
    lateinit var appInfo: AppInfo

    @Inject
    lateinit var ioDispatcher: IOCoroutineDispatcher

    /**
     * Detection runs once, on the first read inside a coroutine, and every later event reuses the
     * stored result.
     */
    private val framework: Lazy<String> = lazy(FrameworkDetector(context))

    private val analyticsService = AnalyticsService(environment)

    override fun logEvent(eventName: String, payload: JsonObject) {
        // Null when no FingerprintClient instance exists, which leaves the credential keys out of
        // the payload.
        val bureauConfig = FingerprintClient.instance?.let {
            BureauConfig(it.credentialId, it.environment, it.application, it.enabled)
        }
        // collect() runs synchronously on the caller's thread, before the coroutine starts.
        FingerprintClient.DeviceDetails.collect().also { deviceProperties ->
            ioDispatcher.launch {
                val cachedConfig = backendConfig.getBackendConfigFromCache()
                // The comparison with true treats a missing sks block as disabled, so events are
                // sent unless the flag is explicitly on.
                if (cachedConfig.featureFlags.sks?.enabled == true) {
                    return@launch
                }
                // Both conditions must hold: a credential snapshot exists and skipCredentials is
                // false.
                if (bureauConfig != null && !FingerprintClient.skipCredentials) {
                    payload.addProperty(
                        Deobfuscator.getString(-1850594691L),
                        bureauConfig.credentialId
                    )
                    payload.addProperty(
                        Deobfuscator.getString(-40505300355L),
                        bureauConfig.environment.name
                    )
                }
                // The caller's object is mutated in place, and addProperty replaces any existing
                // key with the same name.
                payload.also {
                    it.addProperty(Deobfuscator.getString(-92044907907L), deviceProperties.networkType)
                    it.addProperty(Deobfuscator.getString(-134994580867L), deviceProperties.osVersion)
                    // Zero or negative battery levels leave the key absent rather than sending the
                    // value.
                    if (deviceProperties.batteryLevel > 0) {
                        it.addProperty(Deobfuscator.getString(-165059351939L), deviceProperties.batteryLevel)
                    }
                    it.addProperty(Deobfuscator.getString(-216598959491L), deviceProperties.model)
                    it.addProperty(Deobfuscator.getString(-246663730563L), deviceProperties.rooted)
                    it.addProperty(Deobfuscator.getString(-268138567043L), deviceProperties.brand)

                    it.addProperty(Deobfuscator.getString(-289613403523L), framework.value)
                    // The timestamp reflects when the coroutine runs, not when logEvent was
                    // called.
                    it.addProperty(Deobfuscator.getString(-328268109187L), System.currentTimeMillis())

                    it.addProperty(Deobfuscator.getString(-371217782147L), eventName)
                    // A failed lookup or a null package info yields an empty string instead of
                    // aborting the event.
                    it.addProperty(
                        Deobfuscator.getString(-414167455107L),
                        appInfo.context.runCatching {
                            packageManager.getPackageInfo(packageName, 0)?.packageName
                        }.getOrNull().orEmpty()
                    )
                    it.addProperty(Deobfuscator.getString(-478591964547L), appInfo.getAppVersion())
                    it.addProperty(Deobfuscator.getString(-525836604803L), appInfo.getAppName())
                    it.addProperty(
                        Deobfuscator.getString(-560196343171L),
                        Build.MODEL
                    )
                    it.addProperty(
                        Deobfuscator.getString(-611735950723L),
                        Build.MANUFACTURER
                    )
                    it.addProperty(
                        Deobfuscator.getString(-693340329347L),
                        Build.DEVICE
                    )
                    it.addProperty(
                        Deobfuscator.getString(-740584969603L),
                        Build.VERSION.SDK_INT.toString()
                    )
                    it.addProperty(
                        Deobfuscator.getString(-800714511747L),
                        Build.VERSION.RELEASE
                    )
                    it.addProperty(
                        Deobfuscator.getString(-839369217411L),
                        Deobfuscator.getString(-903793726851L)
                    )
                }
                // The payload is sent under the same event name the caller passed in.
                analyticsService.pushEvents(eventName, payload)
            }
        }
    }

    override fun logError(eventName: String, e: Throwable) {
        // The payload carries the message, the localized message and the full stack trace rendered
        // as text.
        val payload = JsonObject().also {
            it.addProperty(Deobfuscator.getString(-8106453882243L), 1432)
            it.addProperty(Deobfuscator.getString(-8149403555203L), e.message)
            it.addProperty(Deobfuscator.getString(-8205238130051L), e.localizedMessage)
            it.addProperty(Deobfuscator.getString(-8261072704899L), e.stackTraceToString())
        }
        logEvent(eventName, payload)
    }
}
