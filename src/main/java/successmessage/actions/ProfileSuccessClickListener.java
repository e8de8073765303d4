/*
 * Routes clicks on the profile success screen to one of three static handlers on its activity. The
 * variant fixed at construction picks the handler, so one class serves several buttons.
 */
package successmessage.actions;

import android.view.View;

import com.garlazo.activities.successmessage.ProfileSuccessMessageActivity;

public final class ProfileSuccessClickListener implements View.OnClickListener {
    // Selects which click action this instance performs
    public final int variant;
    public final ProfileSuccessMessageActivity activity;

    public ProfileSuccessClickListener(ProfileSuccessMessageActivity profileSuccessMessageActivity, int variant) {
        this.variant = variant;
        this.activity = profileSuccessMessageActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Variant 0 goes back and variant 1 adds a customer. Any other value, not only 2, opens a
        // cash transaction, so an unexpected variant lands there.
        switch (this.variant) {
            case 0:
                ProfileSuccessMessageActivity.onBackClicked(this.activity, view);
                return;
            case 1:
                ProfileSuccessMessageActivity.onAddCustomerClicked(this.activity, view);
                return;
            default:
                ProfileSuccessMessageActivity.onCashTransactionClicked(this.activity, view);
                return;
        }
    }
}
