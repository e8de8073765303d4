/*
 * Sets payment visibility from a book's merchant bank accounts. It stores per business whether any
 * account exists, then emits HandlePaymentVisibility with that flag, the payment-enabled
 * preference and hasTransaction.
 */
package com.garlazo.activities.profile

import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.session.SessionManager

internal suspend fun ProfileTabViewModel.getMerchantBankAccountsWork(bookId: String?, hasTransaction: Boolean) {
    // A null bookId emits no state at all.
    if (null == bookId) return
    val res = paymentUseCase.getMerchantBankAccounts(bookId)
    if (res is ApiSuccessResponse) {
        val resList = res.body as List<*>?
        val size = resList?.size ?: 0
        FeaturePrefManager.getInstance().setPaymentAvailable(SessionManager.getInstance().businessId, size > 0)
        setState(ProfileTabViewModel.State.HandlePaymentVisibility(size > 0, FeaturePrefManager.getInstance().isPaymentEnabled, hasTransaction))
    } else {
        // A failed call reports no accounts but leaves the stored availability unchanged.
        setState(ProfileTabViewModel.State.HandlePaymentVisibility(false, FeaturePrefManager.getInstance().isPaymentEnabled, hasTransaction))
    }
}
