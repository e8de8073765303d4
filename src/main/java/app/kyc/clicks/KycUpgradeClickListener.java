/*
 * Routes a click on the KYC upgrade screen to one of three activity methods, chosen by kind: 0
 * goes back and 1 runs the main action.
 */
package app.kyc.clicks;

import android.view.View;

import com.garlazo.activities.kycupgrade.KycUpgradeActivity;

public final class KycUpgradeClickListener implements View.OnClickListener {
    public final int kind;
    public final KycUpgradeActivity activity;

    public KycUpgradeClickListener(KycUpgradeActivity kycUpgradeActivity, int kind) {
        this.kind = kind;
        this.activity = kycUpgradeActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.onBackPressed();
                return;
            case 1:
                this.activity.onActionClick();
                return;
            // Any kind other than 0 or 1, including negatives, opens the account-levels view.
            default:
                this.activity.onLearnAccountLevelsClick();
                return;
        }
    }
}
