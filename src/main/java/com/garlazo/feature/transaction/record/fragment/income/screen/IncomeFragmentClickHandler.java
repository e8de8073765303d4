/*
 * Dispatches clicks on the fragment's image and product controls using a numeric kind fixed at
 * construction. Only the fragment and the clicked view are passed on; the listener carries no
 * other data.
 */
package com.garlazo.feature.transaction.record.fragment.income.screen;

import android.view.View;

public final class IncomeFragmentClickHandler implements View.OnClickListener {
    public final int kind;
    public final TransactionRecordIncomeFragment routingContext;

    public IncomeFragmentClickHandler(TransactionRecordIncomeFragment fragment, int i) {
        this.kind = i;
        this.routingContext = fragment;
    }
    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // 0 opens the image selector, 1 removes the image, 2 toggles the selected-products view,
        // and any other value adds a product. So kind 3, and any kind above 2, reaches
        // onAddProductClicked.
        switch(kind){
            case 0: {
                TransactionRecordIncomeFragment.showImageSelector(routingContext, it);
                break;
            }
            case 1: {
                TransactionRecordIncomeFragment.onImageRemoveClicked(routingContext, it);
                break;
            }
            case 2: {
                TransactionRecordIncomeFragment.onSelectedProductsToggleClicked(routingContext, it);
                break;
            }
            default: {
                TransactionRecordIncomeFragment.onAddProductClicked(routingContext, it);
                break;
            }
       }
    }

}
