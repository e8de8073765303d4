/*
 * Returns the Bureau session event id to use, renewing it through the SDK when it is missing or
 * too old. Renewal happens only when it is enabled and the logged-in user has a Bureau user id;
 * each renewal stores the new id with a fresh timestamp. Cheap checks run before the mutex. Inside
 * the mutex, the store and the user are read again, so callers that were waiting reuse an id
 * another caller just wrote. A failed submit sets a cooldown kept on this instance, which all
 * callers share.
 */
package com.garlazo.bureau.session

import com.garlazo.base.store.Store
import com.garlazo.base.time.Clock
import com.garlazo.bureau.session.config.BureauSessionConfigReader
import com.garlazo.bureau.session.error.BureauSessionSubmitException
import com.garlazo.bureau.session.model.BureauSession
import com.garlazo.bureau.session.model.BureauSubmitOutcome
import com.garlazo.bureau.session.report.BureauSessionReporter
import com.garlazo.bureau.session.sdk.BureauSessionSubmitter
import com.garlazo.bureau.session.user.BureauSessionUserProvider
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BureauSessionRefresher @Inject constructor(
    private val sessionStore: Store<BureauSession>,
    private val submitter: BureauSessionSubmitter,
    private val clock: Clock,
    private val configReader: BureauSessionConfigReader,
    private val userProvider: BureauSessionUserProvider,
    private val reporter: BureauSessionReporter,
) {
    private val renewalLock = Mutex()
    /**
     * Flipped once by compareAndSet, so each of these warnings is logged at most once per
     * instance.
     */
    private val disabledWarningLogged = AtomicBoolean(false)
    private val missingUserWarningLogged = AtomicBoolean(false)
    /**
     * Epoch millis before which renewal is skipped; 0 means no cooldown. It is read and written
     * only while renewalLock is held.
     */
    private var failureCooldownUntil = 0L

    /**
     * Renews if stale and returns the event id to use. Cancellation is rethrown; any other
     * failure is reported and falls back to the stored id, or "" if that can't be read.
     */
    suspend fun ensureFresh(): String = try {
        renewIfStale()
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        reporter.logWarning("Freshness check failed (${error.message}), using the stored id")
        runCatching { sessionStore.read().eventId }.getOrDefault("")
    }

    private fun isStale(session: BureauSession, maxAgeMillis: Long): Boolean {
        // A blank id, or a timestamp of zero or below, counts as stale whatever its age.
        if (session.eventId.isBlank()) return true
        val submittedAt = session.submittedAtEpochMillis
        if (submittedAt <= 0L) return true
        val age = clock.currentEpochMilliseconds() - submittedAt
        // With maxAge 600000 and submittedAt 1000, now 601000 gives age 600000 (fresh) and now
        // 601001 is stale. A negative age, from a timestamp in the future, is also stale.
        return age !in 0..maxAgeMillis
    }

    private suspend fun renewIfStale(): String {
        reporter.logDebug("ensureFresh: start")
        val config = configReader.read()
        val session = sessionStore.read()
        if (!config.enabled) {
            // The stored id is returned even when it is stale or blank. The warning needs a
            // non-blank id that has aged out.
            if (session.eventId.isNotBlank() && isStale(session, config.maxAgeMillis) &&
                disabledWarningLogged.compareAndSet(false, true)
            ) {
                reporter.logWarning("Renewal is disabled while the stored session id is stale")
            }
            return session.eventId
        }
        val user = userProvider.getUser()
        // No logged-in user: skip renewal silently.
        if (user.uuid.isBlank()) return session.eventId
        if (user.bureauUserId.isBlank()) {
            if (missingUserWarningLogged.compareAndSet(false, true)) {
                reporter.logWarning("Logged in without a Bureau user id, renewal skipped")
            }
            return session.eventId
        }
        reporter.logDebug("ensureFresh: waiting for the renewal lock")
        return renewalLock.withLock {
            val current = sessionStore.read()
            // Another caller may have renewed while this one waited, so the re-read avoids a
            // second submit.
            if (!isStale(current, config.maxAgeMillis)) return@withLock current.eventId
            val latestUser = userProvider.getUser()
            // The user is read again, since they may have logged out or lost the Bureau id while
            // this caller waited.
            if (latestUser.uuid.isBlank() || latestUser.bureauUserId.isBlank()) {
                return@withLock current.eventId
            }
            val now = clock.currentEpochMilliseconds()
            if (now < failureCooldownUntil) {
                reporter.logDebug("Renewal skipped, in failure cooldown")
                return@withLock current.eventId
            }
            reporter.logDebug("ensureFresh: stale, submitting to the Bureau SDK")
            when (val outcome = submitter.submit(latestUser.bureauUserId)) {
                is BureauSubmitOutcome.Success -> {
                    // The user is checked again after the suspending submit. If someone else
                    // logged in, the new id is neither stored nor returned, and the caller gets an
                    // empty string.
                    if (userProvider.getUser().uuid != latestUser.uuid) {
                        reporter.logWarning("User changed during the Bureau submit, new session id discarded")
                        return@withLock ""
                    }
                    // The timestamp is taken after the submit completes, so age counts from then.
                    sessionStore.write(
                        BureauSession(
                            eventId = outcome.eventId,
                            submittedAtEpochMillis = clock.currentEpochMilliseconds(),
                        ),
                    )
                    reporter.onSessionRenewed(outcome.eventId)
                    outcome.eventId
                }
                else -> {
                    // Success cannot reach this branch. That case maps to null, which the safe
                    // call below skips.
                    val failure = when (outcome) {
                        is BureauSubmitOutcome.Error -> BureauSessionSubmitException(
                            code = outcome.errorCode,
                            detail = outcome.message,
                            cause = outcome.cause,
                        )
                        BureauSubmitOutcome.Timeout ->
                            BureauSessionSubmitException("submit_timeout")
                        BureauSubmitOutcome.NotInitialized ->
                            BureauSessionSubmitException("sdk_not_initialized")
                        is BureauSubmitOutcome.Success -> null
                    }
                    failure?.let { reporter.onSubmitFailed(it) }
                    // One-minute cooldown after errors and timeouts; none when the SDK isn't initialized.
                    if (outcome != BureauSubmitOutcome.NotInitialized) {
                        // For example, a failure at 1_000_000 makes callers get the stored id
                        // until 1_060_000.
                        failureCooldownUntil = clock.currentEpochMilliseconds() + 60_000L
                    }
                    // On failure, the pre-submit id is returned, even if it is stale or blank.
                    current.eventId
                }
            }
        }
    }
}
