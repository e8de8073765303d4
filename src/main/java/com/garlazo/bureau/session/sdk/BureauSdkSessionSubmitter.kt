package com.garlazo.bureau.session.sdk

import com.garlazo.base.coroutine.di.qualifier.IoDispatcher
import com.garlazo.bureau.session.model.BureauSubmitOutcome
import com.renvelia.devicefingerprint.models.ErrorResponse
import com.renvelia.devicefingerprint.models.SubmitResponse
import com.renvelia.devicefingerprint.tools.DataCallback

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * [BureauSessionSubmitter] backed by the Bureau Device Signals SDK.
 *
 * 1. Submits only when the SDK reports itself initialized; otherwise the outcome is
 *    [BureauSubmitOutcome.NotInitialized].
 * 2. A timeout of [SUBMIT_TIMEOUT_MS] is enforced. If the Bureau SDK callback does not
 *    fire within that window, the submit is treated as [BureauSubmitOutcome.Timeout].
 *    No retry is attempted.
 * 3. A [Mutex]-guarded pending submission ensures concurrent callers share the same
 *    in-flight submission rather than stacking up a series of duplicate SDK submits.
 */
@Singleton
internal class BureauSdkSessionSubmitter @Inject constructor(
    private val bureauSdk: BureauSdk,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : BureauSessionSubmitter {

    /**
     * A SupervisorJob keeps one failed submission from cancelling the scope for later ones.
     * Running here rather than in the caller's scope means a cancelled caller does not cancel a
     * shared submission.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)
    private val mutex = Mutex()
    private var pendingSubmission: Deferred<BureauSubmitOutcome>? = null

    /**
     * Returns a [BureauSubmitOutcome] for [userId]. Guarded by [mutex] so concurrent callers
     * share the same in-flight deferred.
     */
    override suspend fun submit(userId: String): BureauSubmitOutcome {
        val result = mutex.withLock {
            val existing = pendingSubmission
            // A completed deferred is replaced, so each call after completion starts a new submit.
            // While one is active, a later caller's userId is not used; it gets the result for the
            // first userId.
            if (existing != null && existing.isActive) {
                existing
            } else {
                scope.async { runSubmit(userId) }.also { pendingSubmission = it }
            }
        }
        // Awaited outside the lock so other callers can join while this one waits.
        return result.await()
    }

    /**
     * Runs the actual Bureau SDK submit, bounded by [SUBMIT_TIMEOUT_MS] ms.
     *
     * The callback-to-suspend bridge uses a [CompletableDeferred] as the event rendezvous point;
     * [withTimeoutOrNull] returns `null` if the deferred is not completed within the timeout,
     * which maps to [BureauSubmitOutcome.Timeout].
     */
    private suspend fun runSubmit(userId: String): BureauSubmitOutcome {
        // An exception from the check counts as not initialized.
        val initialized = runCatching { bureauSdk.isInitialized() }.getOrDefault(false)
        if (!initialized) return BureauSubmitOutcome.NotInitialized
        // The timeout covers setUserId, submit and the callback wait, but not the initialization
        // check.
        return withTimeoutOrNull(SUBMIT_TIMEOUT_MS) {
            val deferred = CompletableDeferred<BureauSubmitOutcome>()
            try {
                bureauSdk.setUserId(userId)
                bureauSdk.submit(object : DataCallback {
                    override fun onResult(message: SubmitResponse) {
                        val eventId = message.eventId
                        val outcome = when {
                            // A null or blank eventId is reported as an Error with code
                            // "blank_event_id".
                            eventId.isNullOrBlank() ->
                                BureauSubmitOutcome.Error(
                                    errorCode = "blank_event_id",
                                    message = message.message,
                                    cause = null,
                                )
                            else -> BureauSubmitOutcome.Success(eventId = eventId)
                        }
                        // complete has no effect once the deferred is done. A callback arriving
                        // after the timeout is ignored.
                        deferred.complete(outcome)
                    }

                    override fun onError(errorMessage: ErrorResponse) {
                        deferred.complete(
                            BureauSubmitOutcome.Error(
                                errorCode = errorMessage.errorCode,
                                message = errorMessage.message,
                                cause = null,
                            ),
                        )
                    }
                })
            } catch (t: Throwable) {
                // Exceptions thrown synchronously by setUserId or submit become an Error with the
                // throwable as cause.
                deferred.complete(
                    BureauSubmitOutcome.Error(
                        errorCode = null,
                        message = t.message,
                        cause = t,
                    ),
                )
            }
            deferred.await()
        } ?: BureauSubmitOutcome.Timeout
    }

    companion object {
        /**
         * Maximum time to wait for the Bureau SDK submit callback before treating it as a
         * [BureauSubmitOutcome.Timeout].
         */
        private const val SUBMIT_TIMEOUT_MS = 10_000L
    }
}
