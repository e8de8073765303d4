/*
 * Holds the chosen type and status filters as mutable lists; by default each is the full list
 * built in PaymentFilterDtoKt with the ALL marker at the front, and isOriginal reports whether
 * both lists still hold that marker.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable

import java.util.ArrayList

import kotlinx.android.parcel.Parcelize

/**
 * Each default argument call builds a new list, so two default instances never share one
 * ArrayList.
 */
@Parcelize
data class PaymentFilterDto(
        var typeFilters: ArrayList<String> = getListOfAllTypes(),
        var statusFilters: ArrayList<String> = getListOfAllStatus()
) : Parcelable {

    /**
     * Checks membership, not equality: a list such as [ALL, PULSA] still counts as original, and a
     * fresh PaymentFilterDto() returns true because both defaults start with ALL.
     */
    fun isOriginal() =
        this.typeFilters.contains(TYPE_ALL) && this.statusFilters.contains(
            STATUS_ALL)

    companion object {
        const val TYPE_IN = "IN"
        const val TYPE_OUT = "OUT"
        const val TYPE_SALDO_IN = "SALDO"
        const val TYPE_SALDO_OUT = "SALDO_OUT"
        const val TYPE_SALDO_REDEMPTION = "SALDO_REDEMPTION"
        const val TYPE_PULSA = "PULSA"
        const val TYPE_GAMING_VOUCHER = "VOUCHER_GAME"
        const val TYPE_PAKET_DATA = "PAKET_DATA"
        const val TYPE_LISTRIK = "LISTRIK"
        const val TYPE_EWALLET = "EMONEY"
        const val TYPE_BPJS = "BPJS"
        const val TYPE_PDAM = "PDAM"
        const val TYPE_MULTIFINANCE = "ANGSURAN"
        const val TYPE_INTERNET_DAN_TV_CABLE = "INTERNET_DAN_TV_KABEL"
        const val TYPE_ALL = "ALL"
        const val TYPE_VEHICLE_TAX = "VEHICLE_TAX"
        const val TYPE_SALDO_CASHBACK = "SALDO_CASHBACK"

        // STATUS_ALL has the same string as TYPE_ALL, so the two markers compare equal.
        const val STATUS_COMPLETED = "COMPLETED"
        const val STATUS_PENDING = "PENDING"
        const val STATUS_FAILED = "FAILED"
        const val STATUS_EXPIRED = "EXPIRED"
        const val STATUS_HOLD = "HOLD"
        const val STATUS_ALL = "ALL"

    }

    override fun toString(): String {
        return "PaymentFilterDto(typeFilters=$typeFilters, statusFilters=$statusFilters)"
    }
}
