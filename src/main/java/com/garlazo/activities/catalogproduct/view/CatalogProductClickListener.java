/*
 * Routes a view click to one of two static CatalogProductActivity handlers, passing the stored
 * activity and the clicked view.
 */
package com.garlazo.activities.catalogproduct.view;

import android.view.View;

// Click listener that forwards to the catalog product activity's click handler selected by kind.
public final class CatalogProductClickListener implements View.OnClickListener {
    public final int kind;
    public final CatalogProductActivity activity;

    public CatalogProductClickListener(CatalogProductActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                CatalogProductActivity.onFilterClicked(activity, view);
                break;
            // Every kind other than 0, not only 1, reaches the submit handler.
            default:
                CatalogProductActivity.onSubmitClicked(activity, view);
                break;
        }
    }
}
