/*
 * Fetches banking feature flags and hands them to handleFeatureFlags.
 */
package com.garlazo.activities.payment

internal suspend fun PaymentTabViewModel.loadFeatureFlags() {
    val flags = bankingUseCase.getFeatureFlags()
    handleFeatureFlags(flags)
}
