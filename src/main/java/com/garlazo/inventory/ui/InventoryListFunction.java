/*
 * Wraps one of two InventoryViewModel list filters as a Kotlin Function1. The view model and a
 * list are bound at construction, so invoke needs only the incoming list, and the kind fixed at
 * construction picks which filter runs.
 */
package com.garlazo.inventory.ui;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class InventoryListFunction implements Function1 {
    public final int kind;
    public final InventoryViewModel viewModel;
    public final ArrayList list;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object productListFilter;
        Object runningOutProductListFilter;
        // Kind 0 runs productListFilter, and every other value, negative ones included, runs
        // runningOutProductListFilter; the argument is cast to List, so any other input fails with
        // ClassCastException.
        switch (this.kind) {
            case 0:
                productListFilter = InventoryViewModel.productListFilter(this.viewModel, this.list, (List) obj);
                return productListFilter;
            default:
                runningOutProductListFilter = InventoryViewModel.runningOutProductListFilter(this.viewModel, this.list, (List) obj);
                return runningOutProductListFilter;
        }
    }

    public InventoryListFunction(InventoryViewModel viewModel, ArrayList arrayList, int i) {
        this.kind = i;
        this.viewModel = viewModel;
        this.list = arrayList;
    }
}
