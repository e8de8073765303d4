/*
 * Adapts the process-wide SessionManager singleton to Store<BureauSession>: read rebuilds a
 * BureauSession from its stored values, and write saves both fields back.
 */
package com.garlazo.bureau.session.store

import com.garlazo.base.store.Store
import com.garlazo.bureau.session.model.BureauSession
import com.garlazo.session.SessionManager
import javax.inject.Inject

class SessionManagerBureauSessionStore @Inject constructor() : Store<BureauSession> {

    override fun read(): BureauSession {
        // A missing or mistyped slot falls back to an empty id or to 0L.
        val values = SessionManager.getInstance().bureauSession
        return BureauSession(
            eventId = (values[0] as? String).orEmpty(),
            submittedAtEpochMillis = values[1] as? Long ?: 0L,
        )
    }

    override fun write(value: BureauSession) {
        SessionManager.getInstance().setBureauSession(
            value.eventId,
            value.submittedAtEpochMillis,
        )
    }
}
