package com.garlazo.payments.viewmodels

import androidx.lifecycle.e_2

/**
 * Calls API to update merchant level flag.
 */
internal suspend fun PaymentHistoryDetailViewModel.disableFavFlagOnMerchantLevel() {
    // Switches the add-to-favourite nudge off for the whole business rather than for one order.
    finproUseCase.disableFavFlagOnMerchantLevel(e_2.o("getBusinessId(...)"), "ADD_TO_FAV_NUDGE",
            "DISABLE")
}
