/*
 * Routes each click to one of five static handlers on CreateNewPasswordActivity; the selector
 * passed to the constructor decides which one, so one class can back several clickable views.
 */
package com.garlazo.feature.login.createPassword.screen;

import android.view.View;

/** Dispatches click events to the matching handler of {@link CreateNewPasswordActivity}. */
public final class CreateNewPasswordClickListener implements View.OnClickListener {
    public final CreateNewPasswordActivity activity;
    /**
     * Fixed at construction, so a given listener never switches handlers.
     */
    public final int selector;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Handler numbers skip: selectors 0, 1, 2 and 3 map to onCreateLambda3, onCreateLambda4,
        // onCreateLambda5 and onCreateLambda7.
        switch (this.selector) {
            case 0:
                CreateNewPasswordActivity.onCreateLambda3(this.activity, view);
                return;
            case 1:
                CreateNewPasswordActivity.onCreateLambda4(this.activity, view);
                return;
            case 2:
                CreateNewPasswordActivity.onCreateLambda5(this.activity, view);
                return;
            case 3:
                CreateNewPasswordActivity.onCreateLambda7(this.activity, view);
                return;
            // Selectors above 3 or below 0 all reach onCreateLambda9.
            default:
                CreateNewPasswordActivity.onCreateLambda9(this.activity, view);
                return;
        }
    }

    public CreateNewPasswordClickListener(CreateNewPasswordActivity createNewPasswordActivity, int selector) {
        this.selector = selector;
        this.activity = createNewPasswordActivity;
    }
}
