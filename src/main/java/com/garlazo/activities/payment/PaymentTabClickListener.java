/*
 * Adapts seven fragment click handlers to a single View.OnClickListener class. Each instance holds
 * the fragment and an index fixed at construction, and every click passes that fragment and the
 * clicked view to the static handler the index selects.
 */
package com.garlazo.activities.payment;

import android.view.View;

public final class PaymentTabClickListener implements View.OnClickListener {
    /**
     * Final with no setter, so one listener instance always calls the same handler for its whole
     * life.
     */
    public final int which;
    public final PaymentTabFragment fragment;

    public PaymentTabClickListener(PaymentTabFragment paymentTabFragment, int which) {
        this.which = which;
        this.fragment = paymentTabFragment;
    }

    // Forwards the click to one of the fragment's handlers, chosen by the index given at construction.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Indexes 0 to 5 map to the first through sixth handlers; any other value, such as 6 or
        // -1, reaches the seventh.
        switch (this.which) {
            case 0:
                PaymentTabFragment.onFirstViewClick(this.fragment, view);
                return;
            case 1:
                PaymentTabFragment.onSecondViewClick(this.fragment, view);
                return;
            case 2:
                PaymentTabFragment.onThirdViewClick(this.fragment, view);
                return;
            case 3:
                PaymentTabFragment.onFourthViewClick(this.fragment, view);
                return;
            case 4:
                PaymentTabFragment.onFifthViewClick(this.fragment, view);
                return;
            case 5:
                PaymentTabFragment.onSixthViewClick(this.fragment, view);
                return;
            default:
                PaymentTabFragment.onSeventhViewClick(this.fragment, view);
                return;
        }
    }
}
