// Stand-in for the device-fingerprint SDK's unnamed.SessionHolder (no registry serves the SDK, and its fingerprint
// service can't be had): keeps the session that BureauAPI.init starts, the values set on it (user id, flow, client
// meta info) and the added modules. The session collects and sends nothing: each submit and payload request is
// answered with an error that says the fingerprint service is not reachable.
package unnamed

import android.app.Application
import com.google.gson.JsonObject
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

        fun collectDataAndSendToServer(callback: DataCallback, payLoadCallback: PayLoadCallback?, eventId: String?) {
            val id = eventId ?: UUID.randomUUID().toString()
            if (payLoadCallback != null) {
                payLoadCallback.onError(ErrorResponsePayloadCallback(GetPayloadError.UNKNOWN, id))
            } else {
                callback.onError(ErrorResponse("Device fingerprint service not reachable", "SERVICE_UNAVAILABLE", id))
            }
        }
    }
}
