/*
 * Supplies lazily computed values for ProductCategoryActivity through a Kotlin no-argument
 * function, with the selector picking which one.
 */
package com.garlazo.activities.productcategory.view;

import kotlin.jvm.functions.Function0;

public final class ProductCategorySupplier implements Function0 {

    public final ProductCategoryActivity activity;

    public final int selector;

    public ProductCategorySupplier(ProductCategoryActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Selector 0 reads the entry point. Every other value builds the category adapter
        // delegate.
        switch (this.selector) {
            case 0:
                return ProductCategoryActivity.readEntryPoint$lambda$1(this.activity);
            default:
                return ProductCategoryActivity.categoryAdapter_delegate$lambda$7(this.activity);
        }
    }
}
