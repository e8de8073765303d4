/*
 * Kotlin no-argument function whose action id picks one of three jobs for
 * ReminderFilterBottomSheet. Action 0 builds the filter group adapter, bound to a callback on the
 * sheet. Action 1 applies the selected filter ids to the view model and closes the sheet. Any
 * other id reads the tab name passed in the sheet's arguments.
 */
package com.garlazo.payments.ppob.reminders.view;

import android.os.Bundle;

import com.garlazo.payments.data.model.ppob.FiltersGroupItem;
import com.garlazo.payments.ppob.reminders.adapter.ReminderFilterGroupItemAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReminderFilterBottomSheetSupplier implements Function0 {
    public final int actionId;
    public final ReminderFilterBottomSheet sheet;

    public ReminderFilterBottomSheetSupplier(ReminderFilterBottomSheet reminderFilterBottomSheet, int i) {
        this.actionId = i;
        this.sheet = reminderFilterBottomSheet;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                ReminderFilterBottomSheet reminderFilterBottomSheet = this.sheet;
                return new ReminderFilterGroupItemAdapter(new ReminderFilterBottomSheet$reminderBottomSheetAdapter$2$1(reminderFilterBottomSheet));
            case 1:
                ReminderFilterBottomSheet reminderFilterBottomSheet2 = this.sheet;
                List<FiltersGroupItem> filterGroupItem = reminderFilterBottomSheet2.getViewModel().getFilterGroupItem();
                // When no filter groups are loaded, nothing is applied, but the sheet still
                // closes.
                if (filterGroupItem != null) {
                    String tabSelected = (String) reminderFilterBottomSheet2.tabSelectedLazy.getValue();
                    // A missing tab falls back to BILLS_LIST, so a sheet opened without
                    // tab_selected filters the bills list.
                    reminderFilterBottomSheet2.getViewModel().setFilter(filterGroupItem, reminderFilterBottomSheet2.selectedFilterIds, tabSelected == null ? "BILLS_LIST" : tabSelected);
                }
                reminderFilterBottomSheet2.dismiss();
                return Unit.INSTANCE;
            default:
                Bundle arguments = this.sheet.getArguments();
                if (arguments != null) {
                    return arguments.getString("tab_selected");
                }
                // This returns null when the sheet has no arguments, which the apply branch then
                // treats as BILLS_LIST.
                return null;
        }
    }
}
