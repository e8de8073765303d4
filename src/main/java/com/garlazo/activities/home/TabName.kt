/*
 * Lists tab identifiers that carry no data beyond their names and order.
 */
package com.garlazo.activities.home

enum class TabName {
    CUSTOMER,
    PAYMENT,
    TRANSACTION,
    TRANSACTION_HOME,
    STOCK,
    OTHERS,
    CURRENT_STOCK,
    RUN_OUT_STOCK,
    HOME,
}
