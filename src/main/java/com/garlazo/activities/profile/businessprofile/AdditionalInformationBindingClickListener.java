/*
 * Routes clicks to seven handlers. Six are on AdditionalInformationFragment and receive the
 * fragment, its LayoutAdditionalInformationBinding and the view; the seventh is the share-card
 * handler on BusinessProfileSuccessScreenFragment. The two stored objects are untyped and cast per
 * kind. With the general constructor, callers must therefore supply them in the order that kind
 * reads.
 */
package com.garlazo.activities.profile.businessprofile;

import android.view.View;

import com.garlazo.databinding.BusinessProfileSuccessScreenBinding;
import com.garlazo.databinding.LayoutAdditionalInformationBinding;

public final class AdditionalInformationBindingClickListener implements View.OnClickListener {
    // Selects which handler onClick() forwards to.
    public final int kind;
    public final Object first;
    public final Object second;

    public AdditionalInformationBindingClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 to 5 cast first to the fragment and second to the binding. Any other value goes
        // to the success-screen share handler, where the roles swap.
        switch (this.kind) {
            case 0:
                AdditionalInformationFragment.onSelfProductionSelected((AdditionalInformationFragment) this.first, (LayoutAdditionalInformationBinding) this.second, view);
                return;
            case 1:
                AdditionalInformationFragment.onBuyResellSelected((AdditionalInformationFragment) this.first, (LayoutAdditionalInformationBinding) this.second, view);
                return;
            case 2:
                AdditionalInformationFragment.onSellFromManufacturesSelected((AdditionalInformationFragment) this.first, (LayoutAdditionalInformationBinding) this.second, view);
                return;
            case 3:
                AdditionalInformationFragment.onOtherSellerSelected((AdditionalInformationFragment) this.first, (LayoutAdditionalInformationBinding) this.second, view);
                return;
            case 4:
                AdditionalInformationFragment.onDirectBuyersSelected((AdditionalInformationFragment) this.first, (LayoutAdditionalInformationBinding) this.second, view);
                return;
            case 5:
                AdditionalInformationFragment.onSaveClicked((AdditionalInformationFragment) this.first, (LayoutAdditionalInformationBinding) this.second, view);
                return;
            default:
                // Here first must be the BusinessProfileSuccessScreenBinding and second the
                // success-screen fragment, which is the reverse of the cases above.
                BusinessProfileSuccessScreenFragment.onShareCardClick((BusinessProfileSuccessScreenBinding) this.first, (BusinessProfileSuccessScreenFragment) this.second, view);
                return;
        }
    }

    /**
     * Fixes kind 5, the save handler. The binding parameter comes first but is stored in second
     * and the fragment in first, matching the casts in case 5.
     */
    public AdditionalInformationBindingClickListener(LayoutAdditionalInformationBinding layoutAdditionalInformationBinding, AdditionalInformationFragment additionalInformationFragment) {
        this.kind = 5;
        this.second = layoutAdditionalInformationBinding;
        this.first = additionalInformationFragment;
    }
}
