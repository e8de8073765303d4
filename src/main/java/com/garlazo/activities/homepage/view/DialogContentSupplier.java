/*
 * Makes a no-argument call on one of three dialog or fragment objects and returns the handler's
 * result unchanged. The object is stored under the shared listener type and cast per kind: 0 calls
 * NoInternetAvailableDialog.dismissDialog, 1 calls
 * SubscriptionEntryPointFragment.onHomeSubscriptionClick, and any other kind calls
 * WelcomeDialog.provideContent.
 */
package com.garlazo.activities.homepage.view;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DialogContentSupplier implements Function0 {
    public final int kind;
    public final View.OnCreateContextMenuListener listener;

    public DialogContentSupplier(View.OnCreateContextMenuListener onCreateContextMenuListener, int kind) {
        this.kind = kind;
        this.listener = onCreateContextMenuListener;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return NoInternetAvailableDialog.dismissDialog((NoInternetAvailableDialog) this.listener);
            case 1:
                return SubscriptionEntryPointFragment.onHomeSubscriptionClick((SubscriptionEntryPointFragment) this.listener);
            default:
                return WelcomeDialog.provideContent((WelcomeDialog) this.listener);
        }
    }
}
