/*
 * Wraps a list of BnplUserData records together with a message and a status string.
 */
package com.garlazo.payments.data.model

data class BnplUserDetails(
    val data: List<BnplUserData>,
    val message: String,
    val status: String
)
