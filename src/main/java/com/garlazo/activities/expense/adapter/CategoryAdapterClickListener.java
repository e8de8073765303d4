/*
 * Connects a click on a category row to one of three static handlers on
 * CategoryAdapter.CategoryViewHolder, passing the adapter and the Category captured when the
 * listener was built. Codes 0 and 1 each have their own handler, and any other value goes to
 * bindLambda2.
 */
package com.garlazo.activities.expense.adapter;

import android.view.View;

import com.garlazo.activities.expense.data.Category;

public final class CategoryAdapterClickListener implements View.OnClickListener {
    public final int action;
    public final CategoryAdapter adapter;
    /**
     * Fixed per listener, so a listener built for one row keeps passing that row's category.
     */
    public final Category category;

    public CategoryAdapterClickListener(CategoryAdapter categoryAdapter, Category category, int i) {
        this.action = i;
        this.adapter = categoryAdapter;
        this.category = category;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CategoryAdapter.CategoryViewHolder.bindLambda0(this.adapter, this.category, view);
                return;
            case 1:
                CategoryAdapter.CategoryViewHolder.bindLambda1(this.adapter, this.category, view);
                return;
            default:
                CategoryAdapter.CategoryViewHolder.bindLambda2(this.adapter, this.category, view);
                return;
        }
    }
}
