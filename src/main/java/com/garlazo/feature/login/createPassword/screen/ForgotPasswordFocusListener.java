/*
 * Forwards focus changes, with the view and its new focus state, to one of two static handlers on
 * ForgotPasswordActivity, selected by a value fixed at construction.
 */
package com.garlazo.feature.login.createPassword.screen;

import android.view.View;

/** Dispatches focus changes to the matching handler of {@link ForgotPasswordActivity}. */
public final class ForgotPasswordFocusListener implements View.OnFocusChangeListener {
    public final ForgotPasswordActivity activity;
    public final int selector;

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        // Selector 0 calls onCreateLambda6; every other value, negatives included, calls
        // onCreateLambda7.
        switch (this.selector) {
            case 0:
                ForgotPasswordActivity.onCreateLambda6(this.activity, view, hasFocus);
                return;
            default:
                ForgotPasswordActivity.onCreateLambda7(this.activity, view, hasFocus);
                return;
        }
    }

    public ForgotPasswordFocusListener(ForgotPasswordActivity forgotPasswordActivity, int selector) {
        this.selector = selector;
        this.activity = forgotPasswordActivity;
    }
}
