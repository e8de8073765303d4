/*
 * Routes clicks inside ProductCategoryFilterView to one of three static search-listener handlers.
 * The selector is chosen at construction.
 */
package com.garlazo.activities.productcategory.view;

import android.view.View;

public final class ProductCategoryFilterClickListener implements View.OnClickListener {

    public final ProductCategoryFilterView view;

    public final int selector;

    public ProductCategoryFilterClickListener(ProductCategoryFilterView view, int selector) {
        this.selector = selector;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        // this.view is the filter view held by the listener, while view is the clicked widget.
        // Selectors 0 and 1 have their own handlers, and any other value runs handler 3.
        switch (this.selector) {
            case 0:
                ProductCategoryFilterView.addSearchListener$lambda$1(this.view, view);
                return;
            case 1:
                ProductCategoryFilterView.addSearchListener$lambda$2(this.view, view);
                return;
            default:
                ProductCategoryFilterView.addSearchListener$lambda$3(this.view, view);
                return;
        }
    }
}
