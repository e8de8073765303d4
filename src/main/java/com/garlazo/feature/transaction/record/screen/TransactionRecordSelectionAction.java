/*
 * Adapts one of two unrelated callbacks to a single one-argument function. The receiver's real
 * type depends on the selector: a TransactionRecordActivity for case 0 and a Contact otherwise.
 */
package com.garlazo.feature.transaction.record.screen;

import com.garlazo.activities.phonebook.model.Contact;
import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.functions.Function1;

// Handles a tab selection on the activity or applies a contact to the state, chosen by the selector.
public final class TransactionRecordSelectionAction implements Function1 {
    public final int selector;
    public final Object receiver;

    public TransactionRecordSelectionAction(Object receiver, int selector) {
        this.selector = selector;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object p1) {
        // Both the receiver and the argument are cast according to the selector. Pairing a
        // selector with the wrong types therefore throws ClassCastException at invoke time, not at
        // construction.
        switch (this.selector) {
            case 0:
                return TransactionRecordActivity.access$handleTabSelected((TransactionRecordActivity) this.receiver, (TabLayout.Tab) p1);
            default:
                return TransactionRecordViewModel.applyContact((Contact) this.receiver, (TransactionRecordState) p1);
        }
    }
}
