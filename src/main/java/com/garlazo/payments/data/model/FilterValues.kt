/*
 * Complete filter set for one category in Filters: status and product sections, plus date and sort
 * choices.
 */
package com.garlazo.payments.data.model

data class FilterValues(
    val status: ArrayList<FilterSection>,
    val products: ArrayList<FilterSection>,
    val date: ArrayList<DateFilter>,
    val sort: ArrayList<SortOption>
)
