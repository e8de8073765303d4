/*
 * Forwards focus changes, with the view and its new focus state, to one of two static handlers on
 * CreateNewPasswordActivity, chosen by a selector fixed at construction.
 */
package com.garlazo.feature.login.createPassword.screen;

import android.view.View;

/** Dispatches focus changes to the matching handler of {@link CreateNewPasswordActivity}. */
public final class CreateNewPasswordFocusListener implements View.OnFocusChangeListener {
    public final CreateNewPasswordActivity activity;
    public final int selector;

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        // Only selector 0 reaches onCreateLambda8; 1 or any other value goes to onCreateLambda10.
        switch (this.selector) {
            case 0:
                CreateNewPasswordActivity.onCreateLambda8(this.activity, view, hasFocus);
                return;
            default:
                CreateNewPasswordActivity.onCreateLambda10(this.activity, view, hasFocus);
                return;
        }
    }

    public CreateNewPasswordFocusListener(CreateNewPasswordActivity createNewPasswordActivity, int selector) {
        this.selector = selector;
        this.activity = createNewPasswordActivity;
    }
}
