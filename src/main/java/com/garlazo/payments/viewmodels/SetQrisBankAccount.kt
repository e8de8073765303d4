/*
 * Registers a bank account as the merchant's QRIS account. On success it notifies the screen and
 * records the account id in the stored QRIS info.
 */
package com.garlazo.payments.viewmodels

import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.database.entity.BankAccount
import com.garlazo.payments.pref.PaymentPrefManager
import com.garlazo.payments.viewmodels.PaymentHistoryDetailViewModel.DetailEvent
import com.garlazo.session.SessionManager

private suspend fun PaymentHistoryDetailViewModel.setQrisBankAccount(bankAccount: BankAccount) {
    // The flag is set on the caller's object before the request, so it stays set even if the call
    // fails.
    bankAccount.isQrisBank = true
    val businessId = SessionManager.getInstance().businessId
    // The session's business id must be non-null, or this throws before any request is made.
    when (val response = paymentUseCase.addMerchantBankAccount(businessId!!, bankAccount)) {
        is ApiSuccessResponse -> {
            productDetail.setValue(DetailEvent.OnQrisBankSet)
            val bankAccountID = bankAccount.bankAccountId
            PaymentPrefManager.getInstance().apply {
                // Only the bank id of the loaded QRIS info is changed before it is saved back.
                val qrisInfo = getQrisInfo()
                qrisInfo.qrisBankId = bankAccountID
                saveQrisInfo(qrisInfo)
            }
        }

        is ApiErrorResponse -> handleApiError(response)

        else -> Unit
    }
}
