/*
 * Routes a popup menu item click to the category or the date grouping handler of an
 * IncomeExpenseTab, chosen by kind.
 */
package com.garlazo.activities.expense;

// Popup menu listener for the income/expense grouping menus; kind selects the handler.
public final class IncomeExpenseMenuItemListener implements android.widget.PopupMenu.OnMenuItemClickListener {
    public final int kind;
    public final IncomeExpenseTab tab;

    public IncomeExpenseMenuItemListener(IncomeExpenseTab tab, int kind) {
        this.kind = kind;
        this.tab = tab;
    }

    @Override
    public final boolean onMenuItemClick(android.view.MenuItem menuItem) {
        switch (kind) {
            case 0:
                // The handler's boolean is returned as is, and PopupMenu reads true as the click
                // having been handled.
                return tab.onCategoryGroupingSelected(menuItem);
            default:
                return tab.onDateGroupingSelected(menuItem);
        }
    }
}
