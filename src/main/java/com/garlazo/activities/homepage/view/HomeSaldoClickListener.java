/*
 * Routes clicks on the saldo card to static HomeSaldoFragment handlers, passing the held fragment
 * and the clicked view. Kind 0 goes to the top-up handler, 1 to info, 2 to history, and any other
 * kind to the amount handler.
 */
package com.garlazo.activities.homepage.view;

import android.view.View;

public final class HomeSaldoClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeSaldoFragment fragment;

    public HomeSaldoClickListener(HomeSaldoFragment homeSaldoFragment, int kind) {
        this.kind = kind;
        this.fragment = homeSaldoFragment;
    }

    @Override
    public final void onClick(View view) {
        // There is no range check, so kind 3 and kind 42 both reach onAmountClicked.
        switch (this.kind) {
            case 0:
                HomeSaldoFragment.onTopupClicked(this.fragment, view);
                return;
            case 1:
                HomeSaldoFragment.onInfoClicked(this.fragment, view);
                return;
            case 2:
                HomeSaldoFragment.onHistoryClicked(this.fragment, view);
                return;
            default:
                HomeSaldoFragment.onAmountClicked(this.fragment, view);
                return;
        }
    }
}
