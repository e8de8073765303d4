/*
 * Click handler that acts on a target chosen by action code. Code 0 asks a
 * PaymentCategoriesInfoFragment's callback, if set, to close, and any other code dismisses a
 * Snackbar.
 */
package com.garlazo.payments.checkout;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class PaymentCheckoutClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Cast in onClick according to the code, so the target must match its code or the click throws
     * ClassCastException.
     */
    public final Object target;

    public PaymentCheckoutClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.action) {
            case 0:
                PaymentCategoriesInfoFragment.Callback callback = ((PaymentCategoriesInfoFragment) target).getCallback();
                if (callback != null) {
                    callback.onClose();
                    return;
                }
                return;
            default:
                ((Snackbar) target).dismiss();
                return;
        }
    }
}
