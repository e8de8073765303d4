/*
 * Routes each click to one of five static handlers on ChangePasswordActivity, picking the handler
 * by a selector fixed at construction, so one listener class can back several clickable views.
 */
package com.garlazo.feature.login.createPassword.screen;

import android.view.View;

/** Dispatches click events to the matching handler of {@link ChangePasswordActivity}. */
public final class ChangePasswordClickListener implements View.OnClickListener {
    public final ChangePasswordActivity activity;
    /**
     * Chooses the handler; set once in the constructor and never changed afterwards.
     */
    public final int selector;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The mapping is not in numeric order: selector 2 calls onCreateLambda4 and selector 3
        // calls onCreateLambda3.
        switch (this.selector) {
            case 0:
                ChangePasswordActivity.onCreateLambda1(this.activity, view);
                return;
            case 1:
                ChangePasswordActivity.onCreateLambda2(this.activity, view);
                return;
            case 2:
                ChangePasswordActivity.onCreateLambda4(this.activity, view);
                return;
            case 3:
                ChangePasswordActivity.onCreateLambda3(this.activity, view);
                return;
            // Any selector outside 0 to 3, negatives included, lands here.
            default:
                ChangePasswordActivity.onCreateLambda5(this.activity, view);
                return;
        }
    }

    public ChangePasswordClickListener(ChangePasswordActivity changePasswordActivity, int selector) {
        this.selector = selector;
        this.activity = changePasswordActivity;
    }
}
