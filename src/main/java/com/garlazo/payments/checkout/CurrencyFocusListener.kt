package com.garlazo.payments.checkout

import android.view.View

class CurrencyFocusListener(
    private val activity: PaymentCheckoutActivity,
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // This runs only on gaining focus; the cursor is placed after the last character, so
        // typing appends to the amount.
        if (hasFocus) {
            // Move the cursor to the end of the amount
            activity.binding.amountInput.run { setSelection(length()) }
        }
    }
}
