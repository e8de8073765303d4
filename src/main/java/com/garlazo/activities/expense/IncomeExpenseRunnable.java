/*
 * Runs one of three IncomeExpenseTab actions chosen by kind, so a single Runnable type can be
 * posted for each deferred step.
 */
package com.garlazo.activities.expense;

// Runnable for the income/expense tab; kind selects the action.
public final class IncomeExpenseRunnable implements java.lang.Runnable {
    public final int kind;
    public final IncomeExpenseTab tab;

    public IncomeExpenseRunnable(IncomeExpenseTab tab, int kind) {
        this.kind = kind;
        this.tab = tab;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                tab.onCategoryRefreshDone();
                return;
            case 1:
                tab.showIntroIfActive();
                return;
            // Any kind other than 0 or 1 runs the transaction refresh completion.
            default:
                tab.onTransactionRefreshDone();
                return;
        }
    }
}
