package com.garlazo.bureau.session.user

import com.garlazo.bureau.session.model.BureauSessionUser
import com.garlazo.session.SessionManager
import javax.inject.Inject

/**
 * Production [BureauSessionUserProvider] sourced from [SessionManager].
 *
 * Returns [BureauSessionUser.EMPTY] — rather than throwing — when there is no
 * uuid. When a uuid *is* present, it is used both as the uuid and as
 * [BureauSessionUser.bureauUserId].
 */
class SessionManagerBureauSessionUserProvider @Inject constructor() : BureauSessionUserProvider {

    override fun getUser(): BureauSessionUser {
        // A null uuid becomes empty. Empty or whitespace-only uuids both map to EMPTY, so callers
        // never get a blank uuid.
        val uuid = SessionManager.getInstance().uuid.orEmpty()
        return if (uuid.isBlank()) BureauSessionUser.EMPTY else BureauSessionUser(uuid = uuid, bureauUserId = uuid)
    }
}
