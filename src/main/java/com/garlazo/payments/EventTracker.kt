package com.garlazo.payments

import com.garlazo.analytics.AppAnalytics

/**
 * Analytics event of the payments screens, logged with the screen, section and value that the
 * caller names.
 */
object EventTracker {
    fun trackEventGA(screen: String, section: String, eventName: String, eventValue: String, screenName: String) {
        val props = AppAnalytics.PropBuilder()
        props.putValue("screen", screen)
        props.putValue("section", section)
        props.putValue("event_value", eventValue)
        props.putValue("screen_name", screenName)
        AppAnalytics.logEventWithProps(eventName, props, true, true)
    }
}
