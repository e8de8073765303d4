/*
 * Fetches the user's BNPL details and keeps them on the view model. It copies the registration
 * flag and current limit into the session singleton, marks the data as refreshed, and emits a
 * SetBnplInfo event with the fee and limit. A failed fetch leaves the state, the session and the
 * events unchanged.
 */
package com.garlazo.payments.ppob.confirmation.viewmodel

import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.session.SessionManager
import com.garlazo.utils.orZero
import com.garlazo.utils.isFalseOrNull

internal suspend fun PpobOrderFormViewModel.fetchBnplDetailsAndSet(showBnplInfo: Boolean) {
    when (val response = losUseCase.getPpobBnplUserDetails()) {
        is ApiSuccessResponse -> {
            ppobBnplUserDetails = response.body
            SessionManager.getInstance().setBnplInfo(
                ppobBnplUserDetails?.data?.isRegisteredUser.isFalseOrNull(),
                ppobBnplUserDetails?.data?.currentLimit.orZero()
            )
            // This is set only after a successful fetch, so a failure leaves the previous flag in
            // place.
            SessionManager.getInstance().hasRefreshedBnplData(true)
            setEventStatus(
                PpobOrderFormViewModel.Event.SetBnplInfo(
                    showBnplInfo = showBnplInfo,
                    transactionFeePercent = ppobBnplUserDetails?.data?.transactionFee.orZero(),
                    bnplLimit = ppobBnplUserDetails?.data?.currentLimit.orZero()
                )
            )
        }
        else -> {}
    }
}
