/*
 * Decides from the global SessionManager whether the current user counts as signed in.
 */
package com.garlazo.customersupport.data

import com.garlazo.customersupport.domain.CustomerSupportSession
import com.garlazo.session.SessionManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CustomerSupportSessionImpl @Inject constructor() : CustomerSupportSession {

    override fun isAuthenticated(): Boolean {
        val sm = SessionManager.getInstance()
        // The token must be non-blank, and a null guest flag counts as not a guest.
        return !sm.garlazoToken.isNullOrBlank() && sm.isGuestUser != true
    }
}
