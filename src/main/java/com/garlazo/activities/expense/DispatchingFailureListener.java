/*
 * Passes a failed task's exception to one of two static handlers chosen by kind. No other state is
 * captured, so the handler gets only the exception.
 */
package com.garlazo.activities.expense;

import com.garlazo.activities.onboarding.form.DetailedBusinessFormViewModel;

// Failure listener that forwards the exception to the handler selected by kind.
public final class DispatchingFailureListener implements com.google.android.gms.tasks.OnFailureListener {
    public final int kind;

    public DispatchingFailureListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onFailure(java.lang.Exception exc) {
        switch (kind) {
            case 0:
                CashTransactionViewModel.onDeleteFailure(exc);
                return;
            // Every kind except 0 goes to the onboarding form's upload failure handler.
            default:
                DetailedBusinessFormViewModel.onUploadFailure(exc);
                return;
        }
    }
}
