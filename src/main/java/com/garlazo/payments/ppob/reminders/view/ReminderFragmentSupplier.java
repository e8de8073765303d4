/*
 * Kotlin no-argument function for ReminderFragment whose action id picks the job. Action 0 builds
 * the reminder item adapter with a callback bound to this fragment. Any other id opens the filter
 * bottom sheet for the BILLS_LIST tab, using the fragment's filter response.
 */
package com.garlazo.payments.ppob.reminders.view;

import com.garlazo.payments.ppob.reminders.adapter.ReminderItemAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReminderFragmentSupplier implements Function0 {
    public final int actionId;
    public final ReminderFragment fragment;

    public ReminderFragmentSupplier(ReminderFragment reminderFragment, int i) {
        this.actionId = i;
        this.fragment = reminderFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                ReminderFragment reminderFragment = this.fragment;
                return new ReminderItemAdapter(new ReminderFragment$reminderProductAdapter$2$1(reminderFragment));
            default:
                ReminderFragment reminderFragment2 = this.fragment;
                // The sheet is shown through the child fragment manager, which ties it to this
                // fragment's lifecycle.
                ReminderFilterBottomSheet.Companion.newInstance(reminderFragment2.filterResponse, "BILLS_LIST").show(reminderFragment2.getChildFragmentManager(), "reminderFilterBottomSheet");
                return Unit.INSTANCE;
        }
    }
}
