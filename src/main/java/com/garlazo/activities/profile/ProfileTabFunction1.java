/*
 * Adapts two ProfileTabViewModel callbacks to a Kotlin one-argument function: kind picks either
 * the self-reminder list handler or the fetched Firestore document handler, and the result is
 * always Unit.
 */
package com.garlazo.activities.profile;

import com.google.firebase.firestore.DocumentSnapshot;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileTabFunction1 implements Function1 {
    // Selects which handler invoke() forwards to.
    public final int kind;
    public final ProfileTabViewModel viewModel;

    public ProfileTabFunction1(ProfileTabViewModel profileTabViewModel, int kind) {
        this.kind = kind;
        this.viewModel = profileTabViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Only kind 0 casts the argument to List. Every other kind casts it to DocumentSnapshot,
        // so a mismatched value throws ClassCastException.
        switch (this.kind) {
            case 0:
                this.viewModel.onSelfReminderListChanged((List) value);
                return Unit.INSTANCE;
            default:
                this.viewModel.onUpdateConfigFetched((DocumentSnapshot) value);
                return Unit.INSTANCE;
        }
    }
}
