/*
 * A submitted bureau session's event id and epoch-millisecond submission time.
 */
package com.garlazo.bureau.session.model

data class BureauSession(
    val eventId: String,
    val submittedAtEpochMillis: Long,
)
