/*
 * Holds a text and a separate highlighted text, both null by default.
 */
package com.garlazo.payments.data.model

data class KybUpgradeInfo(
    val text: String? = null,
    val highlightedText: String? = null
)
