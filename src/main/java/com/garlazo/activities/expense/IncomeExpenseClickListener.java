package com.garlazo.activities.expense;

// Click listener for the income/expense tab; kind selects the handler.
public final class IncomeExpenseClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final IncomeExpenseTab tab;

    public IncomeExpenseClickListener(IncomeExpenseTab tab, int kind) {
        this.kind = kind;
        this.tab = tab;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Kinds 0 to 7 map to the cases below. Any other value opens category grouping, so a wrong
        // kind silently triggers that handler instead of failing.
        switch (kind) {
            case 0:
                IncomeExpenseTab.onRangedChipCloseClick(tab, view);
                return;
            case 1:
                IncomeExpenseTab.onDateGroupingClick(tab, view);
                return;
            case 2:
                IncomeExpenseTab.onSideMenuIconClick(tab, view);
                return;
            case 3:
                IncomeExpenseTab.onSortClick(tab, view);
                return;
            case 4:
                IncomeExpenseTab.onPosIconClick(tab, view);
                return;
            case 5:
                IncomeExpenseTab.onReportButtonClick(tab, view);
                return;
            case 6:
                IncomeExpenseTab.onRestoreDataClick(tab, view);
                return;
            case 7:
                IncomeExpenseTab.onDatePickerCancelled(tab, view);
                return;
            default:
                IncomeExpenseTab.onCategoryGroupingClick(tab, view);
                return;
        }
    }
}
