/*
 * Pairs an instruction's text data with an integer index.
 */
package com.garlazo.data.referral

data class Instruction(
    val data: String,
    val index: Int
)
