/*
 * Builds the default filter lists used by PaymentFilterDto: fixed type and status lists without
 * the ALL marker, and versions that put it in front. Each function returns a new ArrayList on
 * every call, so callers may change the result without affecting later defaults. The JvmName
 * annotation exposes these functions to Java as static methods of PaymentFilterDtoKt.
 */
@file:JvmName("PaymentFilterDtoKt")

package com.garlazo.payments.data.model

import com.garlazo.payments.data.model.PaymentFilterDto.Companion.STATUS_ALL
import com.garlazo.payments.data.model.PaymentFilterDto.Companion.STATUS_COMPLETED
import com.garlazo.payments.data.model.PaymentFilterDto.Companion.STATUS_EXPIRED
import com.garlazo.payments.data.model.PaymentFilterDto.Companion.STATUS_FAILED
import com.garlazo.payments.data.model.PaymentFilterDto.Companion.STATUS_HOLD
import com.garlazo.payments.data.model.PaymentFilterDto.Companion.STATUS_PENDING
import com.garlazo.payments.data.model.PaymentFilterDto.Companion.TYPE_ALL
import com.garlazo.payments.data.model.PaymentFilterDto.Companion.TYPE_BPJS
import com.garlazo.payments.data.model.PaymentFilterDto.Companion.TYPE_EWALLET
import com.garlazo.payments.data.model.PaymentFilterDto.Companion.TYPE_GAMING_VOUCHER
import com.garlazo.payments.data.model.PaymentFilterDto.Companion.TYPE_IN
import com.garlazo.payments.data.model.PaymentFilterDto.Companion.TYPE_INTERNET_DAN_TV_CABLE
import com.garlazo.payments.data.model.PaymentFilterDto.Companion.TYPE_LISTRIK
import com.garlazo.payments.data.model.PaymentFilterDto.Companion.TYPE_MULTIFINANCE
import com.garlazo.payments.data.model.PaymentFilterDto.Companion.TYPE_OUT
import com.garlazo.payments.data.model.PaymentFilterDto.Companion.TYPE_PAKET_DATA
import com.garlazo.payments.data.model.PaymentFilterDto.Companion.TYPE_PDAM
import com.garlazo.payments.data.model.PaymentFilterDto.Companion.TYPE_PULSA
import com.garlazo.payments.data.model.PaymentFilterDto.Companion.TYPE_SALDO_IN
import com.garlazo.payments.data.model.PaymentFilterDto.Companion.TYPE_SALDO_OUT
import com.garlazo.payments.data.model.PaymentFilterDto.Companion.TYPE_SALDO_REDEMPTION
import com.garlazo.payments.data.model.PaymentFilterDto.Companion.TYPE_VEHICLE_TAX

/**
 * Returns the 15 type codes in this fixed order, starting with OUT and then IN.
 */
fun getListOfTypesWoAll() =
    arrayListOf<String>(
            TYPE_OUT,
            TYPE_IN,
            TYPE_SALDO_IN,
            TYPE_SALDO_OUT,
            TYPE_SALDO_REDEMPTION,
            TYPE_PULSA,
            TYPE_PAKET_DATA,
            TYPE_LISTRIK,
            TYPE_EWALLET,
            TYPE_GAMING_VOUCHER,
            TYPE_BPJS,
            TYPE_PDAM,
            TYPE_MULTIFINANCE,
            TYPE_INTERNET_DAN_TV_CABLE,
            TYPE_VEHICLE_TAX
    )

/**
 * Returns the 5 status codes, with COMPLETED first.
 */
fun getListOfStatusWoAll() =
    arrayListOf<String>(
            STATUS_COMPLETED,
            STATUS_PENDING,
            STATUS_FAILED,
            STATUS_EXPIRED,
            STATUS_HOLD
    )

/**
 * Inserting at index 0 shifts the other entries right, so the result has 16 entries with ALL at
 * index 0 and OUT at index 1.
 */
fun getListOfAllTypes() =
    getListOfTypesWoAll().apply { this.add(0, TYPE_ALL) }

/**
 * Follows the same pattern for statuses: 6 entries, with ALL at index 0 and COMPLETED at index 1.
 */
fun getListOfAllStatus() =
    getListOfStatusWoAll().apply { this.add(0, STATUS_ALL) }
