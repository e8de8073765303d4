/*
 * Closed set of submit results, so a when over it is exhaustive; Timeout and NotInitialized carry
 * no data.
 */
package com.garlazo.bureau.session.model

sealed class BureauSubmitOutcome {

    data class Success(val eventId: String) : BureauSubmitOutcome()

    data class Error(
        val errorCode: String?,
        val message: String?,
        val cause: Throwable?,
    ) : BureauSubmitOutcome()

    object Timeout : BureauSubmitOutcome()

    object NotInitialized : BureauSubmitOutcome()
}
