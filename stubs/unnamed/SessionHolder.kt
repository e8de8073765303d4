// Stand-in for the device-fingerprint SDK's unnamed.SessionHolder (no registry serves the SDK, and its fingerprint
// service can't be had): keeps the session that BureauAPI.init starts, the values set on it (user id, flow, client
// meta info) and the added modules. A submit collects the device's data through the SDK's own collectors (build,
// camera injection, GPU, cell, installed apps, screens, location setting, device id, keystore key) into a
// MaxDeviceDataHolder and posts it to the fingerprint service (DeviceDataApi; garlazo.api.url points it at this
// machine), which answers the session id it kept the data under. The data goes as plain JSON: the SDK's cipher names
// are hidden strings (Paranoid), so it is not encrypted, and a payload request (which hands the encrypted payload to
// the app) is answered with an error.
package unnamed

import android.app.Application
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.renvelia.base.models.BureauHeader
import com.renvelia.devicefingerprint.models.EncryptedDeviceData
import com.renvelia.devicefingerprint.models.SubmitResponse
import com.renvelia.devicefingerprint.models.devicedataholder.MaxDeviceDataHolder
import com.renvelia.devicefingerprint.models.devicedataholder.OsBuildInfo
import com.renvelia.devicefingerprint.models.devicedataholder.PackageManagerInfo
import com.renvelia.devicefingerprint.models.devicedataholder.ScreenInfoHolder
import com.renvelia.devicefingerprint.models.devicedataholder.UserApplication
import com.renvelia.devicefingerprint.tools.logError
import com.renvelia.network.RetroFitInstance
import com.renvelia.base.Environment
import com.renvelia.base.IModule
import com.renvelia.base.models.BureauConfig
import com.renvelia.devicefingerprint.models.ErrorResponse
import com.renvelia.devicefingerprint.models.ErrorResponsePayloadCallback
import com.renvelia.devicefingerprint.models.GetPayloadError
import com.renvelia.devicefingerprint.models.PayLoadCallback
import com.renvelia.devicefingerprint.tools.DataCallback
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object SessionHolder {
    @Volatile
    var session: Session? = null

    val cache = Cache()

    val modules = ConcurrentHashMap<String, IModule>()

    fun initialize(config: BureauConfig) {
        session = Session(config.credentialId, config.environment, config.application, config.enableSmartInsightFetch)
    }

    class Cache {
        @Volatile
        var userId: String? = null

        @Volatile
        var flow: String? = null

        @Volatile
        var isFlaggedModuleAdded = false
    }

    class BackendConfigCache {
        @Volatile
        var clientMetaInfo: Map<String, String> = emptyMap()
            private set

        fun setClientMetaInfo(metaInfo: Map<String, String>) {
            clientMetaInfo = HashMap(metaInfo)
        }
    }

    class Session(
        val apiKey: String,
        val environment: Environment,
        val application: Application,
        val configFlag: Boolean,
    ) {
        val isShadowModeEnabled = false

        val logger: DiagnosticsLogger = object : DiagnosticsLogger {
            override fun logEvent(event: String, jsonData: JsonObject) {}

            override fun logError(event: String, error: Throwable) {
                LoggerRegistry.logger?.logError(event, error)
            }
        }

        val backendConfigCache = BackendConfigCache()

        suspend fun collectDataAndSendToServer(callback: DataCallback, payLoadCallback: PayLoadCallback?, eventId: String?) {
            val id = eventId ?: UUID.randomUUID().toString()
            if (payLoadCallback != null) {
                payLoadCallback.onError(ErrorResponsePayloadCallback(GetPayloadError.UNKNOWN, id))
                return
            }
            try {
                val holder = collect(id)
                val url = if (environment == Environment.ENV_PRODUCTION) "https://dia.api.example" else "https://dia.stg.api.example"
                val headers = mapOf(
                    BureauHeader.X_BUREAU_AUTH_CREDENTIAL_ID.value to apiKey,
                    BureauHeader.X_BUREAU_API_VERSION.value to if (configFlag) "1.1.4" else "1.1.2",
                )
                val response = RetroFitInstance.getRetrofitInstance(url).create(DeviceDataApi::class.java)
                    .postDeviceData(EncryptedDeviceData(Gson().toJson(holder), "", ""), headers)
                if (response.isSuccessful) {
                    val sessionId = JsonParser.parseString(response.body()!!.string()).asJsonObject.get("eventId").asString
                    callback.onResult(SubmitResponse("Device data submitted", sessionId))
                } else {
                    callback.onError(ErrorResponse(response.errorBody()?.string().orEmpty(), response.code().toString(), id))
                }
            } catch (e: Throwable) {
                logError(e)
                callback.onError(ErrorResponse(e.toString(), "NETWORK_ERROR", id))
            }
        }

        /** The device's data from the collectors; a collector that fails leaves its part empty, as the SDK's own do. */
        private fun collect(id: String) = MaxDeviceDataHolder().apply {
            sessionId_ = id
            userId_ = cache.userId
            flow_ = cache.flow
            clientMetaInfo = backendConfigCache.clientMetaInfo
            part { gpuInfo = GpuInfoCollector().getGpuInfo() }
            part {
                val build = AndroidBuildInfo()
                osBuildInfo_ = OsBuildInfo(build.getOsVersion(), build.getFingerprint(), null, build.getManufacturer(), build.getModel(),
                    build.getSdkVersion(), build.getBoard(), build.getDevice(), build.getHost(), build.getProduct(), build.getBrand())
            }
            part { cameraInjectionInfo = CameraInjectionCollector(application).getCameraInfo() }
            part { telecomBaseStationInfo_ = CellInfoReader(application).readBaseStation() }
            part {
                val apps = InstalledAppCollector(application).getNonExcludedApps()
                packageManagerInfo_ = PackageManagerInfo(userApplicationList_ = apps.map { UserApplication(it.packageName_, it.installTime) }.toMutableList())
            }
            part { screenInfo_ = ScreenInfoHolder(DisplayInfo(application).getDisplayCount()) }
            part { uniqueFileId_ = DeviceIdStore(application).getOrCreateDeviceId() }
            part { metaData.gpsEnabled = LocationHelper(application).isLocationServicesEnabled() }
            part { keyStoreKey_ = KeystoreCipher(application).run { initialize(); encrypt(application, id) } }
        }

        private fun part(collector: () -> Unit) {
            runCatching(collector).onFailure { logError(it) }
        }
    }
}
