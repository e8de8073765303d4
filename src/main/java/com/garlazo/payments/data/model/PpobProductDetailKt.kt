/*
 * String constants exposed to Java callers through the class PpobProductDetailKt.
 */
@file:JvmName("PpobProductDetailKt")

package com.garlazo.payments.data.model

const val qrisDisbursableType = "Order"
const val payInDisbursableType = "PaymentRequest"
