/*
 * Loads the payment summary for the current session's business and hands it to the view model; any
 * non-success result is dropped without changing state.
 */
package com.garlazo.activities.profile.update

import com.garlazo.session.SessionManager
import s1.f.m0.k.ApiResult

class GetPaymentSummaryAction(private val viewModel: UserProfileDetailsViewModel) {

    suspend fun execute() {
        val summaryResult = viewModel.paymentSummaryUseCase.repository.getPaymentSummary(SessionManager.getInstance().businessId)
        if (summaryResult !is ApiResult.Success) {
            return
        }
        val summary = summaryResult.data
        viewModel.setPaymentSummary(summary)
    }
}
