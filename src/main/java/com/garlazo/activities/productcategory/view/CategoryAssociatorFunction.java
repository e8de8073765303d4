/*
 * Adapts CategoryAssociatorActivity's loading and search callbacks to a Kotlin one-argument
 * function. The selector decides which callback receives the untyped argument and which type it is
 * cast to.
 */
package com.garlazo.activities.productcategory.view;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CategoryAssociatorFunction implements Function1 {

    public final CategoryAssociatorActivity activity;

    public final int selector;

    public CategoryAssociatorFunction(CategoryAssociatorActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Selectors 0 to 2 cast the argument to List and deliver categories, products or selected
        // ids. Any other selector casts to String for the search query, so a mismatched argument
        // throws ClassCastException.
        switch (this.selector) {
            case 0:
                return CategoryAssociatorActivity.onCategoriesLoaded(this.activity, (List) obj);
            case 1:
                return CategoryAssociatorActivity.onProductsLoaded(this.activity, (List) obj);
            case 2:
                return CategoryAssociatorActivity.onSelectedIdsLoaded(this.activity, (List) obj);
            default:
                return CategoryAssociatorActivity.onSearchQueryChanged(this.activity, (String) obj);
        }
    }
}
