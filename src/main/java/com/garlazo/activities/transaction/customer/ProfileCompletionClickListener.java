package com.garlazo.activities.transaction.customer;

import android.view.View;

/**
 * One click listener serving two ProfileCompletionDialog actions, chosen by caseId. 0 sends the
 * tapped view to onCustomerTypeClick, and any other id sends it to onSkipClick.
 */
public final class ProfileCompletionClickListener implements View.OnClickListener {
    public final int caseId;
    public final ProfileCompletionDialog dialog;

    public ProfileCompletionClickListener(ProfileCompletionDialog dialog, int caseId) {
        this.caseId = caseId;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                ProfileCompletionDialog.onCustomerTypeClick(this.dialog, view);
                return;
            default:
                ProfileCompletionDialog.onSkipClick(this.dialog, view);
                return;
        }
    }
}
