/*
 * Passes the business's reminder eligibility result to handleReminderFlag.
 */
package com.garlazo.activities.payment

internal suspend fun PaymentTabViewModel.getReminderFlag() = handleReminderFlag(
    remindersUseCase.checkEligibility(
        sessionManager.getBusinessId()
    )
)
