/*
 * Forwards window-inset callbacks to EditStockActivity, with an integer code given at construction
 * choosing the handler. Whatever insets that handler returns are passed straight back to the inset
 * dispatch.
 */
package com.garlazo.activities.inventory.detail;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class EditStockActivityInsetsListener implements OnApplyWindowInsetsListener {

    public final int type;
    public final EditStockActivity activity;

    public EditStockActivityInsetsListener(EditStockActivity editStockActivity, int type) {
        this.type = type;
        this.activity = editStockActivity;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Code 0 applies top insets together with a background. Every other code applies the
        // insets as a bottom margin.
        switch (this.type) {
            case 0:
                return EditStockActivity.applyTopInsetsAndBackground(this.activity, view, windowInsetsCompat);
            default:
                return EditStockActivity.applyBottomMarginInsets(this.activity, view, windowInsetsCompat);
        }
    }
}
