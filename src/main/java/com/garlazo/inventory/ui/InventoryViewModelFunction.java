/*
 * Routes a Function1 invocation to one of five static InventoryViewModel operations, chosen by the
 * kind fixed at construction, and always passes the bound view model first. Kinds 0 and 1 take a
 * List, kind 2 a String, and kind 3 or any other value a CategoryWithProducts, so each caller must
 * pair a kind with the matching argument type.
 */
package com.garlazo.inventory.ui;

import com.garlazo.activities.productcategory.data.model.CategoryWithProducts;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class InventoryViewModelFunction implements Function1 {
    public final int kind;
    public final InventoryViewModel viewModel;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object productListUpdate;
        Object runningOutProductListUpdate;
        Object categorizedProductSource;
        Object productListSource;
        Object runningOutProductListSource;
        // For example, kind 2 casts its argument to String and calls categorizedProductSource, so
        // handing it a List throws ClassCastException at the cast; values above 3 or below 0 all
        // fall through to runningOutProductListSource.
        switch (this.kind) {
            case 0:
                productListUpdate = InventoryViewModel.productListUpdate(this.viewModel, (List) obj);
                return productListUpdate;
            case 1:
                runningOutProductListUpdate = InventoryViewModel.runningOutProductListUpdate(this.viewModel, (List) obj);
                return runningOutProductListUpdate;
            case 2:
                categorizedProductSource = InventoryViewModel.categorizedProductSource(this.viewModel, (String) obj);
                return categorizedProductSource;
            case 3:
                productListSource = InventoryViewModel.productListSource(this.viewModel, (CategoryWithProducts) obj);
                return productListSource;
            default:
                runningOutProductListSource = InventoryViewModel.runningOutProductListSource(this.viewModel, (CategoryWithProducts) obj);
                return runningOutProductListSource;
        }
    }

    public InventoryViewModelFunction(InventoryViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }
}
