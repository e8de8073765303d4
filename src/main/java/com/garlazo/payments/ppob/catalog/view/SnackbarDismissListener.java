/*
 * Snackbar action listener that dismisses the held snackbar when clicked. Both variant branches
 * dismiss it the same way; they differ only in which activity's DEFAULT_FLAG constant they read.
 */
package com.garlazo.payments.ppob.catalog.view;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

public final class SnackbarDismissListener implements View.OnClickListener {
    public final int variant;
    public final Snackbar snackbar;

    public SnackbarDismissListener(Snackbar snackbar, int variant) {
        this.variant = variant;
        this.snackbar = snackbar;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Held as BaseTransientBottomBar, the superclass that declares dismiss.
        BaseTransientBottomBar snackbar = this.snackbar;
        switch (this.variant) {
            case 0:
                int catalogFlag = CatalogActivity.DEFAULT_FLAG;
                snackbar.dismiss();
                return;
            default:
                int promotionFlag = PromotionActivity.DEFAULT_FLAG;
                snackbar.dismiss();
                return;
        }
    }
}
