/*
 * Forwards the checked-state change of a compound button to one of six date-range handlers on an
 * IncomeExpenseTab, chosen by kind. The button and its new state pass through unchanged.
 */
package com.garlazo.activities.expense;

// Checked-change listener for the income/expense date chips; kind selects the handler.
public final class IncomeExpenseCheckedListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final IncomeExpenseTab tab;

    public IncomeExpenseCheckedListener(IncomeExpenseTab tab, int kind) {
        this.kind = kind;
        this.tab = tab;
    }

    @Override
    public final void onCheckedChanged(android.widget.CompoundButton compoundButton, boolean isChecked) {
        // Kinds 0 to 4 map to this month, last month, this week, all and today. Any other kind
        // goes to the ranged handler. Unchecking also reaches the handler, which must read
        // isChecked itself.
        switch (kind) {
            case 0:
                tab.onThisMonthChipChecked(compoundButton, isChecked);
                return;
            case 1:
                tab.onLastMonthChipChecked(compoundButton, isChecked);
                return;
            case 2:
                tab.onThisWeekChipChecked(compoundButton, isChecked);
                return;
            case 3:
                tab.onAllChipChecked(compoundButton, isChecked);
                return;
            case 4:
                tab.onTodayChipChecked(compoundButton, isChecked);
                return;
            default:
                tab.onRangedChipChecked(compoundButton, isChecked);
                return;
        }
    }
}
