/*
 * Kotlin no-argument function for ReminderPaidFragment whose action id picks the job. Action 0
 * builds the reminder item adapter with a callback bound to this fragment. Any other id opens the
 * filter bottom sheet for the PAID_BILLS tab with the fragment's filter response.
 */
package com.garlazo.payments.ppob.reminders.view;

import com.garlazo.payments.ppob.reminders.adapter.ReminderItemAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReminderPaidFragmentSupplier implements Function0 {
    public final int actionId;
    public final ReminderPaidFragment fragment;

    public ReminderPaidFragmentSupplier(ReminderPaidFragment reminderPaidFragment, int i) {
        this.actionId = i;
        this.fragment = reminderPaidFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                ReminderPaidFragment reminderPaidFragment = this.fragment;
                return new ReminderItemAdapter(new ReminderPaidFragment$reminderProductAdapter$2$1(reminderPaidFragment));
            default:
                ReminderPaidFragment reminderPaidFragment2 = this.fragment;
                // It uses the same sheet and tag as ReminderFragment but passes PAID_BILLS instead
                // of BILLS_LIST. The child fragment manager scopes the sheet to this fragment.
                ReminderFilterBottomSheet.Companion.newInstance(reminderPaidFragment2.filterResponse, "PAID_BILLS").show(reminderPaidFragment2.getChildFragmentManager(), "reminderFilterBottomSheet");
                return Unit.INSTANCE;
        }
    }
}
