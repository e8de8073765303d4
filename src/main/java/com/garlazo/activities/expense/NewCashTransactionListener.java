/*
 * Serves as keyboard submit listener and window insets listener for a NewCashTransactionActivity.
 * Kind matters only for insets, where it picks one of two static handlers.
 */
package com.garlazo.activities.expense;

// Shared listener for the new cash transaction screen; kind selects the insets handler.
public final class NewCashTransactionListener implements androidx.core.view.OnApplyWindowInsetsListener, com.garlazo.dialogs.categoryselector.CategorySelectorDialog.OnCategorySelectedListener, com.garlazo.keyboard.CustomKeyboardView.OnSubmitListener {
    public final NewCashTransactionActivity activity;
    public final int kind;

    public NewCashTransactionListener(NewCashTransactionActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onSubmit() {
        NewCashTransactionActivity.onKeyboardSubmitted(activity);
    }

    @Override
    public androidx.core.view.WindowInsetsCompat onApplyWindowInsets(android.view.View view, androidx.core.view.WindowInsetsCompat windowInsetsCompat) {
        switch (kind) {
            case 0:
                return NewCashTransactionActivity.onWindowInsetsChanged(activity, view, windowInsetsCompat);
            default:
                return NewCashTransactionActivity.onApplyWindowInsets(activity, view, windowInsetsCompat);
        }
    }
}
