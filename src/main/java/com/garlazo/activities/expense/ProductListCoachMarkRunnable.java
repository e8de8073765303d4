/*
 * Runs one of three static coach mark routines on a ProductListActivity, chosen by kind, so each
 * routine can be posted to run later.
 */
package com.garlazo.activities.expense;

// Runnable that shows the coach mark selected by kind.
public final class ProductListCoachMarkRunnable implements java.lang.Runnable {
    public final ProductListActivity activity;
    public final int kind;

    public ProductListCoachMarkRunnable(ProductListActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ProductListActivity$showProductCoachMark$1.showCoachMarkOnFirstProduct(activity);
                return;
            case 1:
                ProductListActivity$showZeroSellingPriceCoachMark$1.showZeroSellingPriceCoachMarkOnFirstItem(activity);
                return;
            // Any kind above 1 shows the zero selling price coach mark only through the routine
            // that checks whether it is still unset.
            default:
                ProductListActivity$showZeroSellingPriceCoachMark$1.showZeroSellingPriceCoachMarkIfUnset(activity);
                return;
        }
    }
}
