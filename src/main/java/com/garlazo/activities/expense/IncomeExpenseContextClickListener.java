/*
 * Routes a click to one of three add actions on an IncomeExpenseTab, chosen by kind, with a
 * context stored at construction.
 */
package com.garlazo.activities.expense;

// Click listener for the income/expense tab that also passes a context; kind selects the handler.
public final class IncomeExpenseContextClickListener implements android.view.View.OnClickListener {
    public final android.content.Context context;
    public final int kind;
    public final IncomeExpenseTab tab;

    public IncomeExpenseContextClickListener(IncomeExpenseTab tab, android.content.Context context, int kind) {
        this.kind = kind;
        this.tab = tab;
        this.context = context;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (kind) {
            case 0:
                // The context passed is the one captured in the constructor, not the clicked
                // view's context.
                tab.onAddCashClick(context, view);
                return;
            case 1:
                tab.onSalesAddClick(context, view);
                return;
            // Any kind other than 0 or 1 runs the expense add action.
            default:
                tab.onExpenseAddClick(context, view);
                return;
        }
    }
}
