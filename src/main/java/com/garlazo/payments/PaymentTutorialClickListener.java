/*
 * Handles the buttons of the payment tutorial bottom sheet. Code 0 closes the sheet and asks its
 * callback to show the coach mark. Code 1 logs a video-open event and opens a tutorial video in
 * WebviewActivity. Any other code opens a support chat with a prefilled message and "payments" as
 * the entry point. Both of these last two tell the callback not to show the coach mark and then
 * close the sheet.
 */
package com.garlazo.payments;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.AnalyticsHelper;

import com.garlazo.activities.WebviewActivity;
import com.garlazo.utils.WhatsAppUtils;

public final class PaymentTutorialClickListener
implements View.OnClickListener {
    public final int type;
    public final PaymentTutorialBottomSheet sheet;

    public PaymentTutorialClickListener(PaymentTutorialBottomSheet paymentTutorialBottomSheet, int type) {
        this.type = type;
        this.sheet = paymentTutorialBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        PaymentTutorialBottomSheet paymentTutorialBottomSheet2 = this.sheet;
        PaymentTutorialBottomSheet.Callback callback;
        switch (this.type) {
            default: {
                Bundle bundle = AnalyticsHelper.bundleOf("entry_point", "payments");
                WhatsAppUtils.openSupportChat(paymentTutorialBottomSheet2.getContext(), paymentTutorialBottomSheet2.getString(R.string.payment_tutorial_click_text), bundle);
                callback = paymentTutorialBottomSheet2.callback;
                if (callback != null) {
                    callback.showCoachMark(false);
                }
                paymentTutorialBottomSheet2.dismiss();
                return;
            }
            case 1: {
                AnalyticsHelper.logEventWithProp("type", "video", "payment_tutorial_open", false, false);
                WebviewActivity.Companion companion = WebviewActivity.Companion;
                paymentTutorialBottomSheet2.startActivity(companion.createIntent(paymentTutorialBottomSheet2.getActivity(), "https://youtu.be/yMPmKOfCKSc", ""));
                callback = paymentTutorialBottomSheet2.callback;
                if (callback != null) {
                    callback.showCoachMark(false);
                }
                paymentTutorialBottomSheet2.dismiss();
                return;
            }
            // Code 0 leaves the switch. Unlike the other branches, it dismisses before calling the
            // callback; when the callback is null, only the dismiss happens.
            case 0: 
        }
        paymentTutorialBottomSheet2.dismiss();
        callback = paymentTutorialBottomSheet2.callback;
        if (callback != null) {
            callback.showCoachMark(true);
        }
    }
}
