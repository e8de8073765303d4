/*
 * Forwards clicks to one of two static handlers on AdditionalInformationFragment, each given the
 * stored fragment and the clicked view.
 */
package com.garlazo.activities.profile.businessprofile;

import android.view.View;

public final class AdditionalInformationClickListener implements View.OnClickListener {
    // Selects which handler onClick() forwards to.
    public final int kind;
    public final AdditionalInformationFragment fragment;

    public AdditionalInformationClickListener(AdditionalInformationFragment additionalInformationFragment, int i) {
        this.kind = i;
        this.fragment = additionalInformationFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 reaches the transaction-date handler; any nonzero kind, not only 1, reaches the
        // back handler.
        switch (this.kind) {
            case 0:
                AdditionalInformationFragment.onTransactionDateClicked(this.fragment, view);
                return;
            default:
                AdditionalInformationFragment.onBackClicked(this.fragment, view);
                return;
        }
    }
}
