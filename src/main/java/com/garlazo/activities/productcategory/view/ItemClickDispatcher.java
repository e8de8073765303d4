/*
 * Dispatches list item clicks to either NewProductCategoryDialog or ProductCategoryFilterView,
 * which share this class by storing their host as a KeyEvent.Callback plus a selector.
 */
package com.garlazo.activities.productcategory.view;

import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

public final class ItemClickDispatcher implements AdapterView.OnItemClickListener {

    public final KeyEvent.Callback callback;

    public final int selector;

    public ItemClickDispatcher(KeyEvent.Callback callback, int selector) {
        this.selector = selector;
        this.callback = callback;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // The callback is cast according to the selector. Selector 0 needs a
        // NewProductCategoryDialog and any other value needs a ProductCategoryFilterView, or the
        // click throws ClassCastException.
        switch (this.selector) {
            case 0:
                NewProductCategoryDialog.configureAutoComplete$lambda$1((NewProductCategoryDialog) this.callback, adapterView, view, i, j);
                return;
            default:
                ProductCategoryFilterView.addSearchListener$lambda$0((ProductCategoryFilterView) this.callback, adapterView, view, i, j);
                return;
        }
    }
}
