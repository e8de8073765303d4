/*
 * Routes a click on a product row to one of three static handlers on
 * TransactionProductInventoryViewHolder. Each handler receives the stored callback, the product
 * and the clicked view, so one listener class serves the add, increment and decrement buttons.
 */
package com.garlazo.feature.transaction.inventory.adapter;

import android.view.View;

import com.garlazo.data.transaction.api.model.TransactionProduct;

import kotlin.jvm.functions.Function2;

public final class ProductActionClickListener implements View.OnClickListener {
    public final Function2 callback;
    public final TransactionProduct product;
    public final int action;

    public ProductActionClickListener(Function2 callback, TransactionProduct product, int action) {
        this.callback = callback;
        this.product = product;
        this.action = action;
    }

    @Override
    public final void onClick(View it) {
        // Action 0 means add and 1 means increment; every other value, not just 2, falls through
        // to decrement.
        switch (action) {
            case 0: {
                TransactionProductInventoryViewHolder.onAddClick(callback, product, it);
                break;
            }
            case 1: {
                TransactionProductInventoryViewHolder.onIncrementClick(callback, product, it);
                break;
            }
            default: {
                TransactionProductInventoryViewHolder.onDecrementClick(callback, product, it);
                break;
            }
        }
    }
}
