package unnamed

import android.app.admin.DevicePolicyManager
import android.content.Context
import com.renvelia.devicefingerprint.tools.logError
import javax.inject.Inject

class EncryptionStatusReader @Inject constructor(val context: Context) {
    /**
     * The lookup runs once on first use; a failure is cached as null and never retried.
     */
    private val devicePolicyManagerLazy by lazy {
        try {
            context.getSystemService(Context.DEVICE_POLICY_SERVICE) as? DevicePolicyManager?
        } catch (e: Throwable) {
            logError(e)
            null
        }
    }

    fun getStorageEncryptionStatus(): Int {
        return try {
            // -1 stands for no manager or a failure and never clashes with the non-negative
            // encryption status constants.
            devicePolicyManagerLazy?.storageEncryptionStatus ?: -1
        } catch (e: Throwable) {
            logError(e)
            -1
        }
    }
}
