/*
 * Click listener for one product row. It forwards the click, the bound product and a
 * caller-supplied callback to a static handler on InventoryProductAdapter.ProductViewHolder, and
 * each instance serves one of three actions selected by kind.
 */
package com.garlazo.inventory.ui;

import android.view.View;

import com.garlazo.database.entity.ProductEntity;

import kotlin.jvm.functions.Function1;

public final class ProductClickListener implements View.OnClickListener {
    public final int kind;
    public final Function1 callback;
    public final ProductEntity product;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 is the item click, kind 1 the edit click and any other value the price click; the
        // clicked view is passed through unchanged.
        switch (this.kind) {
            case 0:
                InventoryProductAdapter.ProductViewHolder.onItemClicked(this.callback, this.product, view);
                return;
            case 1:
                InventoryProductAdapter.ProductViewHolder.onEditClicked(this.callback, this.product, view);
                return;
            default:
                InventoryProductAdapter.ProductViewHolder.onPriceClicked(this.callback, this.product, view);
                return;
        }
    }

    public ProductClickListener(Function1 function1, ProductEntity productEntity, int i) {
        this.kind = i;
        this.callback = function1;
        this.product = productEntity;
    }
}
