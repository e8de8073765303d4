package unnamed

import com.renvelia.devicefingerprint.tools.logError

/** Stores the hash of a submitted request; failures are only logged. */
internal class SaveHashLambda(
    private val owner: DeviceFingerprintManager,
    private val request: DeviceRequest,
) {
    suspend operator fun invoke() {
        // Errors are only logged, so a failed save never stops the result callback that follows.
        try {
            owner.deviceIdentityStore.saveHash(request.cId, request.nce)
        } catch (t: Throwable) {
            logError(t)
        }
    }
}
