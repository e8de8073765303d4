package unnamed

internal class LocationRefreshAction(private val sdk: verify) {
    operator fun invoke() {
        val locationInfoProvider = sdk.sessionHolder().locationInfoProvider
        with(locationInfoProvider) {
            // Only the first pending request starts a refresh
            if (pendingRequests.incrementAndGet() > 1) return
            ioDispatcher.launch { refreshUpdates(sendUpdatesIfChanged = true) }
        }
    }
}
