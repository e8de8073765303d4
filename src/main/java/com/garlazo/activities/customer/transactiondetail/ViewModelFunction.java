/*
 * Kotlin one-argument function that passes transaction data to one of four static
 * CustomerTransactionDetailViewModel callbacks, picked by branch, and returns the callback's
 * result. Branches 0 and 2 expect one TransactionEntity; branch 1 and any other value expect a
 * list of them. Each instance must therefore be paired with a source of the matching type.
 */
package com.garlazo.activities.customer.transactiondetail;

import com.garlazo.database.entity.TransactionEntity;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ViewModelFunction implements Function1 {
    public final int branch;
    public final CustomerTransactionDetailViewModel model;

    public ViewModelFunction(CustomerTransactionDetailViewModel customerTransactionDetailViewModel, int i) {
        this.branch = i;
        this.model = customerTransactionDetailViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.branch) {
            case 0:
                TransactionEntity transactionEntity = (TransactionEntity) obj;
                return CustomerTransactionDetailViewModel.onSelectedTransactionChanged(this.model, transactionEntity);
            case 1:
                // The cast to List is unchecked, so the element type is only enforced when the
                // callback reads the elements.
                List<? extends TransactionEntity> list = (List) obj;
                return CustomerTransactionDetailViewModel.onSelectedTransactionListChanged(this.model, list);
            case 2:
                return CustomerTransactionDetailViewModel.onTransactionDataChanged(this.model, (TransactionEntity) obj);
            default:
                List<? extends TransactionEntity> list2 = (List) obj;
                return CustomerTransactionDetailViewModel.onTransactionListDataChanged(this.model, list2);
        }
    }
}
