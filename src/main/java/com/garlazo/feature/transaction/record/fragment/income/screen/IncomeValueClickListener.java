/*
 * Routes clicks whose captured value varies in type to the fragment. The value is stored as Object
 * and cast in onClick according to kind, so whoever builds the listener must pair each kind with
 * the matching type.
 */
package com.garlazo.feature.transaction.record.fragment.income.screen;

import android.view.View;

import com.garlazo.data.transaction.api.model.TransactionCategory;

import java.util.Calendar;
import java.util.List;

public final class IncomeValueClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Must be a Calendar for kind 0, a List for kind 1, a TransactionRecordIncomeState for kind 2,
     * and a TransactionCategory for any other kind.
     */
    public final Object value;
    public final TransactionRecordIncomeFragment routingContext;

    public IncomeValueClickListener(TransactionRecordIncomeFragment routingContext, Object value, int kind) {
        this.kind = kind;
        this.routingContext = routingContext;
        this.value = value;
    }
    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // A value of the wrong type for its kind throws ClassCastException at click time, not at
        // construction. A null value passes every cast and reaches the handler as null.
        switch(kind){
            case 0: {
                Calendar calendar = (Calendar) value; // casted from object
                TransactionRecordIncomeFragment.openDatePicker(routingContext, calendar, it);
                break;
            }
            case 1: {
               // This is a raw List, so element types are not checked here.
               List selectedProducts = (List) value;
               
                TransactionRecordIncomeFragment.onSelectedProductsClicked(routingContext, selectedProducts, it);
                break;
            }
            case 2: {
                TransactionRecordIncomeState transactionRecordState = (TransactionRecordIncomeState) value;
                // This is the state captured when the listener was created, not one read again at
                // the time of the click.
                TransactionRecordIncomeFragment.onSaveClicked(routingContext, transactionRecordState, it);
                break;
            }
            default: {
                TransactionCategory category = (TransactionCategory) value;
                TransactionRecordIncomeFragment.onCategoryItemClicked(routingContext, category, it);
                break;
            }
       }
    }

}
