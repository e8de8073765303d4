/*
 * Routes LiveData changes to one of three static handlers chosen by kind. Kinds 0 and 1 pass a
 * PagedList to a CashListViewModel, and the default passes a List to a ProductListActivity.
 */
package com.garlazo.activities.expense;

// Observer that forwards each change to the handler selected by kind.
public final class DispatchingObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final java.lang.Object target;

    public DispatchingObserver(java.lang.Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(java.lang.Object obj) {
        switch (kind) {
            case 0:
                CashListViewModel.onDateRangePagedListLoaded((CashListViewModel) target, (androidx.paging.PagedList) obj);
                return;
            case 1:
                CashListViewModel.onPagedListLoaded((CashListViewModel) target, (androidx.paging.PagedList) obj);
                return;
            // Any kind above 1 needs target to be a ProductListActivity and the value to be a
            // List, or the casts throw.
            default:
                ProductListActivity.onProductListUpdated((ProductListActivity) target, (java.util.List) obj);
                return;
        }
    }
}
