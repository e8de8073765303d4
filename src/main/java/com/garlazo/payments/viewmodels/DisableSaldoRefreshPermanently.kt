/*
 * Permanently disables saldo refresh for the current order; skipped when orderId is null.
 */
package com.garlazo.payments.viewmodels

internal suspend fun PaymentHistoryDetailViewModel.disableSaldoRefreshPermanently() {
    orderId?.let {
        saldoRefreshDataStore.setRefreshDisabledPermanently(
            id = it,
            disable = true
        )
    }
}
