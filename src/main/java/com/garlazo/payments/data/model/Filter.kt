/*
 * One selectable filter option; isChecked is a var so selection can be toggled in place.
 */
package com.garlazo.payments.data.model

data class Filter(
    val key: String,
    val label: String,
    var isChecked: Boolean = false
)
