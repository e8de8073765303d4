/*
 * argumentType picks both the bundle key and the expected fragment class: 0, 1 and 2 read
 * ENTRY_POINT, PHONE and COUNTRY_CODE from a VerifyOtpBottomSheetDialog, and any other value reads
 * ENTRY_POINT from a LoginBottomSheetDialog. As a Function0 the lookup runs again on each invoke,
 * reading the fragment's current arguments.
 */
package com.garlazo.dialogs.login;

import android.os.Bundle;

import com.garlazo.dialogs.base.BaseBottomSheetDialogFragment;

import kotlin.jvm.functions.Function0;

/**
 * Reads a string argument of the login bottom sheets, or an empty string
 * when the argument is missing.
 */
public final class DialogArgumentProvider implements Function0<String> {
    /**
     * A type that does not match the fragment's real class makes invoke throw ClassCastException.
     */
    public final int argumentType;
    @org.jetbrains.annotations.NotNull
    public final BaseBottomSheetDialogFragment fragment;

    public DialogArgumentProvider(BaseBottomSheetDialogFragment fragment, int argumentType) {
        super();
        this.argumentType = argumentType;
        this.fragment = fragment;
    }

    @Override
    public final String invoke() {
        switch (argumentType) {
            case 0: {
                Bundle args = ((VerifyOtpBottomSheetDialog) fragment).getArguments();
                // A null bundle and a missing key both give the empty string, so callers never
                // receive null.
                String value = args != null ? args.getString("ENTRY_POINT") : null;
                return value != null ? value : "";
            }
            case 1: {
                Bundle args = ((VerifyOtpBottomSheetDialog) fragment).getArguments();
                String value = args != null ? args.getString("PHONE") : null;
                return value != null ? value : "";
            }
            case 2: {
                Bundle args = ((VerifyOtpBottomSheetDialog) fragment).getArguments();
                String value = args != null ? args.getString("COUNTRY_CODE") : null;
                return value != null ? value : "";
            }
            // Reached for any value outside 0 to 2, such as 3 or -1.
            default: {
                Bundle args = ((LoginBottomSheetDialog) fragment).getArguments();
                String value = args != null ? args.getString("ENTRY_POINT") : null;
                return value != null ? value : "";
            }
        }
    }
}
