/*
 * Kotlin no-argument callback tied to a PpobBnplBottomSheet, whose kind picks the action. It can
 * read the user data passed in the sheet's arguments, close the sheet, or close it and report the
 * confirmation to its listener.
 */
package com.garlazo.payments.ppob.confirmation.view;

import android.os.Bundle;

import com.garlazo.payments.data.model.PpobBnplUserData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PpobBnplBottomSheetAction implements Function0 {
    /**
     * Kind 0 returns the stored data, kinds 1 and 2 only dismiss, and any other value dismisses
     * and confirms.
     */
    public final int kind;
    public final PpobBnplBottomSheet sheet;

    public PpobBnplBottomSheetAction(PpobBnplBottomSheet sheet, int kind) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke() {
        PpobBnplUserData parcelable;
        switch (kind) {
            case 0:
                Bundle arguments = sheet.getArguments();
                if (arguments != null) {
                    // Reads the entry stored under the ppob_bnpl_user_data key. A sheet created
                    // without arguments skips this step and yields null.
                    parcelable = (PpobBnplUserData) arguments.getParcelable("ppob_bnpl_user_data");
                } else {
                    parcelable = null;
                }
                // instanceof is false for null, so a missing entry comes back as null.
                return parcelable instanceof PpobBnplUserData ? parcelable : null;
            case 1:
                sheet.dismiss();
                return Unit.INSTANCE;
            case 2:
                sheet.dismiss();
                return Unit.INSTANCE;
            default:
                PpobBnplBottomSheet ppobBnplBottomSheet = sheet;
                // The sheet is dismissed before the listener is told. With no listener set, the
                // sheet simply closes and Unit is returned.
                ppobBnplBottomSheet.dismiss();
                PpobBnplBottomSheet.PpobBnplBsListener ppobBnplBsListener = ppobBnplBottomSheet.listener;
                if (ppobBnplBsListener != null) {
                    ppobBnplBsListener.onBnplConfirmed();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
        }
    }
}
