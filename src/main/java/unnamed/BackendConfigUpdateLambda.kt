package unnamed

/** Updates the backend configuration if it is due. */
internal class BackendConfigUpdateLambda(private val owner: DeviceFingerprintManager) {

    /**
     * The owner's backend config decides whether an update is actually due.
     */
    suspend operator fun invoke() {
        owner.backendConfig.updateBackendConfigIfRequired()
    }
}
