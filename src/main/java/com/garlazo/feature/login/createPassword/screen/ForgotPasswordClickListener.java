/*
 * Routes each click to one of four static handlers on ForgotPasswordActivity, choosing by a
 * selector fixed in the constructor, so one class can serve several views.
 */
package com.garlazo.feature.login.createPassword.screen;

import android.view.View;

/** Dispatches click events to the matching handler of {@link ForgotPasswordActivity}. */
public final class ForgotPasswordClickListener implements View.OnClickListener {
    public final ForgotPasswordActivity activity;
    public final int selector;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Selector 2 skips onCreateLambda3 and calls onCreateLambda4.
        switch (this.selector) {
            case 0:
                ForgotPasswordActivity.onCreateLambda1(this.activity, view);
                return;
            case 1:
                ForgotPasswordActivity.onCreateLambda2(this.activity, view);
                return;
            case 2:
                ForgotPasswordActivity.onCreateLambda4(this.activity, view);
                return;
            // Selector 3 and every value outside 0 to 2 reach onCreateLambda5.
            default:
                ForgotPasswordActivity.onCreateLambda5(this.activity, view);
                return;
        }
    }

    public ForgotPasswordClickListener(ForgotPasswordActivity forgotPasswordActivity, int selector) {
        this.selector = selector;
        this.activity = forgotPasswordActivity;
    }
}
