/*
 * Supplies lazily built adapters for CategoryAssociatorActivity through a Kotlin no-argument
 * function, with the selector choosing which delegate runs.
 */
package com.garlazo.activities.productcategory.view;

import kotlin.jvm.functions.Function0;

public final class CategoryAssociatorSupplier implements Function0 {

    public final CategoryAssociatorActivity activity;

    public final int selector;

    public CategoryAssociatorSupplier(CategoryAssociatorActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Selector 0 returns the category adapter delegate. Every other value returns the product
        // adapter delegate.
        switch (this.selector) {
            case 0:
                return CategoryAssociatorActivity.categoryAdapter_delegate$lambda$1(this.activity);
            default:
                return CategoryAssociatorActivity.productAdapter_delegate$lambda$2(this.activity);
        }
    }
}
