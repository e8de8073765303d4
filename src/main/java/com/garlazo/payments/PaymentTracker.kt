package com.garlazo.payments

import com.garlazo.analytics.AppAnalytics

/**
 * Analytics events of the payments list screen (PaymentsActivity): back, category filter, search
 * field and search. The first commit lacks it; written from its callers, each event carrying the
 * contact's phone and the screen or search text they pass.
 */
object PaymentTracker {
    const val SCREEN_NAME_PAYMENT = "payment"

    fun trackBackButton(control: String, contactPhone: String, searchQuery: String) {
        val props = AppAnalytics.PropBuilder()
        props.putValue("control", control)
        props.putValue("contact_phone", contactPhone)
        props.putValue("search_query", searchQuery)
        AppAnalytics.logEventWithProps("payment_back_button_clicked", props, true, true)
    }

    fun trackFilterCategory(contactPhone: String, screenName: String) {
        val props = AppAnalytics.PropBuilder()
        props.putValue("contact_phone", contactPhone)
        props.putValue("screen_name", screenName)
        AppAnalytics.logEventWithProps("payment_filter_category_clicked", props, true, true)
    }

    fun trackLookupSearchField(contactPhone: String, screenName: String) {
        val props = AppAnalytics.PropBuilder()
        props.putValue("contact_phone", contactPhone)
        props.putValue("screen_name", screenName)
        AppAnalytics.logEventWithProps("payment_search_field_clicked", props, true, true)
    }

    fun trackSearchPayment(contactPhone: String, searchQuery: String) {
        val props = AppAnalytics.PropBuilder()
        props.putValue("contact_phone", contactPhone)
        props.putValue("search_query", searchQuery)
        AppAnalytics.logEventWithProps("payment_searched", props, true, true)
    }
}
