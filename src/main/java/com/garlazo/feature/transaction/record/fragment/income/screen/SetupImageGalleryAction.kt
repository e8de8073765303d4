/*
 * Wraps the fragment's gallery handler as a no-argument callback.
 */
package com.garlazo.feature.transaction.record.fragment.income.screen

/**
 * Invokes the fragment's gallery handler.
 */
internal class SetupImageGalleryAction(
    private val fragment: TransactionRecordIncomeFragment
) : () -> Unit {
    override fun invoke() {
        // Calls into the fragment on each invocation.
        fragment.handleGalleryClicked()
    }
}
