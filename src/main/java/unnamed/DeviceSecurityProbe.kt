package unnamed

import android.app.KeyguardManager
import android.app.admin.DevicePolicyManager
import android.content.Context
import com.renvelia.devicefingerprint.tools.logError
import java.security.Security
import javax.inject.Inject

/**
 * Both services are fetched and cast at construction, so a missing service throws here, even
 * though the getters below catch everything.
 */
class DeviceSecurityProbe @Inject constructor(context: Context) {
    val devicePolicyManager = context.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
    val keyguardManager     = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager

    fun getStorageEncryptionState(): String {
        return try {
            // An unknown status code and a failure both give an empty string, so callers cannot
            // tell them apart.
            when (devicePolicyManager.storageEncryptionStatus) {
                DevicePolicyManager.ENCRYPTION_STATUS_UNSUPPORTED -> "unsupported"
                DevicePolicyManager.ENCRYPTION_STATUS_INACTIVE -> "inactive"
                DevicePolicyManager.ENCRYPTION_STATUS_ACTIVATING -> "activating"
                DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE -> "active"
                DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE_PER_USER -> "active_per_user"
                else -> ""
            }
        } catch (e: Throwable) {
            logError(e)
            ""
        }
    }

    fun isKeyguardSecured(): Boolean {
        return try {
            keyguardManager.isKeyguardSecure
        } catch (e: Throwable) {
            logError(e)
            false
        }
    }

    companion object {
        /**
         * Providers with the same name keep the last one listed; a null info becomes an empty
         * string, and any failure yields an empty map.
         */
        fun getSecurityProviders(): HashMap<String, String> {
            val map = HashMap<String, String>()
            val providers: List<Pair<String, String>> = try {
                Security.getProviders().map { Pair(it.name, it.info ?: "") }
            } catch (e: Throwable) {
                logError(e)
                listOf()
            }
            providers.forEach {
                map[it.first] = it.second
            }
            return map
        }
    }
}
