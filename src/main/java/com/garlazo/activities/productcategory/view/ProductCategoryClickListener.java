/*
 * Routes clicks from ProductCategoryActivity to one of two static handlers, picked by the selector
 * fixed when the listener is created.
 */
package com.garlazo.activities.productcategory.view;

import android.view.View;

public final class ProductCategoryClickListener implements View.OnClickListener {

    public final ProductCategoryActivity activity;

    public final int selector;

    public ProductCategoryClickListener(ProductCategoryActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Selector 0 runs the initListeners handler. Any other value runs the initViews handler.
        switch (this.selector) {
            case 0:
                ProductCategoryActivity.initListeners$lambda$0(this.activity, view);
                return;
            default:
                ProductCategoryActivity.initViews$lambda$1(this.activity, view);
                return;
        }
    }
}
