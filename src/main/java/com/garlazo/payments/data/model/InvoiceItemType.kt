/*
 * Kinds of invoice row; InvoiceItem defaults to ITEM_DETAIL.
 */
package com.garlazo.payments.data.model

enum class InvoiceItemType {
    ITEM_DETAIL,
    DIVIDER,
    CODE_INFO,
    NOTES,
    PAYMENT_CODE_INFO
}
