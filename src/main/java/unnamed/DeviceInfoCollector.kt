/*
 * Builds a device fingerprint by filling a caller-supplied DeviceDataHolder with readings from
 * many injected sources, system APIs, shell commands and feature-flagged probes. collectDeviceData
 * writes every base field in a fixed sequence, then returns early unless the holder is a
 * MaxDeviceDataHolder; in that case it adds extra fields and rewraps several earlier ones into
 * their Max variants. Most steps use runCatching with a logged error and a fallback value, so one
 * failing probe usually leaves the others intact. Location and identifier data are gathered by
 * separate suspend methods that each build their own result instead of touching the holder, except
 * fetchAppGuidInfo, which collectDeviceData also calls.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Debug
import android.provider.Settings

import com.renvelia.backendconfig.BureauBackendConfig
import com.renvelia.base.AppInfo
import com.renvelia.base.HashUtil
import com.renvelia.devicefingerprint.datacollectors.CallInfoProvider
import com.renvelia.devicefingerprint.datacollectors.DebuggableInfoProvider
import com.renvelia.devicefingerprint.datacollectors.HookingDetectionProvider
import com.renvelia.devicefingerprint.datacollectors.LocationInfoProvider
import com.renvelia.devicefingerprint.datacollectors.NetworkInfoProvider
import com.renvelia.devicefingerprint.datacollectors.SettingsDataSource
import com.renvelia.devicefingerprint.datacollectors.SystemPropertiesProvider
import com.renvelia.devicefingerprint.datacollectors.isMockLocation
import com.renvelia.devicefingerprint.models.devicedataholder.AndroidId
import com.renvelia.devicefingerprint.models.devicedataholder.AppGuidInfo
import com.renvelia.devicefingerprint.models.devicedataholder.AppSetId
import com.renvelia.devicefingerprint.models.devicedataholder.BatteryInfo
import com.renvelia.devicefingerprint.models.devicedataholder.CloningInfo
import com.renvelia.devicefingerprint.models.devicedataholder.CpuInfo
import com.renvelia.devicefingerprint.models.devicedataholder.DebuggerInfo
import com.renvelia.devicefingerprint.models.devicedataholder.DeviceDataHolder
import com.renvelia.devicefingerprint.models.devicedataholder.DevicePersonalizationInfo
import com.renvelia.devicefingerprint.models.devicedataholder.DeviceSecurityInfo
import com.renvelia.devicefingerprint.models.devicedataholder.Ei
import com.renvelia.devicefingerprint.models.devicedataholder.FingerPrintSensorInfo
import com.renvelia.devicefingerprint.models.devicedataholder.GsfId
import com.renvelia.devicefingerprint.models.devicedataholder.LocationInfo
import com.renvelia.devicefingerprint.models.devicedataholder.LocationInfoHolder
import com.renvelia.devicefingerprint.models.devicedataholder.MaxBatteryInfo
import com.renvelia.devicefingerprint.models.devicedataholder.MaxDeviceDataHolder
import com.renvelia.devicefingerprint.models.devicedataholder.MaxRawParameters
import com.renvelia.devicefingerprint.models.devicedataholder.MaxScreenInfoHolder
import com.renvelia.devicefingerprint.models.devicedataholder.MaxSettingsInfo
import com.renvelia.devicefingerprint.models.devicedataholder.MaxSystemProperties
import com.renvelia.devicefingerprint.models.devicedataholder.MemInfo
import com.renvelia.devicefingerprint.models.devicedataholder.NdkInfo
import com.renvelia.devicefingerprint.models.devicedataholder.OsBuildInfo
import com.renvelia.devicefingerprint.models.devicedataholder.RawParameters
import com.renvelia.devicefingerprint.models.devicedataholder.ScreenInfoHolder
import com.renvelia.devicefingerprint.models.devicedataholder.SensorData
import com.renvelia.devicefingerprint.models.devicedataholder.SensorsInfo
import com.renvelia.devicefingerprint.models.devicedataholder.SettingsInfo
import com.renvelia.devicefingerprint.models.devicedataholder.SignaturesInfo
import com.renvelia.devicefingerprint.models.devicedataholder.SocialEngineeringInfo
import com.renvelia.devicefingerprint.models.devicedataholder.SystemProperties
import com.renvelia.devicefingerprint.models.devicedataholder.VirtualOSDetectionInfo
import com.renvelia.devicefingerprint.models.devicedataholder.WebInfo
import com.renvelia.devicefingerprint.models.devicedataholder.WifiInfoParameters
import com.renvelia.devicefingerprint.tools.NDKMappers
import com.renvelia.devicefingerprint.tools.logError
import com.bureauidx.globalfpid.GlobalFPID

import io.michaelrocks.paranoid.`Deobfuscator$base$Release` as BaseStrings
import io.michaelrocks.paranoid.`Deobfuscator$devicefingerprint$Release` as FingerprintStrings

import java.net.Inet4Address
import java.net.Inet6Address
import java.net.NetworkInterface
import java.security.MessageDigest

import kotlin.coroutines.cancellation.CancellationException

import javax.inject.Inject

/**
 * Receives every data source through constructor injection and keeps no mutable state of its own.
 * Each collection method reads from these sources on demand, so repeated calls take fresh readings
 * rather than reusing earlier results.
 */
internal class DeviceInfoCollector @Inject constructor(
    val context: Context,
    val androidIdSource: ContentResolverHolder,
    val batterySource: SensorReadings,
    val elapsedTimeSource: BuildInfoSource,
    val cpuInfoSource: MapProvider,
    val fingerPrintSensorSource: IntProvider,
    val gsfIdSource: GsfIdReader,
    val finallySource: AppSetIdFetcher,
    val signatureSource: InstalledAppCollector,
    val settingsSource: SettingsDataSource,
    val networkSource: NetworkInfoProvider,
    val buildSource: EmptyInjectableTarget,
    val webSource: DeviceContextHolder,
    val debuggerSource: DebuggableInfoProvider,
    val packageSignatureSource: SignatureProvider,
    val callInfoSource: CallInfoProvider,
    val screenInfoSource: DisplayInfo,
    val wifiSource: DeviceDataSource,
    val cameraSource: CameraInjectionDetector,
    val appInfoSource: AppInfo,
    val uniqueFileIdSource: DeviceIdStore,
    val appSetIdSource: AdvertisingIdProvider,
    val systemPropertiesSource: InstallerChecker,
    val ndkMappers: NDKMappers,
    val wallpaperSource: WallpaperInspector,
    val hookingDetectionSource: HookingDetectionProvider,
    val virtualOsSource: StorageChecker,
    val memInfoSource: TimestampSource,
    val cloningSource: SecurityStateChecker,
    val remoteControlSource: Checker,
    val emulatorSource: BooleanProvider,
    val riskyAppsSource: InstalledPackageScanner,
    val gpuSource: GpuInfoCollector,
    val permissionsSource: QueueHolder,
    val locationSource: LocationInfoProvider,
    val locationProviderSource: LocationHelper,
    val telecomSource: CellInfoReader,
    val socialEngineeringSource: InstalledPackageChecker,
    val personalizationSource: TryHandler,
    val securitySource: DeviceSecurityProbe,
    val encryptionSource: EncryptionStatusReader,
    val sensorListSource: SensorInfoCollector,
    val keyStoreSource: DeviceIdentityStore,
    val injectedDefaults: InjectedDefaults,
) {

    // Looks for the first line beginning with "[key]:", which is the bracketed key/value form that
    // getprop prints. Because the closing bracket is part of the prefix, key "a.b" matches "[a.b]:
    // ..." but not "[a.b.c]: ...". It returns null when no line matches, and also when the list is
    // empty. Otherwise it takes the text after a delimiter, trims it and applies one replacement.
    private fun findPropertyValue(key: String, list: List<String>): String? {
        // Only the first matching line counts, so if the same key appears twice the later value is
        // ignored.
        val line = list.firstOrNull { it.startsWith("[$key]:") } ?: return null
        return line.substringAfter(FingerprintStrings.getString(-61325393646979L)).trim()
            .replace(FingerprintStrings.getString(-61333983581571L), FingerprintStrings.getString(-61342573516163L))
    }

    // Mutates the given holder in place and returns that same instance. The order of writes
    // matters in the MAX branch: the rawParameters, batteryInfo_, screenInfo_, settingsInfo_ and
    // systemProperties_ values assigned in the base section are later read back and wrapped.
    // Moving the early return, or dropping one of those base assignments, would silently leave the
    // Max field null.
    suspend fun collectDeviceData(deviceDataHolder: DeviceDataHolder): DeviceDataHolder {
        // 1. NDK Info
        deviceDataHolder.ndkInfo_ = NdkInfo(
            applicationId_ = runCatching { ndkMappers.getApplicationId() }.onFailure { it.logError() }
                .getOrDefault(FingerprintStrings.getString(-61140710053251L)),
            installPath_ = runCatching { ndkMappers.getSourceDir(context) }.onFailure { it.logError() }
                .getOrDefault(FingerprintStrings.getString(-61145005020547L)),
        )

        // 2. Android ID
        val androidId = runCatching {
            // A failing lookup is logged, and the ID becomes the empty string rather than null.
            Settings.Secure.getString(androidIdSource.contentResolver, Settings.Secure.ANDROID_ID)
        }.onFailure { it.logError() }.getOrDefault("")
        deviceDataHolder.androidId_ = AndroidId(androidId)

        // 3. GPS / Network flags (stored in MetaData)
        deviceDataHolder.metaData.gpsEnabled = locationSource.isFirstProviderEnabled()
        // These two provider flags are written to metaData rather than to a field of their own,
        // and they are read without a runCatching guard.
        deviceDataHolder.metaData.networkEnabled = locationSource.isSecondProviderEnabled()

        // 4. Unique File ID
        deviceDataHolder.uniqueFileId_ = runCatching {
            // Returns a persisted identifier, or creates one the first time. Any failure is
            // replaced by a fixed fallback string.
            uniqueFileIdSource.getOrCreateDeviceId()
        }.onFailure { it.logError() }.getOrDefault(FingerprintStrings.getString(-32226990216579L))

        // 5. Battery Info
        deviceDataHolder.batteryInfo_ = BatteryInfo(batterySource.getSignalStrength().toString())

        // 6. Elapsed Time
        deviceDataHolder.elapsedTime_ = elapsedTimeSource.getElapsedRealtime()

        // 7. CPU Info
        deviceDataHolder.cpuInfo_ = runCatching {
            // The params are cast unchecked to Map<String, String> and copied into a new HashMap,
            // so later changes to the source map do not reach CpuInfo. If the cast or the copy
            // throws, the whole CpuInfo falls back to its default constructor.
            val internalSpecifications = HashMap(cpuInfoSource.params as Map<String, String>)
            CpuInfo(
                abiType_ = runCatching { Build.SUPPORTED_ABIS[0] }.onFailure { it.logError() }
                    .getOrDefault(""),
                coreCount_ = runCatching { Runtime.getRuntime().availableProcessors() }.onFailure { it.logError() }
                    .getOrDefault(0),
                cpuInfo_ = internalSpecifications,
            )
        }.onFailure { it.logError() }.getOrDefault(CpuInfo())

        // 8. TsH
        deviceDataHolder.tsH =
            if (BureauBackendConfig.backendConfig.featureFlags.itsH.enabled) {
                // q3 runs only while the itsH flag is enabled. Both a disabled flag and a failure
                // leave tsH null.
                runCatching {
                    GlobalFPID.q3()
                }.onFailure { it.logError() }.getOrNull()
            } else {
                null
            }

        // 9. Fingerprint Sensor
        deviceDataHolder.fingerPrintSensorInfo_ = FingerPrintSensorInfo(
            when (fingerPrintSensorSource.level) {
                // The integer level maps to four labels: 1 NOT_SUPPORTED, 2 SUPPORTED, 3 ENABLED,
                // 4 UNKNOWN. Any other value throws, and because this block has no runCatching the
                // exception leaves collectDeviceData and no later field is filled.
                2 -> "SUPPORTED"
                3 -> "ENABLED"
                1 -> "NOT_SUPPORTED"
                4 -> "UNKNOWN"
                else -> throw NullPointerException()
            },
        )

        // 10. GSF ID (Google Services Framework)
        deviceDataHolder.gsfId_ = runCatching {
            // Any exception from the GSF reader produces a GsfId built from a fixed fallback
            // string.
            GsfId(gsfIdSource.readGsfAndroidId())
        }.onFailure { it.logError() }.getOrDefault(GsfId(FingerprintStrings.getString(-45683122754947L)))

        // 11. Memory Info
        val snapshot = memInfoSource.takeUptimeMillis()
        // takeSnapshot is called again for rawParameters, so the total and the free internal storage come from two
        // separate readings. totalRAM_ receives the takeUptimeMillis value.
        val memInfo = memInfoSource.takeSnapshot()
        // totalInternalStorageSpace_ is the first element of the snapshot pair. If takeSnapshot
        // returns null, the storage total is null.
        deviceDataHolder.memInfo_ = MemInfo(
            totalInternalStorageSpace_ = memInfo?.first,
            totalRAM_ = snapshot,
        )

        // 12. Raw Parameters
        deviceDataHolder.rawParameters = RawParameters(
            freeInternalStorageSpace = memInfoSource.takeSnapshot()?.second?.toLong() ?: 0L,
        )

        // 13. OS Build Info
        deviceDataHolder.osBuildInfo_ = OsBuildInfo(
            androidVersion_ = elapsedTimeSource.getOsVersion(),
            fingerprint_ = elapsedTimeSource.getFingerprint(),
            kernelVersion_ = elapsedTimeSource.getSystemProperty(),
            manufacturerName_ = elapsedTimeSource.getManufacturer(),
            modelName_ = elapsedTimeSource.getModel(),
            sdkVersion_ = elapsedTimeSource.getSdkVersion(),
            device_ = elapsedTimeSource.getDevice(),
            board_ = elapsedTimeSource.getBoard(),
            host_ = elapsedTimeSource.getHost(),
            product_ = elapsedTimeSource.getProduct(),
            brand_ = elapsedTimeSource.getBrand(),
        )

        // 14. Settings Info
        deviceDataHolder.settingsInfo_ = SettingsInfo(
            adbEnabled_ = settingsSource.adbEnabled,
            airplaneModeOn = settingsSource.airplaneMode,
            isUnknownAppInstalledAllowed = settingsSource.unknownSourcesEnabled,
            animatorDuration = settingsSource.animatorScale,
            developmentSettingsEnabled_ = settingsSource.developmentSettings,
        )

        // 15. System Properties
        val props = runCatching {
            // Runs a three-argument command and splits its output into lines. Any failure yields
            // an empty list, and then each findPropertyValue call below returns null.
            ShellCommandRunner.runCommandArgsLines(
                FingerprintStrings.getString(-20514614400387L),
                FingerprintStrings.getString(-20527499302275L),
                FingerprintStrings.getString(-20540384204163L),
            )
        }.onFailure { it.logError() }.getOrDefault(emptyList())

        val productName = findPropertyValue(FingerprintStrings.getString(-61149299987843L), props)
        val productModel = findPropertyValue(FingerprintStrings.getString(-61200839595395L), props)
        // A missing property compares as null against the expected string, so isDebuggable is
        // false both when the property is absent and when the command failed.
        val isDebuggable = findPropertyValue(FingerprintStrings.getString(-61252379202947L), props) ==
            FingerprintStrings.getString(-61316803712387L)

        // When the msp flag is on, a single fixed command supplies fprop and the spr configuration
        // is ignored. When it is off, a getprop piped through grep with an extended regex supplies
        // it.
        val filterGroup =
            if (BureauBackendConfig.backendConfig.featureFlags.msp.enabled) {
                runCatching {
                    ShellCommandRunner.runCommandLines(FingerprintStrings.getString(-20480254662019L))
                }.onFailure { it.logError() }.getOrDefault(emptyList())
            } else {
                // Usar configuración dinámica SPR
                runCatching {
                    val sprConfig = BureauBackendConfig.backendConfig.featureFlags.spr
                    // Custom property filters are used only when spr itself is enabled. Otherwise
                    // the list is empty and only the base pattern is used.
                    val filteredProperties = if (sprConfig.enabled) sprConfig._m.c else emptyList()

                    var filterPattern = FingerprintStrings.getString(-16915431806339L)

                    if (filteredProperties.isNotEmpty()) {
                        // The custom entries are joined with a separator and appended to the base
                        // pattern after "|", which acts as alternation for grep -E. With base
                        // pattern P and entries a and b joined by separator S, the result is
                        // "P|aSb".
                        val customFilters = filteredProperties.joinToString(FingerprintStrings.getString(-20445894923651L))
                        filterPattern = "$filterPattern|$customFilters"
                    }

                    // The pattern is placed inside single quotes within one shell argument, so
                    // grep receives it as a single regex. Any failure in this block leaves fprop
                    // empty.
                    ShellCommandRunner.runCommandArgsLines(
                        FingerprintStrings.getString(-20454484858243L),
                        FingerprintStrings.getString(-20467369760131L),
                        "getprop | grep -E '$filterPattern'",
                    )
                }.onFailure { it.logError() }.getOrDefault(emptyList())
            }

        // productName, productModel and roDebuggable come from the full property listing, while
        // fprop holds the filtered lines chosen above.
        deviceDataHolder.systemProperties_ = SystemProperties(
            productName = productName,
            productModel = productModel,
            roDebuggable = isDebuggable,
            fprop = filterGroup,
        )

        // 16. Network Info
        val ipv4 = runCatching {
            // Walks every address of every interface in enumeration order and keeps the first
            // non-loopback IPv4 address. Loopback-only devices get one fallback string, and any
            // exception gets a different one.
            val address = NetworkInterface.getNetworkInterfaces().asSequence()
                .flatMap { it.inetAddresses.asSequence() }
                .filterIsInstance<Inet4Address>()
                .firstOrNull { !it.isLoopbackAddress }
            if (address != null) address.hostAddress else FingerprintStrings.getString(-47126231766403L)
        }.onFailure { it.logError() }.getOrDefault(FingerprintStrings.getString(-46932958238083L))

        val ipv6 = runCatching {
            // Only loopback is excluded, so a link-local IPv6 address can be the one returned if
            // it is enumerated first.
            val address = NetworkInterface.getNetworkInterfaces().asSequence()
                .flatMap { it.inetAddresses.asSequence() }
                .filterIsInstance<Inet6Address>()
                .firstOrNull { !it.isLoopbackAddress }
            if (address != null) address.hostAddress else FingerprintStrings.getString(-46928663270787L)
        }.onFailure { it.logError() }.getOrDefault(FingerprintStrings.getString(-46735389742467L))

        val macAddress = runCatching {
            // A failure falls back to a fixed string, while the wifi-side value on the next line
            // is read without a guard.
            SystemPropertiesProvider.getMacAddress(FingerprintStrings.getString(-47744707057027L))
        }.onFailure { it.logError() }.getOrDefault(FingerprintStrings.getString(-47740412089731L))
        // This value is stored below as wifiMacAddress_.
        val wifiSecretKey = wifiSource.secret

        val hasBasicVpnConnected = runCatching {
            // A missing ConnectivityManager counts as no VPN instead of an error.
            val cm = networkSource.context.getSystemService(FingerprintStrings.getString(-47130526733699L))
                as? ConnectivityManager
                ?: return@runCatching false
            // activeNetwork exists only from API 23. Older releases inspect just the first entry
            // of allNetworks, so a VPN at any other index is not reported there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val activeNetwork = cm.activeNetwork
                val capabilities = cm.getNetworkCapabilities(activeNetwork)
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ?: false
            } else {
                val allNetworks = cm.allNetworks
                // An empty network list means no VPN. Indexing it would otherwise throw and end up
                // as the same false value through the fallback.
                if (allNetworks.isEmpty()) return@runCatching false
                val capabilities = cm.getNetworkCapabilities(allNetworks[0])
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ?: false
            }
        }.onFailure { it.logError() }.getOrDefault(false)

        val hasBasicWifiConnected = runCatching {
            val cm = networkSource.context.getSystemService(FingerprintStrings.getString(-47766181893507L))
                as? ConnectivityManager
                ?: return@runCatching false
            // From API 23 the active network's transport capabilities are checked. Below that, the
            // deprecated NetworkInfo type is compared with TYPE_WIFI, and a null active network
            // gives false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val activeNetwork = cm.activeNetwork
                val capabilities = cm.getNetworkCapabilities(activeNetwork)
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
            } else {
                @Suppress("DEPRECATION")
                val networkInfo = cm.activeNetworkInfo
                networkInfo?.type == ConnectivityManager.TYPE_WIFI
            }
        }.onFailure { it.logError() }.getOrDefault(false)

        // These two network reads are not wrapped, so an exception from either one propagates out
        // of collectDeviceData.
        val isSecureConnection = networkSource.isSecure()
        val dnsServer = networkSource.dnsServer

        deviceDataHolder.networkInfo_ = com.renvelia.devicefingerprint.models.devicedataholder.NetworkInfo(
            ethernetMACAddress_ = macAddress,
            iPV4_ = ipv4,
            iPV6_ = ipv6,
            isVpnConnected_ = hasBasicVpnConnected,
            wifiMacAddress_ = wifiSecretKey,
            isWifiConnected_ = hasBasicWifiConnected,
            isSecureConnection = isSecureConnection,
            dnsIps = dnsServer,
        )

        // 17. Web Info
        deviceDataHolder.webInfo_ = WebInfo(
            userAgent_ =
                runCatching {
                    // Reads a JVM system property. A null result and a thrown exception lead to
                    // two different fallback strings.
                    val ua = System.getProperty(FingerprintStrings.getString(-21498161911171L))
                    if (ua == null) FingerprintStrings.getString(-21545406551427L) else ua
                }.onFailure { it.logError() }.getOrDefault(FingerprintStrings.getString(-21493866943875L)),
        )

        // 18. Key Store Key
        deviceDataHolder.keyStoreKey_ =
            runCatching {
                // initialize() has to run before encrypt() on the same config. A null encrypt
                // result and an exception each produce their own fallback string.
                webSource.config.initialize()
                webSource.config.encrypt(webSource.context, FingerprintStrings.getString(-15854574884227L))
                    ?: FingerprintStrings.getString(-15910409459075L)
            }.onFailure { it.logError() }.getOrDefault(FingerprintStrings.getString(-15850279916931L))

        // 19. SDK Version
        deviceDataHolder.sdkVersion_ = FingerprintStrings.getString(-59637471499651L)

        // 20. Debugger Info
        deviceDataHolder.debuggerInfo_ = DebuggerInfo(
            isDebuggerAttached_ =
                runCatching {
                    // Reports whether a debugger is attached to this process right now, not
                    // whether the app is built as debuggable.
                    Debug.isDebuggerConnected()
                }.onFailure { it.logError() }.getOrDefault(false),
            isRooted_ =
                runCatching {
                    // Root detection is delegated to the debugger source. An exception counts as
                    // not rooted.
                    debuggerSource.verifyRoot.isRooted()
                }.onFailure { it.logError() }.getOrDefault(false),
        )

        // 21. Signatures Info
        deviceDataHolder.signaturesInfo_ = runCatching {
            // Each signature is hashed with the digest named by the configured algorithm string
            // and hex-encoded, so raw signature bytes are not stored. A null signature list
            // becomes an empty list.
            val signatureHashes = packageSignatureSource.getSignatures()?.map { signature ->
                with(HashUtil) {
                    MessageDigest.getInstance(BaseStrings.getString(-8906713097584472791L))
                        .digest(signature.toByteArray()).toHexString()
                }
            } ?: emptyList()
            // The install-source check shares the runCatching with the hashing, so a failure in
            // either one resets the whole SignaturesInfo to its default, install flag included.
            SignaturesInfo(
                isPlayStoreInstall_ = systemPropertiesSource.isInstalledFromStore(),
                signatureHashcode_ = signatureHashes,
            )
        }.onFailure { it.logError() }.getOrDefault(SignaturesInfo())

        // 22. Voice Call Mode
        deviceDataHolder.voiceCallMode_ = callInfoSource.getAudioMode()

        // 23. App Directory Path
        deviceDataHolder.appDirectorypath_ =
            runCatching {
                // A failure to resolve the private files directory is logged and replaced by a
                // fixed string.
                context.filesDir.absolutePath
            }.onFailure { it.logError() }.getOrDefault(FingerprintStrings.getString(-59663241303427L))

        // 24. Screen Info
        deviceDataHolder.screenInfo_ = ScreenInfoHolder(
            screenCount_ = screenInfoSource.getDisplayCount(),
        )

        // 25. Emulator & Camera Detection
        deviceDataHolder.isEmulatorDetectedAdvanced = emulatorSource.isAvailable()
        // Emulator and camera results are stored as returned, with no local fallback.
        deviceDataHolder.cameraInjectionInfo = cameraSource.getCameraInfo()

        // 26. Client Info (MetaData)
        deviceDataHolder.metaData.clientInfo.apply {
            clientAppPackage =
                runCatching {
                    // Asks PackageManager for this app's own package and reads the name back.
                    // Unlike the other steps, a failure here is not logged and simply gives "".
                    appInfoSource.context
                        .packageManager
                        .getPackageInfo(appInfoSource.context.packageName, 0)
                        ?.packageName ?: ""
                }.getOrDefault("")
            // The app name and version are read without a guard, so their exceptions propagate.
            clientAppName = appInfoSource.getAppName()
            clientAppVersion = appInfoSource.getAppVersion()
        }

        // 29. App Guid Info
        deviceDataHolder.appGuidInfo = fetchAppGuidInfo()

        // 30. Wallpaper Info
        val wallpaperInfo = wallpaperSource.getWallpaperInfo()

        deviceDataHolder.wallpaperInfo = com.renvelia.devicefingerprint.models.devicedataholder.WallpaperInfo(
            wallpaperBase64 =
                runCatching {
                    // getWallpaperAsBase64 is called twice, once for the emptiness test and once
                    // for hashing. An empty result gives a marker string, and otherwise only a hex
                    // hash of the Base64 text is stored.
                    if (wallpaperSource.getWallpaperAsBase64().isEmpty()) {
                        FingerprintStrings.getString(-59671831238019L)
                    } else {
                        HashUtil.hashToHex(wallpaperSource.getWallpaperAsBase64())
                    }
                }.onFailure { it.logError() }.getOrDefault(FingerprintStrings.getString(-59667536270723L)),
            hasWallpaper = wallpaperInfo != null,
            serviceName = wallpaperInfo?.serviceName ?: FingerprintStrings.getString(-59676126205315L),
            settingsActivity = wallpaperInfo?.settingsActivity ?: FingerprintStrings.getString(-59680421172611L),
            packageName = wallpaperInfo?.packageName ?: FingerprintStrings.getString(-59684716139907L),
        )

        // 31. Virtual OS Detection
        val hasVirtualFiles = virtualOsSource.isFilesDirTampered()
        // hasWallpaper depends only on getWallpaperInfo being non-null, not on the Base64 result
        // above. isVpnDetected is always false here, whatever hasBasicVpnConnected found earlier.
        deviceDataHolder.virtualOSDetectionInfo = VirtualOSDetectionInfo(
            suspiciousParentFolder = hasVirtualFiles,
            isVpnDetected = false,
            storageAccessMismatch = virtualOsSource.hasGrantedAccess(),
        )

        // 32. Cloning Detection
        deviceDataHolder.cloningInfo = CloningInfo(
            profileOwnerPackage = cloningSource.isProfileOwner(),
            cloningMetadata = cloningSource.hasSuspiciousMetadata(),
            hasDeviceAdminFlagInDesc = cloningSource.isDeviceAdminPackage(),
        )

        // 33. Remote Control Detection
        deviceDataHolder.remoteControlDetected = remoteControlSource.isAvailable()

        // 34. GPU Info
        if (BureauBackendConfig.backendConfig.featureFlags.gpu.enabled) {
            // When the gpu flag is off, gpuInfo is not assigned, so the holder keeps whatever
            // value it already had.
            deviceDataHolder.gpuInfo = gpuSource.getGpuInfo()
        }

        // 35. Risky Apps & Permissions
        deviceDataHolder.riskyAppsInstalled = riskyAppsSource.findInstalledPackages()
        // Package and permission scans are stored as returned, with no fallback.
        deviceDataHolder.permissionsGranted = permissionsSource.getGrantedPermissions()

        // 36. Hooking Detection
        if (BureauBackendConfig.backendConfig.featureFlags.sc.enabled) {
            // Each hook probe runs only under its own flag (sc or skist). A disabled flag leaves
            // the matching hdi field untouched.
            deviceDataHolder.hdi.sc = HookingDetectionProvider.getPresentHookClasses()
        }
        if (BureauBackendConfig.backendConfig.featureFlags.skist.enabled) {
            // Uses a static call on HookingDetectionProvider rather than the injected
            // hookingDetectionSource instance.
            deviceDataHolder.hdi.kst = HookingDetectionProvider.getHookingStackMatches()
        }

        // 37. Global FPID extra info
        runCatching {
            // An existing Ei is reused; otherwise a new one is attached to the holder before any
            // field is set. If q6 throws, q5 stays written, q6 through q8 stay unset, and the
            // error is logged.
            val extra = deviceDataHolder.ei ?: Ei().also { deviceDataHolder.ei = it }

            extra.apply {
                q5 = GlobalFPID.q5()
                q6 = GlobalFPID.q6()
                q7 = GlobalFPID.q7()
                q8 = GlobalFPID.q8()
            }
        }.onFailure { it.logError() }

        // 38 - Max
        if (deviceDataHolder !is MaxDeviceDataHolder) {
            // Non-MAX holders end here. Every step after this point needs the smart cast to
            // MaxDeviceDataHolder.
            return deviceDataHolder
        }

        // 38. Encryption Status (MAX only)
        deviceDataHolder.encryptionStatus_ = encryptionSource.getStorageEncryptionStatus()

        // 38. Device Personalization Info (MAX only)
        deviceDataHolder.devicePersonalizationInfo_ = runCatching {
            // The fonts are copied into a new ArrayList. Any failure among the five reads resets
            // the whole info to its default.
            DevicePersonalizationInfo(
                fonts = ArrayList<String>().apply { addAll(personalizationSource.fonts) },
                defaultLanguage_ = personalizationSource.language,
                regionOrCountry_ = personalizationSource.region,
                country = personalizationSource.country,
                timeZone_ = personalizationSource.timeZone,
            )
        }.onFailure { it.logError() }.getOrDefault(DevicePersonalizationInfo())

        // 39. Device Security Info (MAX only)
        deviceDataHolder.deviceSecurityInfo_ = runCatching {
            // Security providers come from a static call on DeviceSecurityProbe, not from
            // securitySource, and are copied into a HashMap.
            val securityProviders = HashMap(DeviceSecurityProbe.getSecurityProviders())
            DeviceSecurityInfo(
                encryptionStatus_ = securitySource.getStorageEncryptionState(),
                isPinEnabled_ = securitySource.isKeyguardSecured(),
                securityProviders_ = securityProviders,
            )
        }.onFailure { it.logError() }.getOrDefault(DeviceSecurityInfo())

        // 40. Sensors Info (MAX only)
        deviceDataHolder.sensorsInfo_ = runCatching {
            SensorsInfo(
                ArrayList<SensorData>().apply {
                    // Each sensor pair becomes one SensorData, with the first element and then the
                    // second, in the order getSensors returns them.
                    sensorListSource.getSensors().forEach { sensor ->
                        add(SensorData(sensor.first, sensor.second))
                    }
                },
            )
        }.onFailure { it.logError() }.getOrDefault(SensorsInfo())

        // 41. Telecom Info (MAX only)
        deviceDataHolder.telecomBaseStationInfo_ = telecomSource.readBaseStation()

        // 42. Social Engineering Info (MAX only)
        deviceDataHolder.socialEngineeringInfo = SocialEngineeringInfo(
            socialEngineeringApps = socialEngineeringSource.isAnyPackageInstalled(),
        )

        // 43. WiFi Info Parameters (MAX only)
        deviceDataHolder.wifiInfoParameters = WifiInfoParameters(
            SSID = wifiSource.token,
            BSSID = wifiSource.key,
            RSSI = wifiSource.version,
        )

        // 45. MAX Raw Parameters (MAX only)
        val simOperatorInfo = networkSource.getSimOperators(context)
        // rawParameters was set unconditionally in the base section, so this let normally runs and
        // wraps it. mcc is the first element of the SIM operator pair and mnc is the second.
        deviceDataHolder.rawParameters = deviceDataHolder.rawParameters?.let {
            MaxRawParameters.toMaxRawParameters(
                rawParameters = it,
                battery = batterySource.index,
                bcv = batterySource.count,
                rendered = batterySource.reset(),
                previous = elapsedTimeSource.getBuildId(),
                buildDate = elapsedTimeSource.getBuildTime(),
                mnc = simOperatorInfo.second,
                mcc = simOperatorInfo.first,
                pegasus =
                    runCatching {
                        // Interface names are joined with a separator. A failure gives a fixed
                        // fallback string.
                        networkSource.interfaceNames.joinToString(FingerprintStrings.getString(-59693306074499L))
                    }.onFailure { it.logError() }.getOrDefault(FingerprintStrings.getString(-59689011107203L)),
                phd = elapsedTimeSource.getPropertyAndCommandOutput().first ?: FingerprintStrings.getString(-59706190976387L),
                javariver = elapsedTimeSource.getPropertyAndCommandOutput().second ?: FingerprintStrings.getString(-59710485943683L),
                space = screenInfoSource.getScreenBrightness(),
            )
        }

        // 46. MAX Battery Info (MAX only)
        deviceDataHolder.batteryInfo_ = deviceDataHolder.batteryInfo_?.let {
            // Wraps the base battery info from the start of the method, adding the serial reading
            // and the charging flag.
            MaxBatteryInfo.toMaxBatteryInfo(
                batteryInfo = it,
                tintedCapacity = batterySource.getSerial(),
                status = batterySource.isCharging,
            )
        }

        // 47. MAX Screen Info (MAX only)
        deviceDataHolder.screenInfo_ = deviceDataHolder.screenInfo_?.let {
            // Wraps the base screen info that holds only the display count, adding density, size
            // category, height and width.
            MaxScreenInfoHolder.toMaxScreenInfoHolder(
                screenInfoHolder = it,
                logicalDensity = screenInfoSource.getDensityDpi(),
                devicePixelRatio = screenInfoSource.getScreenSizeCategory(),
                wr = screenInfoSource.getHeightPixels(),
                release = screenInfoSource.getWidthPixels(),
            )
        }

        // 48. MAX Settings Info (MAX only)
        deviceDataHolder.settingsInfo_ = deviceDataHolder.settingsInfo_?.let {
            // Extends the five base settings with the extra values from settingsSource. Each value
            // is copied as read.
            MaxSettingsInfo.toMaxSettingsInfo(
                settingsInfo = it,
                accessibility = settingsSource.accessibilityEnabled,
                batteryScreenOffTimeout = settingsSource.screenOffTimeout,
                autoTimeEnabled = settingsSource.autoTime,
                autoTimeZoneEnabled = settingsSource.autoTimeZone,
                brightness = settingsSource.brightnessMode,
                dataRoamingEnabled = settingsSource.dataRoaming,
                lockPatternAutoEnabled = settingsSource.lockPatternEnabled,
                devicePowerEfficiency = settingsSource.bootCount,
                installAppsFromUnknownSourcesEnabled = settingsSource.installNonMarketApps,
                locationMode = settingsSource.locationMode,
                ringerMode = settingsSource.ringerMode,
                transitionScale = settingsSource.transitionAnimationScale,
                windowAnimationScale = settingsSource.windowAnimationScale,
            )
        }

        // 49. MAX System Properties (MAX only)
        val systemPropertiesMap = SystemPropertiesProvider.getPathListOrEmpty()
        // The list comes from a separate call than the listing used in the base section, so the
        // two sets of properties can differ. For each boolean, an absent key is null and therefore
        // false.
        deviceDataHolder.systemProperties_ = deviceDataHolder.systemProperties_?.let {
            MaxSystemProperties.toMaxSystemProperties(
                systemProperties = it,
                productBrand = findPropertyValue(FingerprintStrings.getString(-59714780910979L), systemPropertiesMap),
                productDevice = findPropertyValue(FingerprintStrings.getString(-59779205420419L), systemPropertiesMap),
                boardPlatform = findPropertyValue(FingerprintStrings.getString(-59865104766339L), systemPropertiesMap),
                secure = findPropertyValue(FingerprintStrings.getString(-59925234308483L), systemPropertiesMap),
                adbSecure = findPropertyValue(FingerprintStrings.getString(-60011133654403L), systemPropertiesMap) ==
                    FingerprintStrings.getString(-60097033000323L),
                hasNxBit = findPropertyValue(FingerprintStrings.getString(-60105622934915L), systemPropertiesMap) ==
                    FingerprintStrings.getString(-60208702150019L),
                shageName = findPropertyValue(FingerprintStrings.getString(-60217292084611L), systemPropertiesMap) ==
                    FingerprintStrings.getString(-60290306528643L),
            )
        }

        // The same instance that was passed in, now upgraded with Max fields.
        return deviceDataHolder
    }

    // Any Throwable except cancellation yields the fallback hash with wasIdChanged false.
    suspend fun fetchAppGuidInfo(): AppGuidInfo = try {
        // The hash is read before the change flag, and both calls fall under the same catch.
        val appGuidHash = keyStoreSource.getIdentifierHash()
        val wasIdChanged = keyStoreSource.isIdentifierChanged()
        AppGuidInfo(appGuidHash, wasIdChanged)
    } catch (
        e: Throwable,
    ) {
        if (e is CancellationException) throw e
        e.logError()
        AppGuidInfo(FingerprintStrings.getString(-60857242211715L), false)
    }

    suspend fun fetchAppSetId(): AppSetId {
        // Has no catch, so failures from the fetcher reach the caller. Only appSetId and
        // appSetScope are copied into the result.
        val result = finallySource.fetchAppSetId()
        return AppSetId(
            appSetId = result.appSetId,
            appSetScope = result.appSetScope,
        )
    }

    // Any Throwable from the permission check is logged and treated as not granted.
    private fun hasPermission(context: Context, permission: String): Boolean =
        try {
            PermissionHelper.hasPermission(context, permission)
        } catch (e: Throwable) {
            e.logError()
            false
        }

    suspend fun collectLocationInfo(): LocationInfo = runCatching {
        // Reverse geocoding runs only for a non-null location. With no fix, the text fields take
        // fallback strings and the numeric fields become 0.
        val location = locationSource.getBestLastKnownLocation()
        val geocodedLocation =
            location?.let { locationSource.reverseGeocode(it.latitude, it.longitude) }
        // elapsedTimeMillis is nanoseconds divided by 1,000,000, so 5,000,000,000 ns becomes 5000
        // ms. The location accuracy fills both gpsPrecision_ and accuracy.
        val locationInfoHolder =
            LocationInfoHolder(
                city_ = geocodedLocation?.locality ?: FingerprintStrings.getString(-61351163450755L),
                latitude_ = (location?.latitude ?: 0.0).toString(),
                longitude_ = (location?.longitude ?: 0.0).toString(),
                gpsPrecision_ = location?.accuracy ?: 0f,
                country_ = geocodedLocation?.countryName ?: FingerprintStrings.getString(-61355458418051L),
                region_ = geocodedLocation?.adminArea ?: FingerprintStrings.getString(-61359753385347L),
                altitude = location?.altitude ?: 0.0,
                accuracy = location?.accuracy ?: 0f,
                provider = location?.provider ?: FingerprintStrings.getString(-61364048352643L),
                bearing = location?.bearing ?: 0f,
                speed = location?.speed ?: 0f,
                elapsedTimeMillis = (location?.elapsedRealtimeNanos ?: 0L) / 1000000,
            )
        // isLocationPermissionEnabled_ is true if either of the two permissions is held. imldth (the mock check) is
        // only probed when the imldth flag is on and is false otherwise.
        LocationInfo(
            currentLocation_ = locationInfoHolder,
            isLocationEnabled_ = locationSource.isLocationServiceEnabled(),
            isLocationPermissionEnabled_ = hasPermission(
                locationSource.context,
                FingerprintStrings.getString(-44166999299459L),
            ) ||
                hasPermission(locationSource.context, FingerprintStrings.getString(-44338797991299L)),
            isMockGPS_ = if (location != null) location.isMockLocation else false,
            imldth = if (BureauBackendConfig.backendConfig.featureFlags.imldth.enabled) {
                locationSource.detectMockLocation()
            } else {
                false
            },
        )
    }.onFailure { it.logError() }.getOrDefault(LocationInfo())

    // The sources are tried in order and the first non-null location wins, so later ones are not
    // called. imldth is not set here and keeps the LocationInfo default.
    suspend fun collectLocationInfoWithFallback(): LocationInfo = runCatching {
        // Usar try secuencial
        val location = locationProviderSource.loopChecks()
            ?: locationProviderSource.checkPermissionAsync()
            ?: locationProviderSource.getLastKnownLocation2()

        val address =
            location?.let { locationProviderSource.validateCoordinates(it.latitude, it.longitude) }

        val locationInfoHolder =
            LocationInfoHolder(
                city_ = address?.locality ?: FingerprintStrings.getString(-61574501750147L),
                latitude_ = (location?.latitude ?: 0.0).toString(),
                longitude_ = (location?.longitude ?: 0.0).toString(),
                gpsPrecision_ = location?.accuracy ?: 0f,
                country_ = address?.countryName ?: FingerprintStrings.getString(-61578796717443L),
                region_ = address?.adminArea ?: FingerprintStrings.getString(-61583091684739L),
                altitude = location?.altitude ?: 0.0,
                accuracy = location?.accuracy ?: 0f,
                provider = location?.provider ?: FingerprintStrings.getString(-61587386652035L),
                bearing = location?.bearing ?: 0f,
                speed = location?.speed ?: 0f,
                elapsedTimeMillis = (location?.elapsedRealtimeNanos ?: 0L) / 1000000,
            )

        // Permission counts as enabled when fine location is held. Otherwise the coarse permission
        // is checked through hasPermission, and any exception there gives false.
        LocationInfo(
            currentLocation_ = locationInfoHolder,
            isMockGPS_ = if (location != null) location.isMockLocation else false,
            isLocationEnabled_ = locationProviderSource.isLocationAvailable(),
            isLocationPermissionEnabled_ =
                if (!locationProviderSource.hasFineLocationPermission()) {
                    hasPermission(locationProviderSource.context, Manifest.permission.ACCESS_COARSE_LOCATION)
                } else {
                    true
                },
        )
    }.onFailure { it.logError() }.getOrDefault(LocationInfo())
}
