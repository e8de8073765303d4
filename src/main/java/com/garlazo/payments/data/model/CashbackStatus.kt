/*
 * Lists two cashback states; Gson matches JSON status text to these constant names.
 */
package com.garlazo.payments.data.model

enum class CashbackStatus {
    PENDING,
    COMPLETED
}
