/*
 * Reacts to the results of activities launched from PaymentOutActivity, with the mode choosing the
 * reaction. Modes 0 and 1 rerun the profile-completion and book-name validation on RESULT_OK. Mode
 * 1 also closes the payment screen on any other result code. Every other mode calls onSheetClosed
 * only on RESULT_OK.
 */
package com.garlazo.payments.core.view

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class PaymentOutResultCallback(
    val activity: PaymentOutActivity,
    val mode: Int,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (mode) {
            0 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.viewModel
                        .runProfileCompletionAndBookNameValidation()
                }
            }

            1 -> {
                if (result.resultCode != Activity.RESULT_OK) {
                    activity.finish()
                } else {
                    activity.viewModel
                        .runProfileCompletionAndBookNameValidation()
                }
            }

            else -> {
                // Non-OK results are ignored in this mode.
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.onSheetClosed()
                }
            }
        }
    }
}
