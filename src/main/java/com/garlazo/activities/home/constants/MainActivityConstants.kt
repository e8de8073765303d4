/*
 * Holds tab positions, a request code and string keys. Each pair of tab positions reuses 0 and 1,
 * so the pairs index separate tab sets.
 */
package com.garlazo.activities.home.constants

object MainActivityConstants {
    const val CASH_TRANSACTION_TAB_POSITION = 0
    const val CUSTOMER_TAB_POSITION = 1
    const val CURRENT_STOCK_TAB_POSITION = 0
    const val RUN_OUT_STOCK_TAB_POSITION = 1
    const val UPDATE_REQUEST_CODE = 1011
    const val  TARGET_TAB = "target_tab"
    const val STATUS = "status"
    const val PRODUCT_NAME = "product_name"
    const val REJECTION_REASON = "rejection_reason"
    const val KYB_STATUS = "kyb_status"
    const val TAB_NAME = "tab_name"
    const val TAB_NAME_HOME = "tab_name_home"
}
