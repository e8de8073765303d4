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
    public final void onCheckedChanged(android.widget.CompoundButton compoundButton, boolean z) {
        // Kinds 0 to 4 each select one date chip. Any other value goes to the ranged-date chip
        // handler, so a wrong kind silently acts as that chip.
        switch (kind) {
            case 0:
                IncomeExpenseTab.onThisMonthChipChecked(tab, compoundButton, z);
                return;
            case 1:
                IncomeExpenseTab.onLastMonthChipChecked(tab, compoundButton, z);
                return;
            case 2:
                IncomeExpenseTab.onThisWeekChipChecked(tab, compoundButton, z);
                return;
            case 3:
                IncomeExpenseTab.onAllChipChecked(tab, compoundButton, z);
                return;
            case 4:
                IncomeExpenseTab.onTodayChipChecked(tab, compoundButton, z);
                return;
            default:
                IncomeExpenseTab.onRangedChipChecked(tab, compoundButton, z);
                return;
        }
    }
}
