/*
 * String constants for card history analytics: event names, event property keys with their tab
 * values, sort order values with matching sort labels, and transaction status strings.
 */
package com.garlazo.activities.edc.cardhistory.constants

object CardHistoryAnalyticsConstants {

    /**
     * These match the type strings of the TransactionType entries with the same names, so a rename
     * has to be made in both places.
     */
    const val TRANSFER_POSTING = "TRANSFER_POSTING"
    const val BALANCE_INQUIRY = "BALANCE_INQUIRY"

    // Sort Order Values
    const val NEWEST_TO_OLDEST = "DESC"
    const val OLDEST_TO_NEWEST = "ASC"

    // Sort property values
    const val SORT_PROPERTY_VALUE_NEW_TO_OLD = "new-old"
    /**
     * Each label pairs with the order value above it: new-old with DESC, old-new with ASC.
     */
    const val SORT_PROPERTY_VALUE_OLD_TO_NEW = "old-new"

    // Transaction Status
    const val TRANSACTION_STATUS_PENDING = "PENDING"
    const val TRANSACTION_STATUS_SUCCESS = "SUCCESS"

    // Events properties
    const val EVENT_PROPERTY_SORT = "sort"
    const val EVENT_PROPERTY_TIME_FILTER = "time_filter"
    const val EVENT_PROPERTY_TRANSACTION_TYPE = "transaction_type"
    const val EVENT_PROPERTY_TRANSACTION_TAB_SELECTED = "transaction_tab_selected"
    const val TRANSACTION_TYPE_VALUE_TAB_ALL = "tab_all"
    const val TRANSACTION_TYPE_VALUE_TAB_TRANSFER = "tab_transfer"
    const val TRANSACTION_TYPE_VALUE_TAB_BALANCE_CHECK = "tab_balance_check"

    // Event Names
    const val EVENT_VISIT_HISTORY = "visit_history"
    const val EVENT_VISIT_HISTORY_DETAILS = "visit_history_detail"
}
