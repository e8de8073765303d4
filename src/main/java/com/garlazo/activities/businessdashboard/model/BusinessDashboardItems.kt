/*
 * Lists the kinds of section the business dashboard can show, each tied to a string key.
 */
package com.garlazo.activities.businessdashboard.model

enum class BusinessDashboardItems(val value: String) {
    ACCOUNTING_TRANSACTION("accounting_transaction"),
    MODAL("modal"),
    INVENTORY("inventory"),
    UTANG("utang"),
    PAYMENT("payment"),
    /**
     * This key is upper case, unlike every other value here.
     */
    PPOB("PPOB"),
    BRICK_AUTORECORD("brick_autorecord"),
    TRANSACTION_CARD("transaction_card"),
    BUSINESS_TIPS("business_tips")

}
