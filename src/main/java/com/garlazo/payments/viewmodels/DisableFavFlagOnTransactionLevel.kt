package com.garlazo.payments.viewmodels

import androidx.lifecycle.e_2

/**
 * Calls API to update tx level flag.
 */
internal suspend fun PaymentHistoryDetailViewModel.disableFavFlagOnTransactionLevel() {
    // Applies to this order only; a null orderId is sent as an empty string.
    finproUseCase.disableFavFlagOnTransactionLevel(e_2.o("getBusinessId(...)"), orderId.orEmpty(),
            "ADD_TO_FAV_NUDGE",
            "DISABLE")
}
