/*
 * Click listener for ReminderFilterBottomSheet: action 0 closes the sheet, and any other id resets
 * the filters to all selected. A reset empties selectedFilterIds, marks each filter in the sheet's
 * filterGroups as selected and gathers their ids without duplicates. It then gives the same group
 * list to the adapter and redraws it. The change stays on the sheet and is not passed to the view
 * model here.
 */
package com.garlazo.payments.ppob.reminders.view;

import android.view.View;

import com.garlazo.payments.data.model.ppob.FiltersGroupItem;
import com.garlazo.payments.data.model.ppob.FiltersItem;
import com.garlazo.payments.ppob.reminders.adapter.ReminderFilterGroupItemAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ReminderFilterResetClickListener implements View.OnClickListener {
    public final int actionId;
    public final ReminderFilterBottomSheet sheet;

    public ReminderFilterResetClickListener(ReminderFilterBottomSheet reminderFilterBottomSheet, int i) {
        this.actionId = i;
        this.sheet = reminderFilterBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                this.sheet.dismiss();
                return;
            default:
                {
                    ReminderFilterBottomSheet reminderFilterBottomSheet = this.sheet;
                    // The list is cleared first so that ids from an earlier selection cannot
                    // survive the reset.
                    reminderFilterBottomSheet.selectedFilterIds.clear();
                    // The reset only runs when the view model has filter groups. Otherwise the id
                    // list is left empty and the adapter is not refreshed.
                    if (reminderFilterBottomSheet.getViewModel().getFilterGroupItem() != null) {
                        // Select every filter and collect its id
                        List filterGroups = reminderFilterBottomSheet.filterGroups;
                        if (filterGroups != null) {
                            for (FiltersGroupItem group : (List<FiltersGroupItem>) filterGroups) {
                                List<FiltersItem> filters = group.getFilters();
                                if (filters != null) {
                                    for (FiltersItem filter : filters) {
                                        filter.setSelected(true);
                                        ArrayList selectedFilterIds = reminderFilterBottomSheet.selectedFilterIds;
                                        // Ids already collected are skipped, so two filters
                                        // sharing one id add it once. A filter with a null id is
                                        // still marked selected but adds nothing.
                                        if (!CollectionsKt.contains(selectedFilterIds, filter.getId())) {
                                            String id = filter.getId();
                                            if (id != null) {
                                                selectedFilterIds.add(id);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        List updatedGroups = reminderFilterBottomSheet.filterGroups;
                        if (updatedGroups != null) {
                            // The lazily built adapter receives the changed groups.
                            // notifyDataSetChanged then redraws every row, because any filter's
                            // selection may have changed.
                            ReminderFilterGroupItemAdapter adapter = (ReminderFilterGroupItemAdapter) reminderFilterBottomSheet.reminderBottomSheetAdapter.getValue();
                            adapter.items = updatedGroups;
                            adapter.notifyDataSetChanged();
                        }
                    }
                    return;
                }
        }
    }
}
