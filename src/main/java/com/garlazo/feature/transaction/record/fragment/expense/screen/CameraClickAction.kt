/*
 * Click callback that delegates to the fragment's camera click handler.
 */
package com.garlazo.feature.transaction.record.fragment.expense.screen

class CameraClickAction(
    private val fragment: TransactionRecordExpenseFragment
) : (() -> Unit) {
    override fun invoke() {
        fragment.handleCameraClicked()
    }
}
