/*
 * Runnable bound to the expense fragment that runs one fragment step chosen by type. Type 0 runs
 * setupBalanceMainForm$lambda$5$lambda$4 and any other value runs onViewCreated$lambda$2. It holds
 * nothing but the fragment and the type, so running it twice simply repeats the step.
 */
package com.garlazo.feature.transaction.record.fragment.expense.screen;

public final class ExpenseRunnable implements Runnable {
    public final int type;
    public final TransactionRecordExpenseFragment fragment;

    public ExpenseRunnable(TransactionRecordExpenseFragment transactionRecordExpenseFragment, int type) {
        this.type = type;
        this.fragment = transactionRecordExpenseFragment;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                TransactionRecordExpenseFragment.setupBalanceMainForm$lambda$5$lambda$4(this.fragment);
                return;
            default:
                TransactionRecordExpenseFragment.onViewCreated$lambda$2(this.fragment);
                return;
        }
    }
}
