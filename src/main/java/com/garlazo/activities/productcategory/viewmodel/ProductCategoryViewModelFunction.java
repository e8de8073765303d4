/*
 * Wraps one of two ProductCategoryViewModel static callbacks as a Kotlin Function1, chosen by the
 * selector: 0 maps a query String to its categories, and any other value handles a loaded List.
 */
package com.garlazo.activities.productcategory.viewmodel;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ProductCategoryViewModelFunction implements Function1 {
    public final int selector;
    public final ProductCategoryViewModel viewModel;

    public ProductCategoryViewModelFunction(ProductCategoryViewModel productCategoryViewModel, int selector) {
        this.selector = selector;
        this.viewModel = productCategoryViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument's runtime type must match the branch, or the cast throws.
        switch (this.selector) {
            case 0:
                return ProductCategoryViewModel.getCategoriesForQuery(this.viewModel, (String) obj);
            default:
                return ProductCategoryViewModel.onCategoryListLoaded(this.viewModel, (List) obj);
        }
    }
}
