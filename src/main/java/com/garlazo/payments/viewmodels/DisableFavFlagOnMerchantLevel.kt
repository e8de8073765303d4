package com.garlazo.payments.viewmodels

import com.garlazo.session.User

/**
 * Calls API to update merchant level flag.
 */
internal suspend fun PaymentHistoryDetailViewModel.disableFavFlagOnMerchantLevel() {
    // Switches the add-to-favourite nudge off for the whole business rather than for one order.
    finproUseCase.disableFavFlagOnMerchantLevel(User.getBusinessId(), "ADD_TO_FAV_NUDGE",
            "DISABLE")
}
