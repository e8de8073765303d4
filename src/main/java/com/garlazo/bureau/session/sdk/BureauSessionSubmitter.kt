package com.garlazo.bureau.session.sdk

import com.garlazo.bureau.session.model.BureauSubmitOutcome

/**
 * Submits the Bureau session for a user and reports the resulting [BureauSubmitOutcome].
 */
interface BureauSessionSubmitter {
    /**
     * Suspends until the submission finishes; in the SDK-backed implementation, failures and
     * timeouts come back as outcomes.
     */
    suspend fun submit(userId: String): BureauSubmitOutcome
}
