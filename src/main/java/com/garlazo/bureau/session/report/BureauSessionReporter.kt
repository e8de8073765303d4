package com.garlazo.bureau.session.report

import com.garlazo.bureau.session.error.BureauSessionSubmitException

/**
 * Diagnostics and analytics reporting for the bureau session lifecycle.
 */
interface BureauSessionReporter {
    fun logDebug(message: String)
    fun logWarning(message: String)
    /**
     * Takes the full event id; the default implementation reports only an 8-character prefix.
     */
    fun onSessionRenewed(eventId: String)
    fun onSubmitFailed(exception: BureauSessionSubmitException)
}
