/*
 * Forwards focus changes, with the view and its new focus state, to one of three static handlers
 * on ChangePasswordActivity, chosen by a selector fixed at construction.
 */
package com.garlazo.feature.login.createPassword.screen;

import android.view.View;

/** Dispatches focus changes to the matching handler of {@link ChangePasswordActivity}. */
public final class ChangePasswordFocusListener implements View.OnFocusChangeListener {
    public final ChangePasswordActivity activity;
    public final int selector;

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        // Selector 0 calls onCreateLambda6 and selector 1 calls onCreateLambda7.
        switch (this.selector) {
            case 0:
                ChangePasswordActivity.onCreateLambda6(this.activity, view, hasFocus);
                return;
            case 1:
                ChangePasswordActivity.onCreateLambda7(this.activity, view, hasFocus);
                return;
            // Every other selector value, including negatives, goes to onCreateLambda8.
            default:
                ChangePasswordActivity.onCreateLambda8(this.activity, view, hasFocus);
                return;
        }
    }

    public ChangePasswordFocusListener(ChangePasswordActivity changePasswordActivity, int selector) {
        this.selector = selector;
        this.activity = changePasswordActivity;
    }
}
