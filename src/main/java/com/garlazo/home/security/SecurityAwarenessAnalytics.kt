package com.garlazo.home.security

import com.garlazo.analytics.AppAnalytics
import com.garlazo.session.User

/**
 * Analytics helpers for the security awareness popup.
 */
object SecurityAwarenessAnalytics {
    /**
     * Adds the common security awareness properties for analytics.
     */
    fun addSecurityProps(entryPoint: String, props: AppAnalytics.PropBuilder) {
        props.putValue("timestamp", System.currentTimeMillis().toString())
        // A missing user ID is sent as an empty string, so the property is always present.
        props.putValue("user_id", User.getUserId() ?: "")
        props.putValue("entry_point", entryPoint)
    }
}
