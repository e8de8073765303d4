/*
 * Handles a successful QRIS response. It stores the response in the view model and its observable
 * and keeps the bank-account response. It then builds and saves a subset of QRIS fields, including
 * the bank account flagged for QRIS. It also records a rejection time and reports the KYB status
 * to analytics, then runs the pending-sheet and deactivation checks. A non-success QRIS response
 * does nothing at all.
 */
package com.garlazo.activities.payment

import com.garlazo.analytics.AppAnalytics
import com.garlazo.data.restclient.ApiResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.database.entity.BankAccount
import com.garlazo.payments.data.model.QrisInfoSubset
import com.garlazo.payments.data.model.QrisResponse

internal fun PaymentTabViewModel.applyQrisResponse(
    qrisRes: ApiResponse<QrisResponse>,
    bankAccounts: ApiResponse<List<BankAccount>>
) {
    if (qrisRes is ApiSuccessResponse) {
        qrisData = qrisRes.body
        _qrisData.value = qrisData
        // The bank-account response is kept whether or not it succeeded.
        merchantBankAccounts = bankAccounts
        // Picks the first account whose isQrisBank is true. A failed response, or no flagged
        // account, leaves bankAccountId null in the subset.
        val bankAccount = (bankAccounts as? ApiSuccessResponse)?.body?.find { it.isQrisBank == true }

        val qrisSubset = QrisInfoSubset(
            virtualAccountId = qrisRes.body.virtualAccountId,
            kycStatus = qrisRes.body.kycStatus,
            kybStatus = qrisRes.body.kybStatus,
            qrisStatus = qrisRes.body.qrisStatus,
            qrisCode = qrisRes.body.qrisCode,
            matchingStatus = qrisRes.body.matchingStatus,
            qrisFinalStatus = qrisRes.body.finalStatus,
            qrisPaymentBookId = qrisRes.body.metadata?.qris?.paymentBookId,
            qrisBusinessName = qrisRes.body.metadata?.qris?.businessName,
            bankAccountId = bankAccount?.bankAccountId
        )

        paymentPrefManager.saveQrisInfo(qrisSubset)
        // Only an exact "REJECTED" final status stores the timestamp.
        if (qrisRes.body.finalStatus == "REJECTED") {
            paymentPrefManager.saveQrisRejectedTimestamp(System.currentTimeMillis(), false)
        }
        // Unlisted statuses are reported unchanged, for example "PENDING_VERIFICATION" becomes
        // "pending" but any other string passes through as is.
        qrisRes.body.kybStatus?.let {
            // Map the KYB verification status to the value reported to analytics
            val kybAnalyticsStatus = when (it) {
                "VERIFIED" -> "approved"
                "UNVERIFIED" -> "initial"
                "FAILED_VERIFICATION" -> "rejected"
                "PENDING_VERIFICATION" -> "pending"
                else -> it
            }
            // Runs only when kybStatus is non-null, so a null status leaves the previously set
            // property untouched.
            AppAnalytics.setUserProperty("kyb_status", kybAnalyticsStatus)
        }
        // These checks run only after qrisData and the saved subset have been updated.
        showKybPendingSheetIfRequired()
        isQrisDeactivated()
    }
}
