/*
 * Holds the mutable filter state for a payment history view and builds a starting filter for each
 * history tab. getDefaultFilters creates a fresh PaymentFilterDtoX on every call and, for each tab
 * except ALL, presets only typeFilters with one type code, leaving status, dates, search, sorting
 * and bukuOrigin at their defaults.
 */
package com.garlazo.payments.data.model

import com.garlazo.constants.PaymentConst

data class PaymentFilterDtoX(
    var typeFilters: ArrayList<String> = ArrayList(),
    var statusFilters: ArrayList<String> = ArrayList(),
    var dateFilters: DateFilters = DateFilters(),
    var searchQuery: String = "",
    var sorting: String = "",
    var bukuOrigin: String? = null
)

fun getDefaultFilters(type: PaymentConst.HISTORY_TABS): PaymentFilterDtoX {
    return when (type) {
        PaymentConst.HISTORY_TABS.ALL -> {
            // ALL keeps every field at its default, so typeFilters stays empty.
            PaymentFilterDtoX()
        }
        PaymentConst.HISTORY_TABS.PPOB -> {
            PaymentFilterDtoX().apply {
                typeFilters = arrayListOf("DIGITAL_PRODUK")
            }
        }
        PaymentConst.HISTORY_TABS.PEMBAYARAN -> {
            PaymentFilterDtoX().apply {
                typeFilters = arrayListOf("PEMBAYARAN")
            }
        }
        PaymentConst.HISTORY_TABS.SALDO -> {
            PaymentFilterDtoX().apply {
                typeFilters = arrayListOf("SALDO_ALL")
            }
        }
        PaymentConst.HISTORY_TABS.SALDOBONUS -> {
            PaymentFilterDtoX().apply {
                typeFilters = arrayListOf("CASHBACK_ALL")
            }
        }
    }
}
