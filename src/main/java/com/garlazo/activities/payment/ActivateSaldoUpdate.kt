/*
 * Marks that an activation attempt was made, then asks the finpro use case to activate saldo. On
 * success it records activation and visibility flags in the payment preferences, saves the
 * returned saldo info, and copies the balances and visibility into the view state. Any other
 * response leaves only the attempt flag changed.
 */
package com.garlazo.activities.payment

import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.payments.data.model.ActivateSaldoRequest

internal suspend fun PaymentTabViewModel.activateSaldoAndUpdate(request: ActivateSaldoRequest) {
    // Set before the call, so it stays true even when activation fails.
    haveMadeActivationRequest = true
    val response = finproUseCase.activateSaldo(request)
    if (response is ApiSuccessResponse) {
        paymentPrefManager.editor.apply {
            putBoolean("HAS_ACTIVATED_SALDO", true)
            apply()
        }
        paymentPrefManager.editor.apply {
            // A null visible counts as disabled here, while the view state below gets the raw
            // nullable value.
            putBoolean("IS_SALDO_ENABLED", response.body.visible == true)
            apply()
        }
        paymentPrefManager.saveSaldoInfo(response.body)
        // The saldo balance falls back to the top-level amount when subBalance or its saldo is
        // null.
        setViewState(
            currentViewState().copy(
                saldoBalance = response.body.subBalance?.saldo ?: response.body.amount,
                cashbackBalance = response.body.subBalance?.cashback,
                isSaldoEnabled = response.body.visible
            )
        )
    }
}
