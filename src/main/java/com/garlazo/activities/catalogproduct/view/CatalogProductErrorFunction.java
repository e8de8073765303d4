/*
 * Adapts static CatalogProductActivity handlers to a Kotlin one-argument function, so one class
 * can serve as several callbacks chosen by kind. The argument is cast to the type the chosen
 * handler expects. Kinds 0, 1, 3, 4, 7 and the default take an ErrorScreen builder, kind 2 a
 * String, kind 5 a HashMap, kind 6 a sub-category and kind 8 PagingData.
 */
package com.garlazo.activities.catalogproduct.view;

// One-argument callback that forwards to the catalog product activity's handler selected by kind.
public final class CatalogProductErrorFunction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final CatalogProductActivity activity;

    public CatalogProductErrorFunction(CatalogProductActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object builder) {
        switch (kind) {
            case 0:
                return CatalogProductActivity.setupEmptyScreen(activity, (com.garlazo.activities.addcustomer.ErrorScreen.Builder) builder);
            case 1:
                return CatalogProductActivity.getEmptyMessage(activity, (com.garlazo.activities.addcustomer.ErrorScreen.Builder) builder);
            case 2:
                return CatalogProductActivity.onQueryChanged(activity, (java.lang.String) builder);
            case 3:
                return CatalogProductActivity.createErrorRetryAction(activity, (com.garlazo.activities.addcustomer.ErrorScreen.Builder) builder);
            case 4:
                return CatalogProductActivity.setupNoInternetScreen(activity, (com.garlazo.activities.addcustomer.ErrorScreen.Builder) builder);
            case 5:
                return CatalogProductActivity.onSelectedProductsChanged(activity, (java.util.HashMap) builder);
            case 6:
                return CatalogProductActivity.onSubCategorySelected(activity, (com.garlazo.activities.catalogproduct.data.model.CatalogSubCategory) builder);
            case 7:
                return CatalogProductActivity.getErrorTitle(activity, (com.garlazo.activities.addcustomer.ErrorScreen.Builder) builder);
            case 8:
                return CatalogProductActivity.submitPagingData(activity, (androidx.paging.PagingData) builder);
            // Reached by kind 9 and by any value outside 0 to 8.
            default:
                return CatalogProductActivity.getNoInternetTitle(activity, (com.garlazo.activities.addcustomer.ErrorScreen.Builder) builder);
        }
    }
}
