/*
 * Receives the checkout screen's result and, only on RESULT_OK, hands the returned token to the
 * activity's disbursement submission.
 */
package com.garlazo.payments.checkout

import android.app.Activity.RESULT_OK
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.garlazo.R

class CheckoutResultCallback(
    private val activity: PaymentCheckoutActivity,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            // A missing intent or extra becomes an empty string, so both land in the blank-token
            // toast; other result codes are ignored.
            val token = result.data?.getStringExtra("CHECKOUT_TOKEN").orEmpty()
            if (token.isBlank()) {
                Toast.makeText(activity, activity.getString(R.string.unable_proceed_reference_error), Toast.LENGTH_LONG).show()
            } else {
                activity.submitDisbursement(token)
            }
        }
    }
}
