/*
 * Routes a click on a view to one of two static handlers on CategoryTransactionsActivity, passing
 * along the activity given at construction and the clicked view.
 */
package com.garlazo.activities.transaction.category;

import android.view.View;

// Click listener shared by two views; listenerType selects the handler
public final class CategoryClickListener implements View.OnClickListener {
    public final int listenerType;
    public final CategoryTransactionsActivity activity;

    public CategoryClickListener(CategoryTransactionsActivity categoryTransactionsActivity, int i) {
        this.listenerType = i;
        this.activity = categoryTransactionsActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.listenerType) {
            case 0:
                CategoryTransactionsActivity.onDeleteTransactionClick(this.activity, view);
                return;
            // Any listenerType other than 0, not only 1, reaches the edit handler.
            default:
                CategoryTransactionsActivity.onEditTransactionClick(this.activity, view);
                return;
        }
    }
}
