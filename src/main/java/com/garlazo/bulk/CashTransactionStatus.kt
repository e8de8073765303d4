/*
 * Two payment states a cash transaction can be in: fully paid or fully unpaid.
 */
package com.garlazo.bulk

enum class CashTransactionStatus{
    FULLY_PAID,FULLY_UN_PAID
}
