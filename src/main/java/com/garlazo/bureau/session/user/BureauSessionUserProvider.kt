package com.garlazo.bureau.session.user

import com.garlazo.bureau.session.model.BureauSessionUser

/**
 * Source of the currently-logged-in user for Bureau keying.
 */
interface BureauSessionUserProvider {

    /**
     * The *current* user. [SessionManagerBureauSessionUserProvider] reads
     * `SessionManager` on each call, so callers observe live session state.
     */
    fun getUser(): BureauSessionUser
}
