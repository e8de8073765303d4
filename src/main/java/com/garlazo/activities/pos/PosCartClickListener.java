/*
 * Sends a click on the cart screen to one of three static handlers on PosCartFragment, chosen by
 * the selector given at construction.
 */
package com.garlazo.activities.pos;

import android.view.View;

public final class PosCartClickListener implements View.OnClickListener {
    /**
     * 0 runs checkout, 1 empties the cart and any other value runs back.
     */
    public final int selector;
    public final PosCartFragment fragment;

    public PosCartClickListener(PosCartFragment posCartFragment, int i) {
        this.selector = i;
        this.fragment = posCartFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (selector) {
            case 0:
                PosCartFragment.onCheckoutClick(this.fragment, view);
                return;
            case 1:
                PosCartFragment.onEmptyCartClick(this.fragment, view);
                return;
            default:
                PosCartFragment.onBackClick(this.fragment, view);
                return;
        }
    }
}
