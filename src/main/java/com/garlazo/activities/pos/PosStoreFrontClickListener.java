/*
 * Routes a click on the store front screen to one of five static handlers on
 * PosStoreFrontFragment, chosen by the selector given at construction, and passes the clicked view
 * along.
 */
package com.garlazo.activities.pos;

import android.view.View;

public final class PosStoreFrontClickListener implements View.OnClickListener {
    /**
     * 0 is back, 1 proceed to cart, 2 next and 3 add stock. Any other value, for example 9, runs
     * the empty-state add handler.
     */
    public final int selector;
    public final PosStoreFrontFragment fragment;

    public PosStoreFrontClickListener(PosStoreFrontFragment posStoreFrontFragment, int i) {
        this.selector = i;
        this.fragment = posStoreFrontFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (selector) {
            case 0:
                PosStoreFrontFragment.onBackClick(this.fragment, view);
                return;
            case 1:
                PosStoreFrontFragment.onProceedToCartClick(this.fragment, view);
                return;
            case 2:
                PosStoreFrontFragment.onNextButtonClick(this.fragment, view);
                return;
            case 3:
                PosStoreFrontFragment.onAddStockClick(this.fragment, view);
                return;
            default:
                PosStoreFrontFragment.onEmptyStateAddClick(this.fragment, view);
                return;
        }
    }
}
