/*
 * Coach mark title, message and id default to empty strings; index defaults to 1.
 */
package com.garlazo.payments.data.model

data class QrisCoachMarks(
    val title: String? = "",
    val message: String? = "",
    val id: String? = "",
    val index: Int? = 1
)
