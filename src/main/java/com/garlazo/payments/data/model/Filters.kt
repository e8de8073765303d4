/*
 * Holds one FilterValues per category, picked by property name: all, ppob, pembayaran, saldo or
 * cashback.
 */
package com.garlazo.payments.data.model

data class Filters(
    val all: FilterValues,
    val ppob: FilterValues,
    val pembayaran: FilterValues,
    val saldo: FilterValues,
    val cashback: FilterValues
)
