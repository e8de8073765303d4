/*
 * Keeps the caret at the end of the amount input whenever focus is gained, so typed digits are
 * appended.
 */
package com.garlazo.payments.core.view;

import android.view.View;

import com.garlazo.baseui.CurrencyEditText;
import com.garlazo.databinding.ActivityPaymentInputBinding;

public final class PaymentInputFocusListener implements View.OnFocusChangeListener {
    public final ActivityPaymentInputBinding binding;

    public PaymentInputFocusListener(ActivityPaymentInputBinding activityPaymentInputBinding) {
        this.binding = activityPaymentInputBinding;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ActivityPaymentInputBinding activityPaymentInputBinding = this.binding;
        // Losing focus does nothing. On gaining focus, the caret of binding.amountInput is moved,
        // whichever view this listener is attached to.
        if (hasFocus) {
            CurrencyEditText currencyEditText = activityPaymentInputBinding.amountInput;
            currencyEditText.setSelection(currencyEditText.length());
        }
    }
}
