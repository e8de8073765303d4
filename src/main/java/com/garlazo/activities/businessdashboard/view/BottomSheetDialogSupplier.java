/*
 * Wraps a BottomSheetDialog as a no-argument Kotlin function. Calling invoke passes the dialog to
 * one of two static fragment callbacks, picked by the integer fixed at construction, and returns
 * that callback's result.
 */
package com.garlazo.activities.businessdashboard.view;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.functions.Function0;

public final class BottomSheetDialogSupplier implements Function0 {

    // Selects which fragment callback this instance dispatches to.
    public final int kind;
    public final BottomSheetDialog dialog;

    public BottomSheetDialogSupplier(BottomSheetDialog bottomSheetDialog, int i) {
        this.kind = i;
        this.dialog = bottomSheetDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        BottomSheetDialog bottomSheetDialog = this.dialog;
        switch (i) {
            case 0:
                return BusinessDashboardPaymentSectionFragment.onBottomSheetCallback(bottomSheetDialog);
            // Any kind other than 0, not only 1, reaches the transaction fragment's callback.
            default:
                return BusinessDashboardTransaksiFragment.onBottomSheetCallback(bottomSheetDialog);
        }
    }
}
