package com.garlazo.payments.data.model

import android.view.View

/**
 * Every field has a default, so callers set only what differs; top margin defaults to 4.
 */
data class InvoiceItem(
    val type: InvoiceItemType? = InvoiceItemType.ITEM_DETAIL,

    val label: String? = null,

    val value: String? = null,

    val hideIfMissing: Boolean? = false,

    val labelTextDecor: TextDecor? = null,

    val valueTextDecor: TextDecor? = null,

    val margins: Margin = Margin(top = 4),

    val heading: String? = null,

    val viewTag: String? = null,

    val viewVisibility: Int = View.VISIBLE,

    /** Notes rows that PPOB invoices mark to show as a bulleted line. */
    val bullet: Boolean = false
)
