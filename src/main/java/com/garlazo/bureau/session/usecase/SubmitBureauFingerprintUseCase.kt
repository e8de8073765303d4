package com.garlazo.bureau.session.usecase

import com.garlazo.base.store.Store
import com.garlazo.base.time.Clock
import com.garlazo.bureau.session.BureauSubmitCallback
import com.garlazo.bureau.session.model.BureauSession
import com.garlazo.bureau.session.model.BureauSubmitOutcome
import com.garlazo.bureau.session.report.BureauSessionReporter
import com.garlazo.bureau.session.sdk.BureauSessionSubmitter
import com.garlazo.bureau.session.user.BureauSessionUserProvider
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * Submits to Bureau and, on success **only**, persists the fresh session.
 *
 * Failure modes are mapped to [BureauSubmitCallback.onFailure] (no exception
 * propagation apart from cancellation), and the stored session is left untouched on
 * every non-success.
 *
 * A session is also **not** persisted when the logged-in account changed between the
 * submit being issued and resolving: the event id then belongs to the previous account
 * and must not be stored against the new one.
 */
class SubmitBureauFingerprintUseCase @Inject constructor(
    private val submitter: BureauSessionSubmitter,
    private val store: Store<BureauSession>,
    private val userProvider: BureauSessionUserProvider,
    private val clock: Clock,
    private val reporter: BureauSessionReporter,
) {

    suspend operator fun invoke(consentToken: String, callback: BureauSubmitCallback) {
        // Snapshot the account before suspending on the submit so that an account
        // change during the submit can be detected afterwards.
        val startedForUuid = userProvider.getUser().uuid
        val outcome = try {
            submitter.submit(consentToken)
        } catch (ex: CancellationException) {
            // Cancellation is rethrown rather than reported as a failure.
            throw ex
        } catch (ex: Exception) {
            // Unexpected throws are mapped to an error outcome.
            BureauSubmitOutcome.Error(errorCode = null, message = ex.message, cause = ex)
        }
        when (outcome) {
            is BureauSubmitOutcome.Success -> {
                // The user is re-read live here. Any uuid that differs from the snapshot,
                // including one that became blank, counts as an account change.
                if (userProvider.getUser().uuid != startedForUuid) {
                    reporter.logWarning("Account changed during the Bureau submit, event id discarded")
                    // There is no exception to pass here, so the discard reaches the caller as a
                    // failure with a null cause.
                    callback.onFailure(null)
                } else {
                    // The session is written before onSuccess, so the callback already sees the
                    // new event id in the store. The timestamp is taken when the submit resolves,
                    // not when it starts.
                    store.write(
                        BureauSession(
                            eventId = outcome.eventId,
                            submittedAtEpochMillis = clock.currentEpochMilliseconds(),
                        ),
                    )
                    callback.onSuccess(outcome.eventId)
                }
            }
            is BureauSubmitOutcome.Error -> callback.onFailure(outcome.cause)
            // Timeout and NotInitialized carry no exception, so the callback receives null, the
            // same as for a discarded event id.
            BureauSubmitOutcome.Timeout -> callback.onFailure(null)
            BureauSubmitOutcome.NotInitialized -> callback.onFailure(null)
        }
    }
}
