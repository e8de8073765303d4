/*
 * Routes LiveData changes to one of three IncomeExpenseTab handlers chosen by kind, casting the
 * value to a PagedList, a book summary, or a List.
 */
package com.garlazo.activities.expense;

// Observer for the income/expense tab; kind selects the handler.
public final class IncomeExpenseObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final IncomeExpenseTab tab;

    public IncomeExpenseObserver(IncomeExpenseTab tab, int kind) {
        this.kind = kind;
        this.tab = tab;
    }

    @Override
    public final void onChanged(java.lang.Object value) {
        switch (kind) {
            case 0:
                tab.onCashListChanged((androidx.paging.PagedList) value);
                return;
            case 1:
                tab.readjustSummary((com.garlazo.database.dto.BookSummaryModel) value);
                return;
            default:
                // Any kind above 1 expects a List; another type throws ClassCastException here.
                tab.onProductInventoryChanged((java.util.List) value);
                return;
        }
    }
}
