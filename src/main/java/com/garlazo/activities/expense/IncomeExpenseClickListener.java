/*
 * Routes a click to one of nine IncomeExpenseTab actions chosen by kind, which covers date and
 * category grouping popups, sort order, side menu, report, restore, and a date picker's negative
 * button.
 */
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
        switch (kind) {
            case 0:
                tab.onRangedChipCloseClick(view);
                return;
            case 1:
                tab.showDateGroupingPopup(view);
                return;
            case 2:
                tab.onSideMenuIconClick(view);
                return;
            case 3:
                // The sort order dialog takes no view, so the clicked view is dropped for kind 3.
                tab.showSortOrderDialog();
                return;
            case 4:
                tab.onPosIconClick(view);
                return;
            case 5:
                tab.onReportButtonClick(view);
                return;
            case 6:
                tab.onRestoreDataClick(view);
                return;
            case 7:
                tab.onDatePickerNegativeClick(view);
                return;
            // Any kind of 8 or more opens the category grouping popup.
            default:
                tab.showCategoryGroupingPopup(view);
                return;
        }
    }
}
