/*
 * Supplies three deferred actions for a PaymentLimitsBottomSheet, chosen by an integer code. Code
 * 0 returns the "errors" string from the sheet's arguments and code 1 returns the "entry_point"
 * string. Any other code starts a web page activity with the about URL from the KYC config of
 * RemoteConfigUtils, then closes the dialog and returns Unit. The two argument readers return null
 * when the sheet has no arguments or the key is absent.
 */
package com.garlazo.payments.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.os.BaseBundle;

import com.garlazo.activities.WebviewActivity;
import com.garlazo.utils.RemoteConfigUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaymentLimitsSheetLambda implements Function0 {
    public final int action;
    public final PaymentLimitsBottomSheet sheet;

    public PaymentLimitsSheetLambda(PaymentLimitsBottomSheet paymentLimitsBottomSheet, int action) {
        this.action = action;
        this.sheet = paymentLimitsBottomSheet;
    }

    @Override
    public final Object invoke() {
        // Stays null unless a bundle exists, so codes 0 and 1 return null for a missing bundle as
        // well as for a missing key.
        String argumentValue = null;
        PaymentLimitsBottomSheet paymentLimitsBottomSheet = this.sheet;
        int action = this.action;
        switch (action) {
            case 0:
                BaseBundle arguments = paymentLimitsBottomSheet.getArguments();
                if (arguments != null) {
                    argumentValue = arguments.getString("errors");
                }
                return argumentValue;
            case 1:
                BaseBundle arguments2 = paymentLimitsBottomSheet.getArguments();
                if (arguments2 != null) {
                    argumentValue = arguments2.getString("entry_point");
                }
                return argumentValue;
            default:
                // Every code other than 0 and 1 reaches this branch, including negative ones, and
                // it returns Unit rather than a string.
                WebviewActivity.Companion companion = WebviewActivity.Companion;
                Context context = paymentLimitsBottomSheet.getContext();
                RemoteConfigUtils remoteConfigUtils = RemoteConfigUtils.INSTANCE;
                // The URL is looked up on each invocation rather than stored. The activity is
                // started before the dialog is dismissed.
                paymentLimitsBottomSheet.startActivity(companion.createIntent(context, RemoteConfigUtils.getKycConfig().getAboutKycUrl(), ""));
                Dialog dialog = paymentLimitsBottomSheet.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                return Unit.INSTANCE;
        }
    }
}
