/*
 * Handles the two outcomes of a PlatformFeeBottomSheet, chosen by an integer code. Code 0 reports
 * onFeeConfirmed to the sheet's callback, and any other code reports onFeeDismissed. In both cases
 * the callback, if set, runs first, then the dialog, if any, is closed, and Unit is returned.
 */
package com.garlazo.payments.bottomsheet;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlatformFeeSheetLambda implements Function0 {
    public final int action;
    public final PlatformFeeBottomSheet sheet;

    public PlatformFeeSheetLambda(PlatformFeeBottomSheet platformFeeBottomSheet, int action) {
        this.action = action;
        this.sheet = platformFeeBottomSheet;
    }

    @Override
    public final Object invoke() {
        PlatformFeeBottomSheet platformFeeBottomSheet = this.sheet;
        // Only 0 confirms; every other value, including negatives, is handled as a dismissal.
        switch (this.action) {
            case 0:
                PlatformFeeBottomSheet.Callback callback = platformFeeBottomSheet.callback;
                if (callback != null) {
                    callback.onFeeConfirmed();
                }
                // Both breaks in each branch lead to the same Unit return below, whether or not a
                // dialog existed.
                Dialog dialog = platformFeeBottomSheet.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                    break;
                }
                break;
            default:
                PlatformFeeBottomSheet.Callback callback2 = platformFeeBottomSheet.callback;
                if (callback2 != null) {
                    callback2.onFeeDismissed();
                }
                Dialog dialog2 = platformFeeBottomSheet.getDialog();
                if (dialog2 != null) {
                    dialog2.dismiss();
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
