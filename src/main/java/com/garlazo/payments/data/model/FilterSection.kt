/*
 * Groups filter options under one heading label, keeping their list order.
 */
package com.garlazo.payments.data.model

data class FilterSection(
    val sectionLabel: String,
    val filters: ArrayList<Filter>
)
