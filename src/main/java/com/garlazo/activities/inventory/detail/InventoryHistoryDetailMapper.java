/*
 * Kotlin one-argument function that feeds data changes into InventoryHistoryDetailViewModel and
 * returns whatever the chosen view-model method returns, so it can serve as a mapping callback.
 */
package com.garlazo.activities.inventory.detail;

import com.garlazo.database.entity.ProductEntity;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class InventoryHistoryDetailMapper implements Function1 {

    public final int type;
    public final InventoryHistoryDetailViewModel viewModel;

    public InventoryHistoryDetailMapper(InventoryHistoryDetailViewModel inventoryHistoryDetailViewModel, int type) {
        this.type = type;
        this.viewModel = inventoryHistoryDetailViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Code 0 takes a List and any other code takes a ProductEntity. A value of the wrong type
        // throws ClassCastException at the cast.
        switch (this.type) {
            case 0:
                return InventoryHistoryDetailViewModel.onInventoryHistoryChanged(this.viewModel, (List) obj);
            default:
                return InventoryHistoryDetailViewModel.onProductEntityChanged(this.viewModel, (ProductEntity) obj);
        }
    }
}
