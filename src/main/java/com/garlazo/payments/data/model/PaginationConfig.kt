/*
 * Holds page size and debounce delay, which default to 20 and 1000.
 */
package com.garlazo.payments.data.model

data class PaginationConfig(
    val limitPerPage: Int? = 20,
    val debounceDelay: Long? = 1000
)
