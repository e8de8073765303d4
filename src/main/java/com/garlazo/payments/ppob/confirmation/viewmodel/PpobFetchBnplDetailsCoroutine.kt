package com.garlazo.payments.ppob.confirmation.viewmodel

import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.session.SessionManager
import com.garlazo.utils.doubleOrZero
import com.garlazo.utils.isFalseOrNull

internal suspend fun PpobOrderFormViewModel.fetchBnplDetailsAndSet(showBnplInfo: Boolean) {
    // Any non-success response leaves the cached details and session untouched and emits no event.
    when (val response = losUseCase.getPpobBnplUserDetails()) {
        is ApiSuccessResponse -> {
            ppobBnplUserDetails = response.body
            SessionManager.getInstance().setBnplInfo(
                ppobBnplUserDetails?.data?.isRegisteredUser.isFalseOrNull(),
                ppobBnplUserDetails?.data?.currentLimit.doubleOrZero()
            )
            SessionManager.getInstance().hasRefreshedBnplData(true)
            // The limit and fee fall back to 0 when the response has no data.
            setEventStatus(
                PpobOrderFormViewModel.Event.SetBnplInfo(
                    transactionFee = ppobBnplUserDetails?.data?.transactionFee.doubleOrZero(),
                    totalAmount = ppobBnplUserDetails?.data?.currentLimit.doubleOrZero(),
                    bysInfo = showBnplInfo
                )
            )
        }
        else -> {}
    }
}
