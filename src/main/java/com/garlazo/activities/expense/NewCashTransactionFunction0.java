/*
 * Wraps one of six static NewCashTransactionActivity actions in a no-argument Kotlin Function0
 * chosen by kind, and returns that action's result.
 */
package com.garlazo.activities.expense;

// Function for the new cash transaction screen; kind selects the action.
public final class NewCashTransactionFunction0 implements kotlin.jvm.functions.Function0 {
    public final NewCashTransactionActivity activity;
    public final int kind;

    public NewCashTransactionFunction0(NewCashTransactionActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final java.lang.Object invoke() {
        // Kinds 0 to 4 map to gallery, save, back, reading the intro extra, and confirmed exit.
        // Any other kind selects the camera option.
        switch (kind) {
            case 0:
                return NewCashTransactionActivity.onGalleryOptionSelected(activity);
            case 1:
                return NewCashTransactionActivity.onSaveClicked(activity);
            case 2:
                return NewCashTransactionActivity.onBackClicked(activity);
            case 3:
                return NewCashTransactionActivity.readShowIntroExtra(activity);
            case 4:
                return NewCashTransactionActivity.onExitConfirmed(activity);
            default:
                return NewCashTransactionActivity.onCameraOptionSelected(activity);
        }
    }
}
