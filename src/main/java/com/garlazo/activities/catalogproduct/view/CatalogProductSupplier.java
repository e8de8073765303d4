/*
 * Adapts three static CatalogProductActivity handlers to a Kotlin no-argument function, passing
 * the stored activity and returning the handler's result.
 */
package com.garlazo.activities.catalogproduct.view;

// No-argument callback that forwards to the catalog product activity's handler selected by kind.
public final class CatalogProductSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final CatalogProductActivity activity;

    public CatalogProductSupplier(CatalogProductActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1:
                return CatalogProductActivity.retryIfConnected(activity);
            case 0:
                return CatalogProductActivity.readCategoryName(activity);
            // Catches kind 2 and every value other than 0 and 1; listing case 1 before case 0 does
            // not change which handler runs.
            default:
                return CatalogProductActivity.retryDataSource(activity);
        }
    }
}
