/*
 * Routes a click on the payment screen to PosPaymentFragment, passing the clicked view. Selector 0
 * runs the exact-amount handler and any other value runs the back handler.
 */
package com.garlazo.activities.pos;

import android.view.View;

public final class PosPaymentClickListener implements View.OnClickListener {
    public final int selector;
    public final PosPaymentFragment fragment;

    public PosPaymentClickListener(PosPaymentFragment posPaymentFragment, int i) {
        this.selector = i;
        this.fragment = posPaymentFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (selector) {
            case 0:
                PosPaymentFragment.onExactAmountClick(this.fragment, view);
                return;
            default:
                PosPaymentFragment.onBackClick(this.fragment, view);
                return;
        }
    }
}
