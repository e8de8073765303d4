package com.garlazo.payments.viewmodels

import com.garlazo.session.User

/**
 * Calls API to update tx level flag.
 */
internal suspend fun PaymentHistoryDetailViewModel.disableFavFlagOnTransactionLevel() {
    // Applies to this order only; a null orderId is sent as an empty string.
    finproUseCase.disableFavFlagOnTransactionLevel(User.getBusinessId(), orderId.orEmpty(),
            "ADD_TO_FAV_NUDGE",
            "DISABLE")
}
