/*
 * Adapts ProductCategoryActivity's observer and event callbacks to a Kotlin one-argument function.
 * The selector picks both the callback and the cast applied to the untyped argument.
 */
package com.garlazo.activities.productcategory.view;

import com.garlazo.activities.productcategory.adapter.ProductCategoryAdapter;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ProductCategoryFunction implements Function1 {

    public final ProductCategoryActivity activity;

    public final int selector;

    public ProductCategoryFunction(ProductCategoryActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Casts by selector: 0 and the default expect String, 1 a List, 2 an Integer and 3 an
        // adapter Action. A mismatch throws ClassCastException when the function runs.
        switch (this.selector) {
            case 0:
                return ProductCategoryActivity.observeViewModels$lambda$2(this.activity, (String) obj);
            case 1:
                return ProductCategoryActivity.observeViewModels$lambda$5(this.activity, (List) obj);
            case 2:
                return ProductCategoryActivity.observeViewModels$lambda$10(this.activity, (Integer) obj);
            case 3:
                return ProductCategoryActivity.handleCategoryAction(this.activity, (ProductCategoryAdapter.Action) obj);
            default:
                return ProductCategoryActivity.handleStringEvent(this.activity, (String) obj);
        }
    }
}
