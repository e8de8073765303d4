/*
 * Routes a click to one of three static ProductListActivity handlers chosen by kind. Each handler
 * receives the activity, the screen's view binding and the clicked view: add stock, save product,
 * or finalize choice.
 */
package com.garlazo.activities.expense;

// Click listener for the product list screen; kind selects the handler.
public final class ProductListClickListener implements android.view.View.OnClickListener {
    public final ProductListActivity activity;
    public final int kind;
    public final com.garlazo.databinding.ActivityProductListBinding binding;

    public ProductListClickListener(ProductListActivity activity, com.garlazo.databinding.ActivityProductListBinding binding, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (kind) {
            case 0:
                ProductListActivity.onAddStockClick(activity, binding, view);
                return;
            case 1:
                {
                    com.garlazo.databinding.ActivityProductListBinding binding = this.binding;
                    ProductListActivity.onSaveProductClick(activity, binding, view);
                    return;
                }
            default:
                // Any kind above 1 finalizes the product choice.
                ProductListActivity.finalizeProductChoice(activity, binding, view);
                return;
        }
    }

    /**
     * Convenience constructor fixed to kind 1, the save handler. It takes the binding before the
     * activity, unlike the other constructor.
     */
    public ProductListClickListener(com.garlazo.databinding.ActivityProductListBinding binding, ProductListActivity activity) {
        this.kind = 1;
        this.binding = binding;
        this.activity = activity;
    }
}
