package com.garlazo.bureau.session

import com.garlazo.base.coroutine.di.qualifier.IoDispatcher
import com.garlazo.bureau.session.config.BureauSessionConfigReader
import com.garlazo.bureau.session.usecase.SubmitBureauFingerprintUseCase
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Runs session refreshes and fingerprint submits on its own IO-backed scope:
 *
 *  - Foreground: [startForegroundRenewal] refreshes repeatedly, waiting the configured
 *    interval between refreshes.
 *  - Background: [ensureFreshInBackground] fires a silent refresh and ignores its outcome.
 *  - Warm resume: [ensureFreshThen] awaits a refresh with a short timeout, then runs the
 *    given callback whether or not the refresh succeeded.
 */
@Singleton
public class BureauSessionCoordinator @Inject constructor(
    private val refresher: BureauSessionRefresher,
    private val submitUseCase: SubmitBureauFingerprintUseCase,
    private val configReader: BureauSessionConfigReader,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) {

    /**
     * SupervisorJob keeps one failed child from cancelling the scope and its other jobs.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)

    @Volatile
    internal var renewalJob: Job? = null

    public fun ensureFreshInBackground() {
        scope.launch {
            runCatching { refresher.ensureFresh() }
        }
    }

    public fun ensureFreshThen(onComplete: Runnable) {
        scope.launch {
            // Timeout yields null and any thrown failure is swallowed, so onComplete runs after at
            // most about 15 s either way.
            runCatching { withTimeoutOrNull(REFRESH_AWAIT_TIMEOUT_MS) { refresher.ensureFresh() } }
            // Runs on the IO dispatcher thread, not the caller's thread.
            onComplete.run()
        }
    }

    public fun startForegroundRenewal() {
        renewalJob = scope.launch {
            while (isActive) {
                // A failed refresh is swallowed so the loop keeps running.
                runCatching { refresher.ensureFresh() }
                // Falls back to the default interval when the config cannot be read.
                val intervalMs = runCatching { configReader.read().foregroundIntervalMillis }
                    .getOrDefault(DEFAULT_SILENT_REFRESH_INTERVAL_MS)
                // Cancelling renewalJob ends the loop here, since delay is cancellable.
                delay(intervalMs)
            }
        }
    }

    /**
     * Submits the fingerprint for [userId] in the background, reporting through [callback].
     */
    public fun submitFingerprint(userId: String, callback: BureauSubmitCallback) {
        scope.launch {
            submitUseCase(userId, callback)
        }
    }

    public companion object {
        private const val REFRESH_AWAIT_TIMEOUT_MS = 15_000L
        /**
         * 30 × 60 × 1,000 = 1,800,000 ms, which is 30 minutes.
         */
        private const val DEFAULT_SILENT_REFRESH_INTERVAL_MS = 30L * 60L * 1_000L
    }
}
